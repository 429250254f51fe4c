/*
 * Robolectric tests for the store-side verification screen reached after a coupon is scanned.
 * scanned() serves the scanned order's details, routes an OffLineScanBean carrying store id,
 * coupon number and key, starts CardVerificationTopicActivity and waits for the verify button. A
 * voucher (order_type 2) is verified with one tap that sends Store.HandleVerificationOrder
 * straight away. A card (order_type 3) first opens PrepaidCardAmountEditFragment for an amount and
 * goods text, then a confirmation dialog; only that dialog's OK button sends the request. The
 * tests then read the recorded form to check which fields went out.
 */
package com.velsanix.main.activity.offline.verification;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.activity.OffLineScanBean;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.main.R;
import com.velsanix.main.activity.offline.OfflineTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CardVerificationTest extends OfflineTestBase {

    /**
     * Returns only once sl_verification is visible, which shows the order reply has been bound.
     * The residual_value of 80 is the balance the card tests compare against.
     */
    private static CardVerificationTopicActivity scanned(String orderType) {
        serve("Store.GetVerificationOrderInfo", ok("{\"goods_name\":\"午餐券\",\"spec_thumb\":\"\",\"user_id\":\"7\",\"user_nicename\":\"张三\","
                + "\"coupon_no\":\"87654321\",\"status\":\"1\",\"order_type\":\"" + orderType + "\",\"residual_value\":\"80\"}"));
        OffLineScanBean scan = new OffLineScanBean();
        scan.storeId = "31";
        scan.couponNo = "87654321";
        scan.couponKey = "k9";
        RouteUtil.forwardCouponVerification(scan);
        CardVerificationTopicActivity a = started(CardVerificationTopicActivity.class).get();
        View verify = a.findViewById(R.id.sl_verification);
        assertTrue(await(() -> verify.getVisibility() == View.VISIBLE));
        return a;
    }

    /** The view of the dialog the activity shows last. */
    private static View dialog(FragmentActivity a) {
        // Runs pending work first, so a dialog shown by the last click is already among the
        // fragments.
        idle();
        View view = null;
        // Keeps the last BaseNiceDialog in the fragment list, so the later one wins when several
        // are open; the result is null when none is shown.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog) view = f.getView();
        }
        return view;
    }

    @Test
    public void verifyingAVoucherSendsItsCodeAndKey() {
        CardVerificationTopicActivity a = scanned("2");
        View root = a.getWindow().getDecorView();
        assertEquals("张三", text(root, R.id.tv_user));
        // The user id is shown wrapped as (ID:7).
        assertEquals("(ID:7)", text(root, R.id.tv_user_id));
        assertEquals("待消费", text(root, R.id.tv_status));
        // A voucher has no balance, so the balance row stays hidden.
        assertEquals(View.GONE, root.findViewById(R.id.ll_rest_amount).getVisibility());
        serve("Store.HandleVerificationOrder", ok("[]"));

        a.findViewById(R.id.sl_verification).performClick();
        assertTrue(await(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast())));
        Map<String, String> form = Backend.formOf("Store.HandleVerificationOrder");
        assertEquals("31", form.get("store_id"));
        assertEquals("87654321", form.get("coupon_no"));
        assertEquals("k9", form.get("coupon_key"));
        // A voucher sends no goods_value; only the card path adds an amount.
        assertNull(form.get("goods_value"));
    }

    @Test
    public void verifyingACardSendsTheConfirmedAmount() {
        CardVerificationTopicActivity a = scanned("3");
        // The balance of 80 is shown with two decimals as ¥80.00.
        assertEquals("¥80.00", text(a.getWindow().getDecorView(), R.id.tv_rest_amount));
        serve("Store.HandleVerificationOrder", ok("[]"));

        a.findViewById(R.id.sl_verification).performClick();
        View edit = page(a, PrepaidCardAmountEditFragment.class);
        assertEquals("用户余额:  ¥80.00", text(edit, R.id.tv_rest_amount));
        ((EditText) edit.findViewById(R.id.et_amount)).setText("20.5");
        ((EditText) edit.findViewById(R.id.et_goods)).setText("洗车一次");
        edit.findViewById(R.id.sl_verification).performClick();
        // The confirmation dialog repeats the typed 20.5 as ¥20.50 before anything is sent.
        View confirm = dialog(a);
        assertEquals("¥20.50", text(confirm, R.id.tv_amount));
        confirm.findViewById(R.id.sl_ok).performClick();

        assertTrue(await(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast())));
        Map<String, String> form = Backend.formOf("Store.HandleVerificationOrder");
        // The amount goes out as typed, 20.5, not in its ¥20.50 display form.
        assertEquals("20.5", form.get("goods_value"));
        assertEquals("洗车一次", form.get("goods_content"));
        assertEquals("k9", form.get("coupon_key"));
        // back on the first page, where the card can no longer be verified
        assertTrue(await(() -> page(a, PrepaidCardAmountEditFragment.class) == null));
        // After success the edit page is popped and the verify button is hidden, so the same card
        // cannot be sent again from this screen.
        assertEquals(View.GONE, a.findViewById(R.id.sl_verification).getVisibility());
    }

    @Test
    public void anAmountAboveTheBalanceOrCode1002ShowsTheBalanceDialog() {
        CardVerificationTopicActivity a = scanned("3");
        serve("Store.HandleVerificationOrder", failed(1002, "用户卡内余额不足"));
        a.findViewById(R.id.sl_verification).performClick();
        View edit = page(a, PrepaidCardAmountEditFragment.class);
        EditText amount = edit.findViewById(R.id.et_amount);

        // 100 is above the balance of 80, so the check happens on the device: a local dialog
        // appears and no request is recorded.
        amount.setText("100");
        edit.findViewById(R.id.sl_verification).performClick();
        assertEquals("用户余额不足", text(dialog(a), R.id.tv_content));
        assertNull(Backend.lastRequest("Store.HandleVerificationOrder"));
        dialog(a).findViewById(R.id.sl_ok).performClick();

        // 20 passes the local check. The served 1002 failure then shows the server's message in
        // the dialog, and the form still records the 20 that was sent.
        amount.setText("20");
        // the button takes one tap per half second
        long end = System.currentTimeMillis() + 600;
        // Waiting 600 ms leaves a margin over the half-second tap interval, so the next tap is not
        // swallowed.
        await(() -> System.currentTimeMillis() > end);
        edit.findViewById(R.id.sl_verification).performClick();
        dialog(a).findViewById(R.id.sl_ok).performClick();
        assertTrue(await(() -> dialog(a) != null && dialog(a).findViewById(R.id.tv_content) != null
                && "用户卡内余额不足".equals(text(dialog(a), R.id.tv_content))));
        assertEquals("20", Backend.formOf("Store.HandleVerificationOrder").get("goods_value"));
    }
}
