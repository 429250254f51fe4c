/*
 * Tests the prepaid card detail opened by RouteUtil.forwardConsumeCard("55"). The first test
 * checks the shown fields, the QR image, the sent query and the consumption log page. The second
 * test switches the served status from 1 to 2 while the screen polls, then counts info requests to
 * show that polling stops. Both tests destroy the activity controller at the end.
 */
package com.velsanix.main.activity.offline.card;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.offline.OfflineTestBase;
import com.velsanix.main.activity.offline.card.detail.CouponLogListFragment;
import com.velsanix.main.activity.offline.card.detail.PrepaidCardDetailTopicActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PrepaidCardDetailTest extends OfflineTestBase {

    /**
     * Builds the info reply; only status varies between uses.
     */
    private static String card(String status) {
        return ok("{\"goods_name\":\"洗车卡\",\"spec_thumb\":\"\",\"end_time\":\"2026-12-31\",\"status\":\"" + status + "\","
                + "\"coupon_no\":\"12345678\",\"coupon_content\":\"shishi:card:55\",\"residual_value\":\"80\","
                + "\"store_info\":{\"name\":\"净车行\",\"contact\":\"0791-1234\",\"address\":\"东湖区1号\"}}");
    }

    @Test
    public void cardDetailShowsItsQrCodeAndItsConsumptionLog() {
        serve("Store.getUserConsumptionOrderInfo", card("1"));
        serve("Store.GetUserOrderConsumptionBillList", ok("{\"is_page_end\":1,\"bill_list\":[{\"coupon_no\":\"B001\","
                + "\"add_time\":\"2026-12-02 10:00\",\"goods_value\":\"20\",\"residual_value\":\"80\"}]}"));
        RouteUtil.forwardConsumeCard("55");
        ActivityController<PrepaidCardDetailTopicActivity> c = started(PrepaidCardDetailTopicActivity.class);
        PrepaidCardDetailTopicActivity a = c.get();

        assertTrue(await(() -> "洗车卡".equals(text(a.getWindow().getDecorView(), R.id.tv_goods_name))));
        View root = a.getWindow().getDecorView();
        assertEquals("待消费", text(root, R.id.tv_status));
        // coupon_no 12345678 is shown in groups of four as "1234 5678".
        assertEquals("1234 5678", text(root, R.id.tv_code));
        // residual_value 80 is shown with two decimals.
        assertEquals("余额:  ¥80.00", text(root, R.id.tv_rest_amount));
        assertEquals("净车行", text(root, R.id.tv_shop_name));
        ImageView qr = root.findViewById(R.id.iv_qr_code);
        // The QR image is set later, so the test waits until the view holds a bitmap.
        assertTrue(await(() -> qr.getDrawable() instanceof BitmapDrawable));
        assertEquals(View.VISIBLE, root.findViewById(R.id.cl_qr_code_info).getVisibility());
        Map<String, String> form = Backend.formOf("Store.getUserConsumptionOrderInfo");
        assertEquals("55", form.get("shop_store_order_id"));
        // Only the length of sign, 32, is checked.
        assertEquals(32, form.get("sign").length());

        root.findViewById(R.id.tv_log).performClick();
        View log = page(a, CouponLogListFragment.class);
        assertEquals("消费记录", text(log, R.id.titleView));
        View bill = row(list(log), 0);
        // The labels carry a prefix, so only the ends are compared.
        assertTrue(text(bill, R.id.tv_consume_num).endsWith("B001"));
        assertTrue(text(bill, R.id.tv_consume_amount).endsWith("¥20"));
        assertEquals("55", Backend.formOf("Store.GetUserOrderConsumptionBillList").get("shop_store_order_id"));
        // Destroying the activity ends its work before the next test runs.
        c.destroy();
    }

    @Test
    public void anUnusedCardIsPolledUntilItIsUsed() {
        serve("Store.getUserConsumptionOrderInfo", card("1"));
        RouteUtil.forwardConsumeCard("55");
        ActivityController<PrepaidCardDetailTopicActivity> c = started(PrepaidCardDetailTopicActivity.class);
        View root = c.get().getWindow().getDecorView();
        assertTrue(await(() -> "待消费".equals(text(root, R.id.tv_status))));

        // Swapping the reply makes the next poll see status 2.
        serve("Store.getUserConsumptionOrderInfo", card("2"));
        assertTrue(await(() -> "已消费".equals(text(root, R.id.tv_status))));
        // A used card hides its QR block and end date.
        assertEquals(View.GONE, root.findViewById(R.id.cl_qr_code_info).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_end_date).getVisibility());
        // the poll stops with the card used: no request in the next period
        long asked = polls();
        // The await result is ignored; it only spins until 3.5 s of wall time have passed.
        long end = System.currentTimeMillis() + 3500;
        await(() -> System.currentTimeMillis() > end);
        assertEquals(asked, polls());
        c.destroy();
    }

    /**
     * Counts every recorded request to the info service, which is taken once before the wait and
     * once after it.
     */
    private static long polls() {
        return Backend.requests().stream().filter(r -> "Store.getUserConsumptionOrderInfo".equals(r.service)).count();
    }
}
