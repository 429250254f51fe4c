/*
 * Tests the mine tab and the profile editor against stubbed user, user-center and unread-message
 * services. Before each test, base info and an unread total of 3 are served. Each tab test then
 * serves User.GetUserCenter from CENTER with is_draw_red filled in, hosts a fresh
 * MainMineFragment, waits for the served texts, and checks counters, badges and the screens its
 * entries start. The last test changes the nickname through the profile dialog and checks both the
 * sent field and the shown name.
 */
package com.velsanix.main.activity.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.velsanix.main.R;
import com.velsanix.main.activity.luck.LuckMyListActivity;
import com.velsanix.main.activity.luck.LuckTestBase;
import com.velsanix.main.activity.offline.card.MyCardTopicActivity;
import com.velsanix.main.activity.user.EditProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainMineFragmentTest extends MineTestBase {

    /**
     * The %s is is_draw_red: "0" leads to the pending-prize text and count, "1" to the
     * decided-draw red dot.
     */
    private static final String CENTER = "[{\"user_account\":{\"coins\":\"12.8\",\"balance\":\"35\",\"allowance\":\"5\",\"draw\":\"2\",\"prize\":\"1\"},"
            + "\"order_info\":{\"wait_payment\":\"3\",\"wait_shipment\":\"0\",\"wait_receive\":\"1\",\"wait_evaluate\":\"0\",\"refund\":\"0\"},"
            + "\"spell_group\":[],\"banner\":[],\"is_draw_red\":\"%s\"}]";

    @Before
    public void user() {
        serve("User.getBaseInfo", ok("[{\"id\":\"1001\",\"user_nicename\":\"小明\",\"score\":\"66\",\"avatar\":\"\",\"is_store\":\"1\"}]"));
        // The chat endpoint uses its own code/msg/data envelope, so its body is written raw rather
        // than through ok().
        serve("chat/v1/msg/unreadNum", "{\"code\":0,\"msg\":\"\",\"data\":{\"total\":3,\"followNum\":0}}");
    }

    private static View openTab() {
        // The tab is hosted in a bare activity; the returned root is then polled because the data
        // arrives after the tab shows.
        LuckTestBase.Host host = launch(LuckTestBase.Host.class);
        MainMineFragment tab = new MainMineFragment();
        host.show(tab);
        return tab.getView();
    }

    @Test
    public void tabShowsTheUserCountersAndBadgeAndItsEntriesOpenTheirScreens() {
        serve("User.GetUserCenter", ok(String.format(CENTER, "0")));
        View root = openTab();
        assertTrue(await(() -> shows(root, "小明") && shows(root, "件奖品等待开奖") && shows(root, "ID: 1001")));
        assertTrue(shows(root, "阳光: 66"));
        // coins "12.8" is shown as "12", the whole part only.
        assertEquals("12", text(root, R.id.tv_fruit));
        assertTrue(text(root, R.id.tv_balance_amount).startsWith("¥35"));
        // wait_payment 3 shows its badge, while wait_shipment 0 hides its badge.
        assertEquals("3", text(root, R.id.tv_number_1));
        assertEquals(View.VISIBLE, root.findViewById(R.id.sl_number_1).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.sl_number_2).getVisibility());
        // draw 2 is shown with a trailing space.
        assertEquals("2 ", text(root, R.id.tv_luck_number));
        assertTrue(shows(root, "件奖品待领取"));
        // is_store "1" from base info makes the shop entry visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.btn_shop).getVisibility());
        // The unread total comes from a separate service, so it is awaited on its own.
        assertTrue(await(() -> "3".equals(text(root, R.id.tv_number_msg)) && root.findViewById(R.id.sl_msg_number).getVisibility() == View.VISIBLE));

        root.findViewById(R.id.cl_user_info).performClick();
        Intent profile = nextStarted();
        assertEquals(EditProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile is launched with the intent the tap started, and it shows the served
        // nickname.
        assertTrue(shows(launch(EditProfileActivity.class, profile).getWindow().getDecorView(), "小明"));

        root.findViewById(R.id.btn_my_coupon_card).performClick();
        assertEquals(MyCardTopicActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aDecidedDrawShowsTheRedDotAndOpensTheDecidedTab() {
        serve("User.GetUserCenter", ok(String.format(CENTER, "1")));
        View root = openTab();
        assertTrue(await(() -> shows(root, "你参与的抽奖已开奖！")));
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_red_point).getVisibility());
        // With a decided draw, the pending count is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.tv_luck_number).getVisibility());

        root.findViewById(R.id.ll_luck).performClick();
        Intent draws = nextStarted();
        assertEquals(LuckMyListActivity.class.getName(), draws.getComponent().getClassName());
        // Tab 2 of the draw list is expected; the default of -1 makes a missing extra fail.
        assertEquals(2, draws.getIntExtra("list_position", -1));
    }

    @Test
    public void aChangedNicknameIsSentAndShownOnTheProfile() {
        Activity profile = launch(EditProfileActivity.class);
        // The second getBaseInfo replaces the one served before each test, so the profile can show
        // 小红 once the update is done.
        serve("User.updateFields", ok("[]"));
        serve("User.getBaseInfo", ok("[{\"id\":\"1001\",\"user_nicename\":\"小红\",\"avatar\":\"\"}]"));
        profile.findViewById(R.id.ll_name).performClick();
        // The dialog opened by tapping ll_name is the latest one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editTextIn(dialog.getWindow().getDecorView()).setText("小红");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> shows(profile.getWindow().getDecorView(), "小红")));
        // fields is a JSON object holding only the changed nickname.
        assertEquals("{\"user_nicename\":\"小红\"}", Backend.formOf("User.updateFields").get("fields"));
    }

    /**
     * Depth-first search for the first EditText, returning null if none is found; the loop
     * condition also stops at views that are not groups.
     */
    private static EditText editTextIn(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editTextIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
