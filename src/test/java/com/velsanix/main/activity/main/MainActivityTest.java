/*
 * Tests the main screen's tabs and its start-up config check. open routes to the main screen at a
 * position and launches the started intent. shown returns the index of the single visible content
 * frame and fails if two are visible. The first test follows tab changes by bus, by tap, through
 * the login gate, through a second forwardMain and through back presses. The other two serve
 * Home.getConfig with a newer or the same version and check the dialogs.
 */
package com.velsanix.main.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvato.shishi.host.AppTestBase;
import com.lib.mvvm.livedata.LiveDataBus;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.login.LoginActivity;
import com.velsanix.main.widget.TabButtonBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestBase {

    private static final String CONFIG = "Home.getConfig";

    private static MainActivity open(int position) {
        RouteUtil.forwardMain(position);
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return launch(MainActivity.class, intent);
    }

    private static int shown(MainActivity main) {
        // The index into this array is the tab position, so a visible frame 3 means tab 3.
        int[] ids = {R.id.fl_content_0, R.id.fl_content_1, R.id.fl_content_2, R.id.fl_content_3, R.id.fl_content_4};
        int shown = -1;
        for (int i = 0; i < ids.length; i++) {
            if (main.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                // Fails as soon as a second frame is visible.
                assertEquals("one tab at a time", -1, shown);
                shown = i;
            }
        }
        // Returns -1 when no frame is visible.
        return shown;
    }

    @Test
    public void mainScreenOpensOnTheTabAskedAndSwitchesTabs() {
        // The same version with maintenance off keeps dialogs out of the tab test.
        serve(CONFIG, ok("[{\"apk_ver\":\"" + CommonAppConfig.versionName + "\",\"maintain_switch\":0}]"));
        MainActivity main = open(3);
        TabButtonBar bar = main.findViewById(R.id.tab_button_bar);
        assertEquals(3, bar.getPosition());
        assertEquals(3, shown(main));

        // the app switches tabs through the bus (home strips, bridge), or by a tap
        LiveDataBus.get().with("switch_main_tab_position", Integer.class).postValue(2);
        idle();
        assertEquals(2, shown(main));
        main.findViewById(R.id.ll_home).performClick();
        // A tap takes effect at once, with no idle needed.
        assertEquals(0, shown(main));

        // the mine tab asks for a login first: logged out, the tab stays and the login opens
        main.findViewById(R.id.ll_mine).performClick();
        // The bar stays at 0, the tab it was on before the tap.
        assertEquals(0, bar.getPosition());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a running main screen is not opened twice: forwardMain switches its tab
        RouteUtil.forwardMain(1);
        idle();
        // A null here means forwardMain started nothing and the running screen switched its tab
        // itself.
        assertNull(nextStarted());
        assertEquals(1, shown(main));

        // back goes home first, then asks for a second press before leaving
        main.onBackPressed();
        assertEquals(0, shown(main));
        main.onBackPressed();
        // The second press from home does not finish the screen; the test stops before the press
        // that would leave.
        assertFalse(main.isFinishing());
    }

    @Test
    public void anOlderVersionIsOfferedTheUpdateAndMaintenanceIsAnnounced() {
        serve(CONFIG, ok("[{\"apk_ver\":\"9.9.9\",\"apk_url\":\"http://h/app.apk\",\"maintain_switch\":1,\"maintain_tips\":\"今晚维护\"}]"));
        open(0);
        // At least two dialogs are expected, the update offer and the maintenance notice, in any
        // order.
        assertTrue(await(() -> ShadowDialog.getShownDialogs().size() >= 2));
        boolean update = false, maintain = false;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Texts are joined with | separators, so contains finds a text that fills one TextView
            // of the dialog.
            update |= texts(d.getWindow().getDecorView()).contains("发现新版本 9.9.9");
            maintain |= texts(d.getWindow().getDecorView()).contains("今晚维护");
        }
        assertTrue(update && maintain);
    }

    @Test
    public void theSameVersionAsksNothing() {
        serve(CONFIG, ok("[{\"apk_ver\":\"" + CommonAppConfig.versionName + "\",\"maintain_switch\":0}]"));
        open(0);
        idle();
        // No dialog at all is shown when the versions match and maintenance is off.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i)));
        }
        return sb.toString();
    }
}
