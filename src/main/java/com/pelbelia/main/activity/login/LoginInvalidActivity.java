/*
 * Screen for an invalid session. It shows the passed "tip" text and cannot be left with Back.
 * Confirming clears the stored login info, logs out of IM and push, relaunches the login screen in
 * a fresh task and finishes.
 */
package com.pelbelia.main.activity.login;

import android.view.View;
import android.widget.TextView;

import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.im.utils.ImMessageUtil;
import com.pelbelia.im.utils.ImPushUtil;
import com.pelbelia.main.R;

public class LoginInvalidActivity extends AbsActivity implements View.OnClickListener {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_invalid;
    }

    @Override
    protected void main() {
        String tip = getIntent().getStringExtra("tip");
        TextView textView=findViewById(R.id.content);
        textView.setText(tip);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored; the user has to confirm
    }

    @Override
    public void onClick(View v) {
        // The local login info is cleared before LoginActivity_2.forward clears the task and opens
        // the login screen.
        CommonAppConfig.getInstance().clearLoginInfo();
        ImMessageUtil.getInstance().logoutImClient();
        ImPushUtil.getInstance().logout();
        LoginActivity_2.forward();
        finish();
    }
}
