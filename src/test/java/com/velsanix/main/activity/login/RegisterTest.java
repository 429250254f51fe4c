package com.velsanix.main.activity.login;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixvato.shishi.host.AppTestBase;
import com.ixvato.shishi.host.ShadowClassUtils;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@Config(shadows = {ShadowClassUtils.class, ShadowWatchMan.class})
public class RegisterTest extends AppTestBase {

    /** Register is opened from the login screen. */
    private RegisterActivity open() {
        RouteUtil.forwardLogin();
        LoginActivity login = launch(LoginActivity.class, nextStarted());
        login.findViewById(R.id.btn_register).performClick();
        Intent intent = nextStarted();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return launch(RegisterActivity.class, intent);
    }

    private static void type(RegisterActivity a, String phone, String pwd, String code, boolean agree) {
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

        assertTrue(await(() -> "8".equals(CommonAppConfig.getInstance().getUid())));
        Map<String, String> form = Backend.formOf("Login.userReg");
        assertEquals(ShadowWatchMan.TOKEN, form.get("check_token"));
        assertEquals("13900000000", form.get("user_login"));
        assertEquals("pass88", form.get("user_pass"));
        assertEquals("pass88", form.get("user_pass2"));
        assertEquals("123456", form.get("code"));
        assertEquals("INV1", form.get("invite_code"));
        assertEquals("13900000000", Backend.formOf("Login.userLogin").get("user_login"));
    }

    @Test
    public void registerWantsAgreementAndASixDigitCode() {
        RegisterActivity a = open();
        type(a, "13900000000", "pass88", "123456", false);
        a.findViewById(R.id.tv_register).performClick();
        idle();
        assertEquals(a.getString(R.string.login_agree_error), ShadowToast.getTextOfLatestToast());

        type(a, "13900000000", "pass88", "12345", true);
        a.findViewById(R.id.tv_register).performClick();
        idle();
        assertEquals(a.getString(R.string.tip_input_code), ShadowToast.getTextOfLatestToast());
        assertNull(Backend.lastRequest("Login.userReg"));
    }
}
