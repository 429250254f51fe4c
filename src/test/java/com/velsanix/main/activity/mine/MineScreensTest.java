/*
 * Opens the new-user zone, a category's goods list and the message lists along the path the app
 * takes. tapCategory binds one category into a MainMallClassAdapter, clicks the bound row and
 * returns the intent it started, which the test then launches. The category test also drags the
 * refresh view upward, checks that page 2 is appended, and checks the p field. The message test
 * taps the system-message entry and checks the title of the screen it opens.
 */
package com.velsanix.main.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.velsanix.main.R;
import com.velsanix.main.activity.home.MainHomeBean;
import com.velsanix.main.activity.luck.LuckTestBase;
import com.velsanix.main.activity.im.MessageListActivity;
import com.velsanix.main.activity.im.SystemMessageListActivity;
import com.velsanix.main.activity.main.MallClassActivity;
import com.velsanix.main.activity.main.NewUserActivity;
import com.velsanix.main.adapter.MainMallClassAdapter;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The new-user zone, a category's goods and the message lists, each opened as the app opens it. */
public class MineScreensTest extends MineTestBase {

    /** Taps a home category as the home feed shows it (MainMallClassAdapter), and returns what it started. */
    private static Intent tapCategory(String cate) {
        // The host activity only supplies a context for the adapter and the row's parent.
        LuckTestBase.Host host = launch(LuckTestBase.Host.class);
        // The category JSON is wrapped as shoptwoclass and parsed into the home bean, so the
        // adapter gets the same list type the home feed gives it.
        MainMallClassAdapter adapter = new MainMallClassAdapter(host,
                new Gson().fromJson("{\"shoptwoclass\":[" + cate + "]}", MainHomeBean.class).getShoptwoclass());
        // With a single category, position 0 is the only row, and view type 0 is requested.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        return nextStarted();
    }

    @Test
    public void newUserZoneShowsItsGoods() {
        serve("Shop.GetNewZoneGoodsLists", ok("[{\"slide\":[],\"list\":[{\"id\":\"5\",\"name\":\"新人苹果\",\"price\":\"1\","
                + "\"sale_nums\":\"12\",\"original_price\":\"9\",\"give_score\":\"2\"}]}]"));
        // A type "2" category with this jump value is tapped, and the intent it starts opens
        // NewUserActivity.
        Activity zone = launch(NewUserActivity.class, tapCategory("{\"gc_name\":\"新人专区\",\"type\":\"2\",\"jump\":\"shishi_new_free_draw\"}"));
        // sale_nums 12 is shown as "已售12件".
        assertTrue(await(() -> shows(zone.getWindow().getDecorView(), "新人苹果") && shows(zone.getWindow().getDecorView(), "已售12件")));
    }

    @Test
    public void categoryListShowsTheGoodsOfItsClassAndLoadsPage2OnScrolling() {
        serve("Home.getShopClassList", ok("[{\"id\":\"8\",\"name\":\"赣南脐橙\",\"price\":\"29.9\",\"thumb\":\"\",\"sale_nums\":\"5\",\"give_score\":\"0\"}]"));
        // gc_id 12 must be sent as shopclassid, and gc_name becomes the title text.
        Activity list = launch(MallClassActivity.class, tapCategory("{\"gc_id\":\"12\",\"gc_name\":\"水果\",\"type\":\"1\",\"jump\":\"0\"}"));
        View root = list.getWindow().getDecorView();
        assertTrue(await(() -> shows(root, "赣南脐橙") && shows(root, "已售5件")));
        assertTrue(shows(root, "水果"));
        assertEquals("12", Backend.formOf("Home.getShopClassList").get("shopclassid"));

        // A new reply is served before the drag, so the next page returns only the second item.
        serve("Home.getShopClassList", ok("[{\"id\":\"9\",\"name\":\"阳山水蜜桃\",\"price\":\"39.9\",\"thumb\":\"\",\"give_score\":\"0\"}]"));
        View refresh = list.findViewById(R.id.refreshView);
        // All events share the down time t, and their event times rise.
        long t = SystemClock.uptimeMillis();
        // Down at y 800, then moves from 700 to 200 in steps of 100 (at t+100 to t+600), then up
        // at 200 at t+700: a 600-pixel upward drag.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 800, 0));
        for (int y = 700; y >= 200; y -= 100) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 800 - y, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 200, 200, 0));
        // Both names must show, so page 2 is added to page 1 rather than replacing it.
        assertTrue(await(() -> shows(root, "阳山水蜜桃") && shows(root, "赣南脐橙")));
        assertEquals("2", Backend.formOf("Home.getShopClassList").get("p"));
    }

    @Test
    public void messageListOpensTheSystemMessages() {
        Activity list = launch(MessageListActivity.class);
        assertTrue(shows(list.getWindow().getDecorView(), "消息"));
        list.findViewById(R.id.rl_system_message).performClick();
        Intent system = nextStarted();
        assertEquals(SystemMessageListActivity.class.getName(), system.getComponent().getClassName());
        // The system list takes its title from the titleView.
        assertEquals("系统消息", text(launch(SystemMessageListActivity.class, system).getWindow().getDecorView(), R.id.titleView));
    }
}
