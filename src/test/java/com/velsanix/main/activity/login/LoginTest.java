/*
 * Robolectric tests of the login screen. The success test stubs login, base info and user center,
 * and checks that the uid and token are stored, the user is fetched and the form carries the phone
 * and password. Other tests cover a server refusal, local checks on phone, agreement and password
 * that send no request, and the expiry screen's confirm button leading to login.
 */
package com.velsanix.main.activity.login;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestBase {

    /**
     * Opens the screen through its route and checks that the route starts LoginActivity.
     */
    private LoginActivity open() {
        RouteUtil.forwardLogin();
        Intent intent = nextStarted();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return launch(LoginActivity.class, intent);
    }

    /**
     * Fills phone and password and sets the agreement box, the three inputs the login button
     * checks.
     */
    private static void type(LoginActivity a, String phone, String pwd, boolean agree) {
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(agree);
    }

    @Test
    public void loginStoresUidAndTokenAndFetchesTheUser() throws Exception {
        serve("Login.userLogin", ok("[{\"id\":\"7\",\"token\":\"tk7\"}]"));
        serve("User.getBaseInfo", ok("[{\"id\":\"7\",\"user_nicename\":\"小拾\"}]"));
        serve("User.GetUserCenter", ok("[{\"is_sign\":\"1\"}]"));
        LoginActivity a = open();
        type(a, "13800000000", "abc123", true);
        a.findViewById(R.id.btn_login).performClick();

        // The user bean is set only after base info is fetched, so it marks the end of the whole
        // login chain.
        assertTrue(await(() -> CommonAppConfig.getInstance().getUserBean() != null));
        assertEquals("7", CommonAppConfig.getInstance().getUid());
        assertEquals("tk7", CommonAppConfig.getInstance().getToken());
        // The phone goes in user_login and the password in user_pass.
        Map<String, String> form = Backend.formOf("Login.userLogin");
        assertEquals("13800000000", form.get("user_login"));
        assertEquals("abc123", form.get("user_pass"));
        assertEquals("7", CommonAppConfig.getInstance().getUserBean().getId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusedLoginShowsTheServerMessage() {
        // Starts logged out, so the uid checked below can only come from this login attempt.
        CommonAppConfig.getInstance().clearLoginInfo();
        serve("Login.userLogin", failed(1001, "账号或密码错误"));
        LoginActivity a = open();
        type(a, "13800000000", "abc123", true);
        a.findViewById(R.id.btn_login).performClick();

        assertTrue(await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A refused login leaves the uid null or empty.
        assertTrue(CommonAppConfig.getInstance().getUid() == null || CommonAppConfig.getInstance().getUid().isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void loginChecksPhonePasswordAndAgreement() throws Exception {
        LoginActivity a = open();
        TextView login = a.findViewById(R.id.btn_login);

        // A seven-digit phone keeps the button disabled.
        type(a, "1380000", "abc123", true);
        assertFalse(login.isEnabled());

        // With agreement unchecked, a click only toasts the request to agree.
        type(a, "13800000000", "abc123", false);
        login.performClick();
        idle();
        assertEquals("请先阅读并同意协议政策！", ShadowToast.getTextOfLatestToast());

        // "ab 1" fails the local password check with the screen's own message.
        type(a, "13800000000", "ab 1", true);
        Thread.sleep(600); // the button takes one click per 500 ms
        login.performClick();
        idle();
        assertEquals(a.getString(R.string.tip_input_password_error_1), ShadowToast.getTextOfLatestToast());
        // None of the checks reached the login service.
        assertNull(Backend.lastRequest("Login.userLogin"));
    }

    @Test
    public void sessionExpiryConfirmOpensLogin() {
        LoginInvalidActivity a = launch(LoginInvalidActivity.class);
        a.findViewById(R.id.btn_confirm).performClick();
        // Confirm may start more than one screen, so every queued start is drained and any one of
        // them may be the login screen.
        boolean toLogin = false;
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            toLogin |= LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(toLogin);
    }
}
