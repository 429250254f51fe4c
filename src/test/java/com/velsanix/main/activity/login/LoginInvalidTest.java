/*
 * Robolectric test of session expiry. With a user logged in and the settings screen open, the
 * login-invalid route starts the expiry screen with its message. Opening that screen clears the
 * stored uid, and a back press does not close it.
 */
package com.velsanix.main.activity.login;

import android.content.Intent;
import android.widget.TextView;

import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.setting.SettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class LoginInvalidTest extends AppTestBase {

    @Test
    public void sessionExpiryClearsTheLoginAndLeadsToLogin() {
        CommonAppConfig.getInstance().setLoginInfo("5", "tk5", true);
        // A screen is open while the session expires.
        launch(SettingActivity.class);
        RouteUtil.forwardLoginInvalid("登录已失效，请重新登录");
        Intent intent = nextStarted();
        assertEquals(LoginInvalidActivity.class.getName(), intent.getComponent().getClassName());
        LoginInvalidActivity a = launch(LoginInvalidActivity.class, intent);

        // The uid is gone once the expiry screen is open.
        assertNull(CommonAppConfig.getInstance().getUid());
        assertEquals("登录已失效，请重新登录", ((TextView) a.findViewById(R.id.content)).getText().toString());
        // A back press does not dismiss the expiry screen.
        a.onBackPressed();
        assertFalse(a.isFinishing());

    }
}
