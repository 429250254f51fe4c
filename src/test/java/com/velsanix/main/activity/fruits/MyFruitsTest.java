/*
 * Robolectric test of the fruit balance screen. It logs in and stubs the base-info and bill
 * services, then opens the screen through its route path and waits for the balance and a bill row
 * to appear. It then checks that bill requests went out for types 0, 1 and 2. Last, it clicks the
 * exchange and send buttons and checks which screen each started intent names.
 */
package com.velsanix.main.activity.fruits;

import android.content.Intent;

import com.velsanix.main.activity.fruits.exchange.FruitsExchangeActivity;
import com.velsanix.main.activity.fruits.sendfruits.SendFruitsToSomeoneActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyFruitsTest extends FruitsTestBase {

    @Test
    public void showsTheBalanceAndTheLogOfEachTabAndLeadsToExchangeAndSend() {
        login("100", "0");
        serve("User.getBaseInfo", ok("[{\"id\":\"1001\",\"coin\":\"520\"}]"));
        serve("User.getUserCoinBill", ok("[{\"action\":\"抽奖消耗\",\"totalcoin\":\"-20\",\"addtime\":\"2021-07-01\",\"remain_coin\":\"520\"}]"));
        MyFruitsActivity a = open("/main/MyFruitsActivity", MyFruitsActivity.class);

        // The balance comes from the base-info coin field, and the bill row comes from the stubbed
        // bill action.
        assertTrue(await(() -> "520".equals(a.bind.tvGoldSum.getText().toString()) && shows(a, "抽奖消耗")));
        // The remaining amount is shown with the label prefixed to remain_coin.
        assertTrue(shows(a, "剩余520"));
        // All three type values must appear among the bill requests sent. The test waits because
        // the requests go out after the screen opens.
        assertTrue(await(() -> sent("User.getUserCoinBill", "type").containsAll(Arrays.asList("0", "1", "2"))));
        assertEquals("全部果实", a.bind.tabLayout.getTabAt(0).getText().toString());

        a.bind.btnExchangeGoods.performClick();
        // nextStarted hands back the intent the button just started, so each click is checked
        // against its own intent.
        Intent exchange = nextStarted();
        assertEquals(FruitsExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        a.bind.btnSendFruit.performClick();
        assertEquals(SendFruitsToSomeoneActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
