/*
 * Tests the lottery detail screen for a logged-in user with 100 fruit and a served hot list. open
 * serves draw 9 with a given sign_status, routes through RouteUtil, and waits until both the draw
 * title and the hot list row are shown. The tests then tap the draw button and check the join
 * request and the dialog for each sign status. They also cover the prize list of a first draw and
 * when the fruit notice dialog appears.
 */
package com.velsanix.main.activity.luck;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.SpUtil;
import com.velsanix.main.R;
import com.velsanix.main.dialog.LuckNumberCreateDialog;
import com.velsanix.main.dialog.ScoreExpendDialog;
import com.velsanix.main.dialog.ScoreNotEnoughDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LuckDetailActivityTest extends LuckTestBase {

    @Before
    public void data() {
        login("100");
        serve("Draw.GetDrawHotLists", ok("[{\"id\":\"12\",\"name\":\"电饭煲\",\"expenses\":\"10\",\"count_people_num\":\"4\"}]"));
    }

    private LuckDetailActivity open(String signStatus) {
        serve("Draw.GetDrawInfo", ok("[{\"id\":\"9\",\"title\":\"扫地机器人\",\"expenses\":\"20\",\"total_people_num\":\"3\","
                + "\"sign_status\":\"" + signStatus + "\"}]"));
        RouteUtil.forwardLuckDetail("9");
        Intent intent = nextStarted();
        assertEquals(LuckDetailActivity.class.getName(), intent.getComponent().getClassName());
        LuckDetailActivity a = launch(LuckDetailActivity.class, intent);
        // Both lists must be shown before a test taps, so the draw data and the hot list have both
        // loaded.
        assertTrue(await(() -> shows(a.bind.recyclerView, "扫地机器人") && shows(a.bind.recyclerView, "电饭煲")));
        return a;
    }

    @Test
    public void joiningSendsTheDrawIdAndShowsTheLuckyNumber() {
        serve("Draw.JoinDrawActivity", ok("[{\"draw_id\":\"9\",\"lucky_no\":\"305\",\"score\":\"80\"}]"));
        LuckDetailActivity a = open("1");

        a.bind.ivDraw.performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof LuckNumberCreateDialog));
        // The join posts the id that the route carried.
        assertEquals("9", Backend.formOf("Draw.JoinDrawActivity").get("id"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // For lucky number 305, the dialog's ll_rv holds three children.
        assertEquals(3, ((ViewGroup) dialog.findViewById(R.id.ll_rv)).getChildCount());
        // The coin balance is replaced by the score 80 from the join answer, down from the 100 set
        // at login.
        assertEquals("80", CommonAppConfig.getInstance().getUserBean().getCoin());
    }

    @Test
    public void aFirstDrawShowsItsPrizes() {
        // This answer carries a prize list and no expenses, which is why the test does not use
        // open, since open would serve its own draw info.
        serve("Draw.GetDrawInfo", ok("[{\"id\":\"9\",\"title\":\"扫地机器人\",\"sign_status\":\"1\","
                + "\"prize\":[{\"id\":\"20\",\"level\":\"一等奖\",\"level_title\":\"苹果礼盒\"}]}]"));
        RouteUtil.forwardLuckDetail("9");
        LuckDetailActivity a = launch(LuckDetailActivity.class, nextStarted());
        assertTrue(await(() -> shows(a.bind.recyclerView, "苹果礼盒")));
    }

    @Test
    public void notEnoughFruitShowsItsDialog() {
        // The join fails with code 10110, and the test expects the not-enough dialog in answer to
        // it.
        serve("Draw.JoinDrawActivity", failed(10110, "果实不足"));
        LuckDetailActivity a = open("2");

        a.bind.ivDraw.performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof ScoreNotEnoughDialog));
    }

    @Test
    public void aDrawWaitingForItsResultIsNotJoinedAgain() throws Exception {
        LuckDetailActivity a = open("3");

        a.bind.ivDraw.performClick();
        // The pause and idle give a request time to be sent; with status 3 none is expected.
        Thread.sleep(300);
        idle();
        assertNull(Backend.lastRequest("Draw.JoinDrawActivity"));
    }

    @Test
    public void theFruitNoticeShowsOnceADayUntilTurnedOff() {
        // Clearing both keys makes the notice due, as on a first visit.
        SpUtil.getInstance().setStringValue("score_expend_tip_cancel", "");
        SpUtil.getInstance().setStringValue("score_expend_dialog_show_time", "");
        LuckDetailActivity a = open("1");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof ScoreExpendDialog);

        // After the reset, getLatestDialog stays null unless a new dialog shows.
        ShadowDialog.reset();
        // A second resume right after the first shows no notice.
        a.onResume();
        assertNull(ShadowDialog.getLatestDialog());

        // tv_no_again turns the notice off. The show time is then cleared so that the once-a-day
        // rule alone would allow the notice again, which leaves only the off switch to keep it
        // hidden.
        notice.findViewById(R.id.tv_no_again).performClick();
        SpUtil.getInstance().setStringValue("score_expend_dialog_show_time", "");
        a.onResume();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
