/*
 * A row that shows one winner notice: the avatar loaded through ImgLoader, the user's nickname and
 * the award title. Each constructor inflates the row layout into this view and calls init, which
 * looks up child views by id before setData fills them.
 */
package com.velsanix.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;
import com.velsanix.main.activity.home.MainHomeLuckBean;

public class WinInfoItemView extends LinearLayout {

    private Context mContext;
    private View view;
    private ImageView iv_avatar;
    private TextView tv_user_name;
    private TextView tv_award;

    private void init() {
        iv_avatar = view.findViewById(R.id.iv_avatar);
        tv_award = view.findViewById(R.id.tv_user_name);
        tv_award = view.findViewById(R.id.tv_award);
    }

    public WinInfoItemView(Context context) {
        super(context);
        this.mContext = context;
        // Passing this as root attaches the row layout directly to this LinearLayout.
        view = inflate(context, R.layout.view_item_view_win_info,
                this);
        init();
    }

    public WinInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        view = inflate(context, R.layout.view_item_view_win_info,
                this);
        init();
    }

    public void setData(MainHomeLuckBean.Notice data) {
        ImgLoader.display(mContext, data.getAvatar_thumb(), iv_avatar);
        // setData looks up both text views by id itself before writing the nickname and the title.
        tv_user_name = view.findViewById(R.id.tv_user_name);
        tv_award = view.findViewById(R.id.tv_award);
        tv_user_name.setText(data.getUser_nicename());
        tv_award.setText(data.getTitle());
    }
}
