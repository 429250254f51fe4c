/*
 * Robolectric tests for the coupon order detail screen. Each test serves a Buyer.getGoodsOrderInfo
 * reply built by order(), routes to the screen with RouteUtil.forwardConsumeCoupon, and starts
 * CouponOrderDetailTopicActivity. It then reads the views once the reply has been bound. Only
 * verify_status and order_type change between the replies, and those two values decide which rows,
 * times and blocks the screen shows. serve always comes before the route and the start, so the
 * reply is in place when the screen asks for it.
 */
package com.velsanix.main.activity.offline.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.offline.OfflineTestBase;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CouponOrderDetailTest extends OfflineTestBase {

    /**
     * Builds a successful order reply in which only the coupon's order_type and the order's
     * verify_status vary. The coupon number 87654321 and the amount 29.9 are the values the
     * assertions read back.
     */
    private static String order(String orderType, String status) {
        return ok("{\"order_info\":{\"goods_list\":[{\"goods_name\":\"午餐券\",\"spec_thumb\":\"\",\"spec_name\":\"单人\",\"price\":\"29.9\","
                + "\"nums\":\"1\",\"give_score\":\"0\"}],\"verify_status\":\"" + status + "\",\"give_score\":\"0\",\"actual_amount\":\"29.9\","
                + "\"orderno\":\"NO901\",\"addtime\":\"2026-12-01 10:00\",\"message\":\"\",\"type_name\":\"微信支付\",\"paytime\":\"2026-12-01 10:01\"},"
                + "\"shop_store_order_info\":{\"coupon_content\":\"shishi:coupon:901\",\"coupon_no\":\"87654321\",\"verify_time\":\"2026-12-03 12:00\","
                + "\"order_type\":\"" + orderType + "\",\"end_time\":\"2026-12-30\",\"residual_value\":\"0\"},"
                + "\"store_info\":{\"name\":\"小馆\",\"contact\":\"0791-5678\",\"address\":\"东湖区2号\"}}");
    }

    @Test
    public void orderDetailShowsTheVoucherWithItsQrCode() {
        serve("Buyer.getGoodsOrderInfo", order("2", "1"));
        // Sets the order id the screen requests; the check on the orderid form field confirms it
        // reached the request.
        RouteUtil.forwardConsumeCoupon("901");
        ActivityController<CouponOrderDetailTopicActivity> c = started(CouponOrderDetailTopicActivity.class);
        View root = c.get().getWindow().getDecorView();

        // Waits for the goods name because the reply is bound asynchronously; the other text
        // fields are read only after this holds.
        assertTrue(await(() -> "午餐券".equals(text(root, R.id.tv_goods_name))));
        assertEquals("901", Backend.formOf("Buyer.getGoodsOrderInfo").get("orderid"));
        assertEquals("待消费", text(root, R.id.tv_status));
        // The eight-digit coupon number is shown split into two groups of four, so 87654321
        // becomes 8765 4321. The copy button below puts the unsplit number on the clipboard.
        assertEquals("8765 4321", text(root, R.id.tv_code));
        // The actual_amount of 29.9 is shown with two decimals after the currency sign.
        assertEquals("¥ 29.90", text(root, R.id.tv_pay_amount));
        assertEquals("NO901", text(root, R.id.tv_order_no));
        // An empty message field is shown as a placeholder text, not left blank.
        assertEquals("暂无", text(root, R.id.tv_note));
        assertEquals("小馆", text(root, R.id.tv_shop_name));
        // The QR bitmap gets its own wait; this only checks that a bitmap was set, not what it
        // encodes.
        assertTrue(await(() -> ((ImageView) root.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable));

        root.findViewById(R.id.tv_coupon_no_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("87654321", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        c.destroy();
    }

    @Test
    public void aUsedVoucherShowsWhenItWasUsedAndACardItsBalance() {
        // Status 2 on a voucher (order_type 2): the QR block is hidden and the time row is titled
        // for use, showing verify_time.
        serve("Buyer.getGoodsOrderInfo", order("2", "2"));
        RouteUtil.forwardConsumeCoupon("901");
        View used = started(CouponOrderDetailTopicActivity.class).get().getWindow().getDecorView();
        assertTrue(await(() -> "已消费".equals(text(used, R.id.tv_status))));
        assertEquals(View.GONE, used.findViewById(R.id.cl_qr_code_info).getVisibility());
        assertEquals("消费时间", text(used, R.id.tv_use_time_title));
        assertEquals("2026-12-03 12:00", text(used, R.id.tv_use_time));

        // Status -1 on order_type 3, which the screen treats as a card: the balance row appears,
        // the waiting tag is hidden, and the time row switches to the expiry title with end_time.
        serve("Buyer.getGoodsOrderInfo", order("3", "-1"));
        RouteUtil.forwardConsumeCoupon("902");
        View card = started(CouponOrderDetailTopicActivity.class).get().getWindow().getDecorView();
        assertTrue(await(() -> "已过期".equals(text(card, R.id.tv_status))));
        assertEquals(View.VISIBLE, card.findViewById(R.id.sl_rest_amount).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.sl_wait_use_tag).getVisibility());
        assertEquals("过期时间", text(card, R.id.tv_use_time_title));
        assertEquals("2026-12-30", text(card, R.id.tv_use_time));
    }
}
