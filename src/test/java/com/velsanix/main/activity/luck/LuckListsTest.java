/*
 * Tests the lists around the lottery: the user's own entries per tab with badges, a row rebound to
 * another entry, the won-draw popup read from the push table, and the quick, record and period
 * lists. ENTRY is one entry whose status is filled in per test. badges and listOf walk the view
 * tree to find the tab badge texts and the RecyclerView that holds a given row count. Each test
 * serves the list answers, launches the screen from the intent its forward method starts, and
 * waits until the expected texts show.
 */
package com.velsanix.main.activity.luck;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velsanix.main.R;
import com.velsanix.main.dialog.AwardGetDialog;
import com.xm.db.DBManager;
import com.xm.db.table.PushTable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LuckListsTest extends LuckTestBase {

    /**
     * The %s takes the status, and the other fields are shared; one test turns is_read to 0 by
     * replacing the text.
     */
    private static final String ENTRY = "{\"id\":\"31\",\"draw_periods\":\"5\",\"name\":\"扫地机器人\",\"status\":\"%s\","
            + "\"total_joiner\":\"3\",\"limit_joiner\":\"10\",\"has_prize\":\"1\",\"prize_str\":\"一等奖\",\"is_read\":\"1\","
            + "\"has_redeem\":\"1\",\"winner_code\":\"10000305\",\"lucky_no\":[{\"lucky_no\":\"10000305\",\"is_win\":\"1\"}]}";

    private static Intent myEntries(int tab) {
        // forward needs a running activity to start from, so a plain Host is launched just for
        // that.
        LuckMyListActivity.forward(launch(Host.class), tab);
        return nextStarted();
    }

    /** The tab badges shown (has_lottery on 已开奖, has_win on 已中奖). */
    private static List<String> badges(View v) {
        List<String> out = new ArrayList<>();
        // A hidden view hides its whole subtree, so no badge under it is collected.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v.getId() == R.id.tv_number_2) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            // Children are walked depth-first, so badges come in layout order: has_lottery 2 and
            // has_win 1 give [2, 1].
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(badges(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void myEntriesListPerTabWithBadges() {
        login("100");
        serve("Draw.MyDrawList", ok("[{\"list\":[" + String.format(ENTRY, "1") + "],\"count\":{\"has_lottery\":\"2\",\"has_win\":\"1\"}}]"));
        LuckMyListActivity a = launch(LuckMyListActivity.class, myEntries(1));
        View root = a.getWindow().getDecorView();
        // The 3 / 10 text comes from total_joiner and limit_joiner, and status 1 shows the waiting
        // label.
        assertTrue(await(() -> shows(root, "待开奖") && shows(root, "3 / 10人已报名")));
        // Tab 1 is sent as type 1.
        assertEquals("1", Backend.formOf("Draw.MyDrawList").get("type"));
        assertEquals("[2, 1]", badges(a.findViewById(R.id.indicator)).toString());

        // This is served before the page changes, so the page at index 3 gets an entry with status
        // 2.
        serve("Draw.MyDrawList", ok("[{\"list\":[" + String.format(ENTRY, "2") + "],\"count\":{\"has_lottery\":\"2\",\"has_win\":\"1\"}}]"));
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        // Page index 3 sends type 3, and its entry shows the winner code.
        assertTrue(await(() -> "3".equals(Backend.formOf("Draw.MyDrawList").get("type")) && shows(root, "开奖码: 10000305")));
        assertTrue(shows(root, "一等奖"));
    }

    /** The list under {@code v} that holds {@code n} rows, or null. */
    private static RecyclerView listOf(View v, int n) {
        // Matching on the item count tells this list apart from the other RecyclerViews in the
        // pager.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() == n) {
            return (RecyclerView) v;
        }
        // The walk returns the first match in depth-first order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = listOf(((ViewGroup) v).getChildAt(i), n);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aRowReusedForARedeemedDrawDropsTheOldBadge() {
        login("100");
        // The first entry is unread with status 2 and the second is read with status 3. Both
        // counts are 0, so only a row badge can show.
        String unread = String.format(ENTRY, "2").replace("\"is_read\":\"1\"", "\"is_read\":\"0\"");
        serve("Draw.MyDrawList", ok("[{\"list\":[" + unread + "," + String.format(ENTRY, "3") + "],\"count\":{\"has_lottery\":\"0\",\"has_win\":\"0\"}}]"));
        LuckMyListActivity a = launch(LuckMyListActivity.class, myEntries(1));
        RecyclerView[] list = new RecyclerView[1];
        // The one-slot array lets the lambda store the list it found; the wait ends once row 0 has
        // a holder.
        assertTrue(await(() -> (list[0] = listOf(a.getWindow().getDecorView(), 2)) != null && list[0].findViewHolderForAdapterPosition(0) != null));
        RecyclerView.ViewHolder row = list[0].findViewHolderForAdapterPosition(0);
        // The unread entry shows its row badge.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_number_2).getVisibility());

        // Binding position 1, the read entry, into the same holder must hide the badge that
        // position 0 set.
        list[0].getAdapter().bindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_number_2).getVisibility());
    }

    @Test
    public void aWonDrawInThePushTableShowsTheLuckyPopup() throws Exception {
        // The static db is set to null before use, and this test closes the database at its end.
        Field db = DBManager.class.getDeclaredField("db");
        db.setAccessible(true);
        db.set(null, null);
        login("100");
        serve("Draw.MyDrawList", ok("[{\"list\":[],\"count\":{\"has_lottery\":\"0\",\"has_win\":\"0\"}}]"));
        // The insert runs on its own thread and is joined, so the row is stored before the screen
        // opens.
        Thread insert = new Thread(() -> DBManager.getDB().pushTableDao().insert(new PushTable("1001", "draw_winning",
                "{\"cover\":\"\",\"title\":\"扫地机器人\",\"level_title\":\"一等奖\"}", System.currentTimeMillis())));
        insert.start();
        insert.join();

        // The list answer is empty, so the popup can only come from the draw_winning row.
        launch(LuckMyListActivity.class, myEntries(0));
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AwardGetDialog));
        // The popup joins its fixed text with the title taken from the row's JSON.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "恭喜你抽中了 扫地机器人"));
        // This close matches the db field being cleared at the start.
        DBManager.getDB().close();
    }

    @Test
    public void drawListsShowTheirRows() {
        serve("Draw.GetQuicklyDrawList", ok("[{\"id\":\"41\",\"title\":\"蓝牙耳机\",\"total_people_num\":\"6\",\"expenses\":\"20\",\"prize_value\":\"99\"}]"));
        serve("Draw.GetDrawRecordList", ok("[{\"id\":\"42\",\"name\":\"电饭煲\",\"draw_periods\":\"7\",\"winner_code\":\"10000777\"}]"));
        // draw_periods is shown exactly as given, already worded.
        serve("Draw.PreviousList", ok("[{\"id\":\"43\",\"draw_periods\":\"第8期\",\"status\":\"1\",\"total_joiner\":\"3\",\"limit_joiner\":\"10\"}]"));

        Activity quick = launch(LuckQuickListActivity.class);
        assertTrue(await(() -> shows(quick.getWindow().getDecorView(), "蓝牙耳机") && shows(quick.getWindow().getDecorView(), "6人 已参与")));
        Activity record = launch(LuckRecordListActivity.class);
        assertTrue(await(() -> shows(record.getWindow().getDecorView(), "开奖码: 10000777")));
        // The id 9 passed to forward is posted as id to Draw.PreviousList.
        LuckSequenceListActivity.forward(record, "9");
        Activity sequence = launch(LuckSequenceListActivity.class, nextStarted());
        assertTrue(await(() -> shows(sequence.getWindow().getDecorView(), "第8期") && shows(sequence.getWindow().getDecorView(), "待开奖")));
        assertEquals("9", Backend.formOf("Draw.PreviousList").get("id"));
    }
}
