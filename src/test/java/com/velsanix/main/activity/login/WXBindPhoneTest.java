/*
 * Checks the phone binding screen that a WeChat login reaches for an account without a phone. The
 * first test routes to it through ARouter with a platform id, types a phone and code, taps login,
 * waits until the config holds uid 9, and then checks the posted form and the saved token. The
 * second shows that a LoadingDialog dismissed right after show leaves no fragment behind and can
 * still be shown again.
 */
package com.velsanix.main.activity.login;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.dialog.LoadingDialog;
import com.velsanix.main.R;

import org.junit.Test;

import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WXBindPhoneTest extends AppTestBase {

    @Test
    public void bindingSendsThePlatformIdPhoneAndCodeThenLogsIn() throws Exception {
        serve("Login.UserBindingPhone", ok("[{\"id\":\"9\",\"token\":\"tk9\"}]"));
        serve("User.getBaseInfo", ok("[{\"id\":\"9\"}]"));
        // the route the WeChat login takes for an account without a phone (uid "0")
        ARouter.getInstance().build("/main/WXBindPhoneActivity").withString("id", "wx-42").navigation();
        // The intent that ARouter started is taken and launched here, so the extra id wx-42
        // reaches the screen.
        Intent intent = nextStarted();
        assertEquals(WXBindPhoneActivity.class.getName(), intent.getComponent().getClassName());
        WXBindPhoneActivity a = launch(WXBindPhoneActivity.class, intent);

        ((EditText) a.findViewById(R.id.et_phone)).setText("13700000000");
        ((EditText) a.findViewById(R.id.edit_code)).setText("654321");
        a.findViewById(R.id.btn_login).performClick();

        // Uid 9 comes from the bind answer, so the wait ends only once binding and base info are
        // both done.
        assertTrue(await(() -> "9".equals(CommonAppConfig.getInstance().getUid())));
        Map<String, String> form = Backend.formOf("Login.UserBindingPhone");
        // The platform id is the extra given to the route, passed on unchanged.
        assertEquals("wx-42", form.get("user_platform_id"));
        assertEquals("13700000000", form.get("phone"));
        assertEquals("654321", form.get("verify"));
        // the device-risk stand-in's token
        assertFalse(form.get("check_token").isEmpty());
        // The config keeps the token from the bind answer.
        assertEquals("tk9", CommonAppConfig.getInstance().getToken());
    }

    @Test
    public void loadingHiddenBeforeItWasCreatedCloses() {
        // 登录 shows the loading dialog and a token answer that comes at once hides it on the same turn
        WXBindPhoneActivity a = launch(WXBindPhoneActivity.class);
        LoadingDialog dialog = new LoadingDialog();
        dialog.show(a.getSupportFragmentManager(), "login");
        // The case under test is a dismiss on the same turn as show, before idle has let the
        // fragment be created.
        dialog.dismiss();
        idle();
        // No fragment under the tag means the early dismiss was not lost.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("login"));
        // the next show opens it again
        dialog.show(a.getSupportFragmentManager(), "login");
        idle();
        // The same instance must still open when it is shown again.
        assertTrue(dialog.getDialog().isShowing());
    }
}
