/*
 * Checks the launcher's consent gate under Robolectric. With nothing stored, the launcher shows a
 * dialog and stays open until the positive button is pressed, which saves "is_agree" as "1" and
 * finishes it. With the flag already saved, the launcher finishes once the main looper has run.
 */
package com.ixvato.shishi.activity;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.ShiShiApplication;
import com.velsanix.common.utils.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LauncherActivityTest extends AppTestBase {

    @Test
    public void firstStartAsksConsentStoresItAndGoesOn() {
        assertNotNull(ShiShiApplication.sInstance);
        LauncherActivity launcher = launch(LauncherActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Until consent is given, the launcher must not move on.
        assertFalse(launcher.isFinishing());

        clickAgree(dialog);

        assertEquals("1", SpUtil.getInstance().getStringValue("is_agree"));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void consentGivenGoesStraightOn() {
        SpUtil.getInstance().setStringValue("is_agree", "1");
        LauncherActivity launcher = launch(LauncherActivity.class);
        // Runs what the launcher queued on the main looper before its finishing state is read.
        idle();
        assertTrue(launcher.isFinishing());
    }

    private static void clickAgree(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click queued, so callers can assert on the stored flag and the finish.
        idle();
    }
}
