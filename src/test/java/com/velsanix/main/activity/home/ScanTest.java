/*
 * Robolectric tests of scanning from the home screen. A shared helper logs in, grants the camera
 * permission, opens the main screen and taps its scan icon, which starts the scan screen. A
 * scanned code whose content JSON has type store_verification_code opens card verification with
 * the coupon and closes the scan screen. Type recharge_card opens the recharge screen with the
 * card number and secret. Other codes leave the scan screen open.
 */
package com.velsanix.main.activity.home;

import android.Manifest;
import android.content.Intent;

import com.huawei.hms.hmsscankit.RemoteView;
import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.activity.OffLineScanBean;
import com.velsanix.common.activity.ScanActivity;
import com.velsanix.main.R;
import com.velsanix.main.activity.fruits.recharge.FruitsRechargeActivity;
import com.velsanix.main.activity.main.MainActivity;
import com.velsanix.main.activity.offline.verification.CardVerificationTopicActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScanTest extends AppTestBase {

    private static ScanActivity scanFromHome() {
        CommonAppConfig.getInstance().setLoginInfo("8", "tk8", true);
        // The scan screen needs the camera permission granted for the test to proceed.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        RouteUtil.forwardMain(0);
        MainActivity main = launch(MainActivity.class, nextStarted());
        main.findViewById(R.id.iv_scan).performClick();
        Intent intent = nextStarted();
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        return launch(ScanActivity.class, intent);
    }

    @Test
    public void aScannedStoreCodeOpensCardVerification() {
        ScanActivity scan = scanFromHome();
        // The JSON in the content parameter carries the type and coupon fields the app reads.
        assertTrue(RemoteView.deliverScanResult("https://h/s?content={\"type\":\"store_verification_code\",\"coupon_no\":\"C1\",\"coupon_key\":\"K1\",\"store_id\":\"3\"}"));
        Intent verify = nextStarted();
        assertEquals(CardVerificationTopicActivity.class.getName(), verify.getComponent().getClassName());
        // The scanned coupon reaches the verification screen as a serializable bean under "data".
        OffLineScanBean bean = (OffLineScanBean) verify.getSerializableExtra("data");
        assertEquals("C1", bean.couponNo);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aRechargeCardOpensTheRechargeAndOtherCodesAreRefused() {
        ScanActivity scan = scanFromHome();
        // An unknown type is refused, and so is a recharge type given only as a query parameter
        // without content JSON.
        RemoteView.deliverScanResult("https://h/s?content={\"type\":\"unknown\"}");
        RemoteView.deliverScanResult("https://h/s?type=recharge_card");
        // Neither refused code closed the scan screen.
        assertFalse(scan.isFinishing());

        RemoteView.deliverScanResult("https://h/s?content={\"type\":\"recharge_card\",\"card_no\":\"N1\",\"secret_key\":\"S1\"}");
        Intent recharge = nextStarted();
        assertEquals(FruitsRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The card number and secret from the content JSON become the recharge screen's extras.
        assertEquals("N1", recharge.getStringExtra("card_no"));
        assertEquals("S1", recharge.getStringExtra("secret_key"));
    }
}
