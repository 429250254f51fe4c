/*
 * Follows the settings list into account security and on to password reset. Each step checks what
 * the screen shows from the account security answer and what each request sends; a successful
 * reset clears the stored uid. A second test opens the forgotten-password screen directly. A
 * refused reset keeps that screen open with the server's message, and an accepted one finishes it
 * with result code 1002 and the phone in the result intent.
 */
package com.velsanix.main.activity.setting;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.main.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTestBase {

    @Test
    public void accountSettingsLeadToAPasswordResetThatSendsItsFields() throws Exception {
        // A logged-in uid is needed because the reset must end with getUid returning null.
        CommonAppConfig.getInstance().setLoginInfo("5", "tk5", true);
        // phone is the masked number the reset screen displays, and tel is the full number the
        // code and reset requests send. The bound WeChat flag and wx_name make the account screen
        // show the nickname and an unbind label.
        serve("User.AccountsSecurity", ok("[{\"phone\":\"138****0000\",\"tel\":\"13800000000\",\"is_binding_wx\":\"1\",\"wx_name\":\"微信昵称\"}]"));
        serve("Login.getForgetCode", ok("[]"));
        serve("Login.userFindPass", ok("[]"));

        SettingActivity settings = launch(SettingActivity.class);
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand so that row 0 has a view holder; without a
        // layout pass findViewHolderForAdapterPosition finds none.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(AccountSettingActivity.class.getName(), intent.getComponent().getClassName());
        AccountSettingActivity account = launch(AccountSettingActivity.class, intent);
        // The account security answer arrives asynchronously, so the nickname is awaited before
        // the label beside it is read.
        assertTrue(await(() -> "微信昵称".equals(((TextView) account.findViewById(R.id.phone)).getText().toString())));
        assertEquals("解绑", ((TextView) account.findViewById(R.id.tv_unbind)).getText().toString());

        account.findViewById(R.id.cl_psw_update).performClick();
        PwdResetActivity reset = launch(PwdResetActivity.class, nextStarted());
        assertEquals("138****0000", ((TextView) reset.findViewById(R.id.tv_phone)).getText().toString());
        // The code button sends the full tel, not the masked phone the screen shows.
        reset.findViewById(R.id.tv_code).performClick();
        assertTrue(await(() -> Backend.lastRequest("Login.getForgetCode") != null));
        assertEquals("13800000000", Backend.formOf("Login.getForgetCode").get("mobile"));

        ((EditText) reset.findViewById(R.id.et_code)).setText("246810");
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("newpass1");
        reset.findViewById(R.id.tv_psw_update).performClick();
        // The uid turning null is the sign the reset succeeded and logged out, so the form is read
        // only after that.
        assertTrue(await(() -> CommonAppConfig.getInstance().getUid() == null));
        Map<String, String> form = Backend.formOf("Login.userFindPass");
        assertEquals("13800000000", form.get("user_login"));
        assertEquals("newpass1", form.get("user_pass"));
        assertEquals("newpass1", form.get("user_pass2"));
        assertEquals("246810", form.get("code"));
    }

    @Test
    public void forgottenPasswordRefusedStaysAndAcceptedHandsThePhoneBack() {
        serve("Login.userFindPass", failed(1002, "验证码错误"));
        // the login screen opens it for a result (request 1002)
        PwdFindActivity find = launch(PwdFindActivity.class);
        ((EditText) find.findViewById(R.id.et_phone)).setText("13600000000");
        ((EditText) find.findViewById(R.id.et_code)).setText("111111");
        ((EditText) find.findViewById(R.id.et_pwd)).setText("another1");
        find.findViewById(R.id.tv_psw_update).performClick();
        assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A refused reset leaves the screen open so the fields can be corrected and sent again.
        assertFalse(find.isFinishing());

        // Replacing the answer for the same service lets a second click on the unchanged fields
        // succeed.
        serve("Login.userFindPass", ok("[]"));
        find.findViewById(R.id.tv_psw_update).performClick();
        assertTrue(await(find::isFinishing));
        // The screen answers with result code 1002 rather than RESULT_OK and hands back the phone
        // that was typed.
        assertEquals(1002, shadowOf(find).getResultCode());
        assertEquals("13600000000", shadowOf(find).getResultIntent().getStringExtra("phone"));
        assertEquals("another1", Backend.formOf("Login.userFindPass").get("user_pass"));
    }
}
