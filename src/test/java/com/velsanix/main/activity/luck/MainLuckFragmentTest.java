/*
 * Tests the lottery tab fragment hosted in LuckTestBase's Host. data serves the four answers the
 * tab loads. The first test checks that the balance comes from base info rather than the login
 * balance, and that the category id is used for the category list. The second makes the misc info
 * fail, then shows that the tab loads again only when the main position moves to the lottery tab,
 * as counted by loads.
 */
package com.velsanix.main.activity.luck;

import android.view.View;

import com.velsanix.main.activity.main.MainViewModel;

import org.junit.Before;
import org.junit.Test;

import androidx.lifecycle.ViewModelProvider;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainLuckFragmentTest extends LuckTestBase {

    @Before
    public void data() {
        serve("Draw.GetDrawMiscInfo", ok("[{\"category\":[{\"id\":\"7\",\"title\":\"数码\",\"subtitle\":\"好物\"}],"
                + "\"draw_list\":[{\"id\":\"31\",\"draw_periods\":\"5\",\"status\":\"2\"}]}]"));
        serve("Draw.GetQuicklyDrawing", ok("[{\"sign_count\":\"12\",\"list\":[{\"id\":\"41\",\"title\":\"蓝牙耳机\","
                + "\"total_joiner\":\"3\",\"limit_joiner\":\"10\",\"expenses\":\"20\"}]}]"));
        serve("Draw.GetDrawCateLists", ok("[{\"id\":\"51\",\"title\":\"扫地机器人\",\"expenses\":\"30\","
                + "\"total_people_num\":\"8\",\"winning_rate\":\"5\",\"prize_value\":\"999\"}]"));
        serve("User.getBaseInfo", ok("[{\"id\":\"1001\",\"coin\":\"88.8\"}]"));
    }

    @Test
    public void tabListsDrawsAndTheFruitBalance() {
        login("12.5");
        Host host = launch(Host.class);
        MainLuckFragment tab = new MainLuckFragment();
        host.show(tab);
        View root = tab.getView();

        // The 88.8 comes from User.getBaseInfo and replaces the 12.5 set at login.
        assertTrue(await(() -> shows(root, "88.8") && shows(root, "蓝牙耳机") && shows(root, "扫地机器人")));
        // The 5 is the draw_periods of the draw_list in the misc info.
        assertTrue(shows(root, "5期"));
        assertTrue(shows(root, "12人报名中"));
        // cate 7 is the id of the only category in the misc info.
        assertEquals("7", Backend.formOf("Draw.GetDrawCateLists").get("cate"));
    }

    private static long loads() {
        // Counts every misc info request made so far in the test.
        return Backend.requests().stream().filter(r -> "Draw.GetDrawMiscInfo".equals(r.service)).count();
    }

    @Test
    public void tabReloadsWhenTheLotteryTabIsSelectedAfterAFailedLoad() throws Exception {
        serve("Draw.GetDrawMiscInfo", failed(500, "busy"));
        Host host = launch(Host.class);
        MainLuckFragment tab = new MainLuckFragment();
        host.show(tab);
        assertTrue(await(() -> loads() == 1));
        MainViewModel main = new ViewModelProvider(host).get(MainViewModel.class);
        // Serves the good answers again, replacing the failure, before the reload is triggered.
        data();

        // Position 1 is not the lottery tab, so the count is still 1 after the wait.
        main.currentPosition.setValue(1);
        idle();
        Thread.sleep(300);
        assertEquals(1, loads());

        // Position 3 is the lottery tab, and selecting it after the failed load fetches again.
        main.currentPosition.setValue(3);
        assertTrue(await(() -> shows(tab.getView(), "蓝牙耳机")));
        assertEquals(2, loads());
    }
}
