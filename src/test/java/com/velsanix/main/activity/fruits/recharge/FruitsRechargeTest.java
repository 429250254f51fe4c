/*
 * Robolectric test of the recharge-card screen. A shared helper stubs the card-info service with a
 * chosen use_type, opens the screen through the route with card C100 and secret S200, and waits
 * for the card's amount. The unused-card test then redeems the card and checks the form sent and
 * the toast shown. The used-card test checks that the commit button is labelled and disabled.
 */
package com.velsanix.main.activity.fruits.recharge;

import android.content.Intent;

import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.activity.fruits.FruitsTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FruitsRechargeTest extends FruitsTestBase {

    /**
     * useType goes straight into the stubbed reply, so each test picks whether the card reads as
     * unused ("0") or used ("1").
     */
    private FruitsRechargeActivity open(String useType) {
        serve("User.GetRechargeCardInfo", ok("[{\"card_no\":\"C100\",\"number\":\"500\",\"use_type\":\"" + useType
                + "\",\"end_time_str\":\"2022-12-31\"}]"));
        RouteUtil.forwardFruitRecharge("C100", "S200");
        Intent intent = nextStarted();
        assertEquals(FruitsRechargeActivity.class.getName(), intent.getComponent().getClassName());
        FruitsRechargeActivity a = start(FruitsRechargeActivity.class, intent);
        // The card's number field of 500 is rendered with the fruit suffix, so its appearance
        // shows the card info has arrived.
        assertTrue(await(() -> shows(a, "500果实")));
        return a;
    }

    @Test
    public void showsTheScannedCardAndRedeemsItWithItsNumberAndSecret() {
        login("0", "0");
        serve("User.UseRechargeCard", ok("[]"));
        FruitsRechargeActivity a = open("0");
        // The secret handed to the route reaches the card-info request as secret_key.
        assertEquals("S200", Backend.formOf("User.GetRechargeCardInfo").get("secret_key"));
        assertTrue(shows(a, "未使用"));

        a.bind.tvCommit.performClick();
        // The screen closes itself once redemption succeeds, so the test waits for it to finish
        // before reading the form.
        assertTrue(await(a::isFinishing));
        Map<String, String> form = Backend.formOf("User.UseRechargeCard");
        assertEquals("C100", form.get("card_no"));
        assertEquals("S200", form.get("secret_key"));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUsedCardCannotBeRedeemed() {
        // This test does not log in. Only the card's use_type decides the button's state.
        FruitsRechargeActivity a = open("1");
        assertEquals("已使用", a.bind.tvCommit.getText().toString());
        assertFalse(a.bind.tvCommit.isEnabled());
    }
}
