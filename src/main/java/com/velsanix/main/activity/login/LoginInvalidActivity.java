/*
 * Shows a notice that the login has become invalid and clears the stored login info as soon as the
 * screen starts. The message comes from the "tip" extra. Back is ignored, so the only exit is
 * confirm, which goes to main tab 0 and then to login.
 */
package com.velsanix.main.activity.login;

import android.view.View;
import android.widget.TextView;

import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.main.R;

public class LoginInvalidActivity extends AbsActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_invalid;
    }

    @Override
    protected void init() {
        // Clearing happens during init, before the user confirms, so the session is already gone
        // while the notice is shown.
        CommonAppConfig.getInstance().clearLoginInfo();
        TextView txtTip = findViewById(R.id.content);
        String strTip = getIntent().getStringExtra("tip");
        txtTip.setText(strTip);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        RouteUtil.forwardMain(0);
        RouteUtil.forwardLogin();

    }

    @Override
    public void onBackPressed() {
        //屏蔽掉返回键的功能，必须点击确定按钮进行操作
    }
}
