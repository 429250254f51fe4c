/*
 * Drives the register screen through its form and checks what it posts to the backend. The first
 * test serves answers for registration, login and base info, clicks register, waits until the
 * shared config holds uid 8, and then reads the posted forms. The second shows that an unticked
 * agreement and a five-digit code each end in a toast and send no request. The third taps the code
 * button, answers the robot check through RobotVerify's observer, and expects a code request
 * carrying the ticket and rand string, with the check fragment closed.
 */
package com.velsanix.main.activity.login;

import android.widget.CheckBox;
import android.widget.EditText;

import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.main.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RegisterTest extends AppTestBase {

    /** The login screen opens register with an explicit intent. */
    private RegisterActivity open() {
        return launch(RegisterActivity.class);
    }

    /** Fills the form; the screen takes one click per 500 ms (ClickUtil), so it waits that out. */
    private static void type(RegisterActivity a, String phone, String pwd, String code, boolean agree) throws InterruptedException {
        // Because every call waits first, a second call in the same test, as in
        // registerWantsAgreementAndASixDigitCode, is still taken as a fresh click.
        Thread.sleep(600);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        ((EditText) a.findViewById(R.id.et_invite_code)).setText("INV1");
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(agree);
    }

    @Test
    public void registerSendsTheTypedFieldsThenLogsIn() throws Exception {
        serve("Login.userReg", ok("[]"));
        serve("Login.userLogin", ok("[{\"id\":\"8\",\"token\":\"tk8\"}]"));
        serve("User.getBaseInfo", ok("[{\"id\":\"8\"}]"));
        RegisterActivity a = open();
        type(a, "13900000000", "pass88", "123456", true);
        a.findViewById(R.id.tv_register).performClick();

        // The uid only becomes 8 after registration, login and base info have all answered, so
        // this wait covers the whole chain before any form is read.
        assertTrue(await(() -> "8".equals(CommonAppConfig.getInstance().getUid())));
        Map<String, String> form = Backend.formOf("Login.userReg");
        // the device-risk stand-in's token
        assertFalse(form.get("check_token").isEmpty());
        assertEquals("13900000000", form.get("user_login"));
        assertEquals("pass88", form.get("user_pass"));
        // The screen has one password field, so both password keys carry the same typed value.
        assertEquals("pass88", form.get("user_pass2"));
        assertEquals("123456", form.get("code"));
        assertEquals("INV1", form.get("invite_code"));
        // After registration succeeds, login reuses the phone that was typed.
        assertEquals("13900000000", Backend.formOf("Login.userLogin").get("user_login"));
    }

    @Test
    public void registerWantsAgreementAndASixDigitCode() throws Exception {
        RegisterActivity a = open();
        type(a, "13900000000", "pass88", "123456", false);
        a.findViewById(R.id.tv_register).performClick();
        idle();
        // The code 123456 is valid here, so only the unticked box can cause this toast; the
        // agreement is checked before anything is sent.
        assertEquals(a.getString(R.string.login_agree_error), ShadowToast.getTextOfLatestToast());

        // Code 12345 has five digits, and the box is ticked this time, so the code check is what
        // rejects it.
        type(a, "13900000000", "pass88", "12345", true);
        a.findViewById(R.id.tv_register).performClick();
        idle();
        assertEquals(a.getString(R.string.tip_input_code), ShadowToast.getTextOfLatestToast());
        // Neither rejected click reached the backend.
        assertNull(Backend.lastRequest("Login.userReg"));
    }

    @Test
    public void robotCheckAnswerAsksForTheSmsCode() throws Exception {
        serve("Login.GetVerifyCodeAndCaptcha", ok("[]"));
        RegisterActivity a = open();
        // Asking for a code needs only the phone, so the password and code stay empty.
        type(a, "13900000000", "", "", true);
        a.findViewById(R.id.tv_code).performClick();
        idle();
        // The code tap opens one fragment, the robot check, instead of sending the code request
        // straight away.
        assertEquals(1, a.getSupportFragmentManager().getFragments().size());

        Thread.sleep(600);
        // what the check page's robotVerify(json) hands on
        RobotVerify.getObserver().postValue(new RobotVerifyBean("rand-1", "ticket-1"));
        assertTrue(await(() -> Backend.lastRequest("Login.GetVerifyCodeAndCaptcha") != null));
        Map<String, String> form = Backend.formOf("Login.GetVerifyCodeAndCaptcha");
        assertEquals("13900000000", form.get("mobile"));
        assertEquals("ticket-1", form.get("ticket"));
        assertEquals("rand-1", form.get("rand_str"));
        // The code request is sent with type 1 from this screen.
        assertEquals("1", form.get("type"));
        // Answering the check closes the fragment that the code tap opened.
        assertTrue(a.getSupportFragmentManager().getFragments().isEmpty());
    }
}
