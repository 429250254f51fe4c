/*
 * A tile showing one lucky-draw prize, with its cover image and level title, that opens the draw's
 * web detail page when tapped. Each constructor inflates the tile layout into itself, and init
 * finds the two views; setData fills them and binds the click to the given draw id.
 */
package com.velsanix.main.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;
import com.velsanix.main.bean.LuckDetailBean;

public class LuckAwardItemView extends LinearLayout {
    private View itemView;
    private Context mContext;

    public LuckAwardItemView(Context context) {
        super(context);
        this.mContext = context;
        itemView = inflate(context, R.layout.view_item_view_luck_award, this);
        init();
    }

    public LuckAwardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        itemView = inflate(context, R.layout.view_item_view_luck_award, this);
        init();
    }

    private ImageView iv_award_cover;
    private TextView tv_award_type;

    private void init() {
        iv_award_cover = itemView.findViewById(R.id.iv_award_cover);
        tv_award_type = itemView.findViewById(R.id.tv_award_type);
    }

    public void setData(LuckDetailBean.PrizeBean prizeBean,String id) {
        ImgLoader.display(mContext, prizeBean.cover, iv_award_cover);
        tv_award_type.setText(prizeBean.levelTitle);
        // Each setData call replaces the previous click listener, so the tile always links to the
        // id from the latest call.
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty id makes the tap do nothing.
                if(TextUtils.isEmpty(id)) {
                    return;
                }
                // The id is formatted into the host's draw detail page address, and H5.addParams
                // processes that address before it is opened in the web view.
                RouteUtil.forwardWebView(H5.addParams(String.format(CommonAppConfig.getHost()+"/appapi/draw_activity/info" +
                        "#/pages/draw-details/draw-details?drawId=%s",id),mContext));
            }
        });
    }
}
