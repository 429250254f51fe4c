/*
 * Robolectric test of sending fruits to a friend. Each test logs in and opens the screen. next
 * types a friend id and presses next, which looks the friend up through the profile service. The
 * first test goes on to the amount step and checks how over-limit and overlong amounts are
 * cleared, then sends 30. The second checks that an unknown id and the user's own id are refused.
 */
package com.velsanix.main.activity.fruits.sendfruits;

import android.widget.EditText;

import com.velsanix.main.R;
import com.velsanix.main.activity.fruits.FruitsTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SendFruitsTest extends FruitsTestBase {

    /**
     * The screen opened fresh by openIt before each test.
     */
    private SendFruitsToSomeoneActivity a;

    @Before
    public void openIt() {
        login("50", "0");
        a = open("/main/SendFruitsToSomeoneActivity", SendFruitsToSomeoneActivity.class);
    }

    /**
     * Used for both the first try and the retry, so every id entered goes through the same typing
     * and click path.
     */
    private void next(String friendId) {
        ((EditText) a.findViewById(R.id.et_friend_id)).setText(friendId);
        // Lets the typed text be handled on the main looper before next is pressed.
        idle();
        a.findViewById(R.id.btn_next).performClick();
    }

    @Test
    public void sendsTheAmountToTheFriendFoundAndShowsTheResult() {
        serve("User.GetUserProfile", ok("[{\"id\":\"2002\",\"user_nicename\":\"小李\",\"avatar_thumb\":\"\"}]"));
        serve("User.getBaseInfo", ok("[{\"id\":\"1001\",\"coin\":\"50\"}]"));
        serve("User.CoinTransfer", ok("[]"));
        next("2002");
        // The amount step shows the coin balance from the stubbed base info (50).
        assertTrue(await(() -> shows(a, "我的果实:  50")));
        assertEquals("2002", Backend.formOf("User.GetUserProfile").get("query_uid"));

        EditText amount = a.findViewById(R.id.et_send_total);
        // 120 is above the balance of 50, so the screen toasts the limit and empties the field.
        amount.setText("120");
        idle();
        assertEquals("最多赠送50", ShadowToast.getTextOfLatestToast());
        assertEquals("", amount.getText().toString());
        // A 21-digit amount is emptied as well rather than kept.
        amount.setText("123456789012345678901");
        idle();
        assertEquals("", amount.getText().toString());
        amount.setText("30");
        idle();
        a.findViewById(R.id.btn_sure_send).performClick();

        // The finish button exists only on the result step, so its appearance marks a completed
        // send.
        assertTrue(await(() -> a.findViewById(R.id.btn_finish) != null));
        Map<String, String> form = Backend.formOf("User.CoinTransfer");
        assertEquals("2002", form.get("to_uid"));
        assertEquals("30", form.get("coin"));
        assertTrue(shows(a, "ID:  2002"));
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownIdAndTheUsersOwnIdAreRefused() throws Exception {
        // Any lookup fails with the server's message, which the screen shows as a toast.
        serve("User.GetUserProfile", failed(1001, "用户不存在"));
        next("9999");
        assertTrue(await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast())));
        // After the failure, next is enabled again and the amount step never appears.
        assertTrue(a.findViewById(R.id.btn_next).isEnabled());
        assertNull(a.findViewById(R.id.et_send_total));

        Thread.sleep(600); // the button drops a second click within 500 ms
        // 1001 is the id the refusal is expected for, and it is turned down without a profile
        // lookup.
        next("1001");
        assertTrue(await(() -> "无法赠送自己".equals(ShadowToast.getTextOfLatestToast())));
        // Gives any request the second attempt might send time to be recorded before the sent ids
        // are read.
        Thread.sleep(200);
        // Only the unknown id reached the profile service. The own-id attempt stopped before any
        // request.
        assertEquals(Collections.singletonList("9999"), sent("User.GetUserProfile", "query_uid"));
        assertFalse(a.isFinishing());
    }
}
