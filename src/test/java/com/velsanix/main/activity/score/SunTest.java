/*
 * Drives the sun balance screens end to end. The log screen shows the balance and a bill row, and
 * requests the bill service once for each of the types 0, 1 and 2. Its give button starts the gift
 * screen, which posts the receiver and amount, toasts and finishes. The log screen's balance then
 * follows the refreshed base info, and a gift above the balance is refused before any request is
 * sent.
 */
package com.velsanix.main.activity.score;

import android.content.Intent;

import com.velsanix.main.activity.fruits.FruitsTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SunTest extends FruitsTestBase {

    @Test
    public void logListsEachTabAndAGiftSendsUidAndAmountThenRefreshesIt() {
        login("0", "66");
        serve("User.getUserScoreBill", ok("[{\"action\":\"购物赠送\",\"totalcoin\":\"+6\",\"addtime\":\"2021-07-02\",\"remain_score\":\"66\"}]"));
        SunLogActivity log = open("/main/SunLogActivity", SunLogActivity.class);
        assertEquals("66", log.bind.tvSunSum.getText().toString());
        assertTrue(await(() -> shows(log, "购物赠送") && shows(log, "剩余66")));
        // Expects one bill request for each type 0, 1 and 2; containsAll ignores their order and
        // any extra values.
        assertTrue(await(() -> sent("User.getUserScoreBill", "type").containsAll(Arrays.asList("0", "1", "2"))));

        log.bind.tvGive.performClick();
        Intent intent = nextStarted();
        assertEquals(SunGiveActivity.class.getName(), intent.getComponent().getClassName());
        // The gift screen is built from the intent the log screen actually started, not from a
        // fresh one.
        SunGiveActivity give = start(SunGiveActivity.class, intent);
        // Both answers are queued before the click. The base info's score 46 is 66 minus the 20
        // given, and it is the value the log header must end up showing.
        serve("User.ScoreTransfer", ok("[]"));
        serve("User.getBaseInfo", ok("[{\"id\":\"1001\",\"score\":\"46\"}]"));
        give.bind.etId.setText("2002");
        give.bind.etSunGive.setText("20");
        give.bind.tvConfirm.performClick();

        // The gift screen finishing is what marks the transfer as done, so the form and toast are
        // read only after it.
        assertTrue(await(give::isFinishing));
        Map<String, String> form = Backend.formOf("User.ScoreTransfer");
        assertEquals("2002", form.get("to_uid"));
        assertEquals("20", form.get("score"));
        assertEquals("阳光赠送成功", ShadowToast.getTextOfLatestToast());
        // The log screen stayed open behind the gift screen, so its header changing from 66 to 46
        // shows it picked up the served base info after the gift.
        assertTrue(await(() -> "46".equals(log.bind.tvSunSum.getText().toString())));
    }

    @Test
    public void aGiftAboveTheBalanceIsRefused() throws Exception {
        // A balance of 10 against a gift of 20: the refusal toast is asserted right after the
        // click, with no idle or await.
        login("0", "10");
        SunGiveActivity give = open("/main/SunGiveActivity", SunGiveActivity.class);
        give.bind.etId.setText("2002");
        give.bind.etSunGive.setText("20");
        give.bind.tvConfirm.performClick();

        assertEquals("阳光余额不足", ShadowToast.getTextOfLatestToast());
        // The pause gives any late background request time to be recorded, so the null check below
        // is not merely early.
        Thread.sleep(200);
        assertNull(Backend.lastRequest("User.ScoreTransfer"));
    }
}
