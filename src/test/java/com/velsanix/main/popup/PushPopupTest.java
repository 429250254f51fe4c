/*
 * Checks that showing push popups consumes the current user's stored pushes. Two rows are inserted
 * for the user and one for uid 2001, then the shopping and coupon popup checks run on a luck host
 * activity. An award dialog must appear, the user's rows must be gone, and the other uid's single
 * row must remain.
 */
package com.velsanix.main.popup;

import com.velsanix.main.activity.luck.LuckTestBase;
import com.velsanix.main.activity.mine.MineTestBase;
import com.velsanix.main.dialog.AwardGetDialog;
import com.xm.db.DBManager;
import com.xm.db.table.PushTable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PushPopupTest extends MineTestBase {

    @Test
    public void shownPushPopupsLeaveThePushTableOfTheUser() throws Exception {
        // Setting DBManager's static db field to null drops any database instance kept from an
        // earlier test before getDB is called.
        Field db = DBManager.class.getDeclaredField("db");
        db.setAccessible(true);
        db.set(null, null);
        long now = System.currentTimeMillis();
        // Inserts and reads run inside offMain, which hands back the block's value, as the findAll
        // results below show.
        offMain(() -> {
            DBManager.getDB().pushTableDao().insert(new PushTable(ME, "draw_winning", "{\"cover\":\"\",\"title\":\"电饭煲\",\"level_title\":\"二等奖\"}", now));
            DBManager.getDB().pushTableDao().insert(new PushTable(ME, "allowance_in", "{\"title\":\"5\"}", now));
            // This row belongs to another uid, so it must survive and prove that only the current
            // user's pushes are consumed.
            DBManager.getDB().pushTableDao().insert(new PushTable("2001", "draw_winning", "{\"title\":\"耳机\"}", now));
            return null;
        });
        LuckTestBase.Host host = launch(LuckTestBase.Host.class);
        new ShoppingPopup().checkLucky(host, host);
        CouponPopup.check(host, host.getSupportFragmentManager());

        assertTrue(await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AwardGetDialog)));
        // The user's two rows are awaited until empty, since the popups consume them after
        // showing.
        assertTrue(await(() -> offMain(() -> DBManager.getDB().pushTableDao().findAll(ME)).isEmpty()));
        assertEquals(1, offMain(() -> DBManager.getDB().pushTableDao().findAll("2001")).size());
        DBManager.getDB().close();
    }
}
