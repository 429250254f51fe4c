/*
 * Dialog announcing a won prize. init inflates dialog_get_award and finds its views, and the
 * constructor sets that view as content and wires the close and go buttons. setInfo fills the
 * cover image, the congratulation line and the prize type. show stretches the window to full
 * screen width, pinned to the top. The go button opens LuckMyListActivity with 3 for logged-in
 * users and the login route otherwise, then dismisses in both cases.
 */
package com.velsanix.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;
import com.velsanix.main.activity.luck.LuckMyListActivity;

/**
 * 获奖了
 */

public class AwardGetDialog extends Dialog {

    private View returnView;
    private ImageView iv_go, iv_award_cover, iv_close;
    private TextView tv_award_type, tv_name;
    /**
     * Kept for ImgLoader in setInfo.
     */
    private Context context;

    private void init(Context context) {
        this.context = context;
        returnView = View.inflate(context, R.layout.dialog_get_award, null);
        iv_go = returnView.findViewById(R.id.iv_go);
        iv_award_cover = returnView.findViewById(R.id.iv_award_cover);
        tv_award_type = returnView.findViewById(R.id.tv_award_type);
        tv_name = returnView.findViewById(R.id.tv_name);
        iv_close = returnView.findViewById(R.id.iv_close);
    }

    public AwardGetDialog(@NonNull Context context) {
        super(context, R.style.Dialog_FS);
        // init must run first, because it creates returnView and the button references used by the
        // next lines.
        init(context);
        setContentView(returnView);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        iv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginStatusHelper.isLogin()){
                    LuckMyListActivity.forward(view.getContext(),3);
                }else {
                    RouteUtil.forwardLogin();
                }
                dismiss();
            }
        });
    }

    public void setInfo(String cover, String name, String award_type){
        ImgLoader.display(context, cover, iv_award_cover);
        // For name "Mug" the text becomes "恭喜你抽中了 Mug".
        tv_name.setText(String.format("恭喜你抽中了 %s", name));
        tv_award_type.setText(award_type);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so every show call sets the window to full screen width,
        // top-centered, with height wrapped to content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
