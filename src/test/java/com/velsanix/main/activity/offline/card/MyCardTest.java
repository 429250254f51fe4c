/*
 * Tests the my-cards screen opened through RouteUtil.PATH_OFFLINE_CARD, reading the rows of the
 * MultiListMyCardFragment page. The first test checks that a coupon and a card are listed under
 * group headers, checks the query fields, and checks which detail each row opens. The second test
 * starts from an empty list, walks to the consume-card page and then to its history, and checks
 * the type and is_history each page sends. Pages are found by class, and the last page of that
 * class is taken as the newest.
 */
package com.velsanix.main.activity.offline.card;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.offline.OfflineTestBase;
import com.velsanix.main.activity.offline.card.detail.PrepaidCardDetailTopicActivity;
import com.velsanix.main.activity.offline.order.CouponOrderDetailTopicActivity;

import org.junit.Test;

import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyCardTest extends OfflineTestBase {

    /**
     * Row 55 is a type 3 card with status 1 and a residual of 80; row 56 is a type 2 coupon with
     * status -1.
     */
    private static final String ROWS = "{\"order_list\":["
            + "{\"id\":\"55\",\"order_id\":\"900\",\"order_type\":\"3\",\"goods_name\":\"洗车卡\",\"spec_thumb\":\"\",\"end_time\":\"2026-12-31\",\"status\":\"1\",\"residual_value\":\"80\"},"
            + "{\"id\":\"56\",\"order_id\":\"901\",\"order_type\":\"2\",\"goods_name\":\"午餐券\",\"spec_thumb\":\"\",\"end_time\":\"2026-12-30\",\"status\":\"-1\"}]}";

    @Test
    public void myCardsListCouponsThenCardsAndOpenTheirDetails() {
        serve("Store.GetUserConsumptionOrderList", ok(ROWS));
        RouteUtil.forward(RouteUtil.PATH_OFFLINE_CARD);
        MyCardTopicActivity a = started(MyCardTopicActivity.class).get();

        View main = page(a, MultiListMyCardFragment.class);
        assertEquals("我的卡券", text(main, R.id.titleView));
        RecyclerView list = list(main);
        // header, coupon group, coupon, card group, card
        View coupon = row(list, 2);
        assertEquals("午餐券", text(coupon, R.id.tv_good_name));
        // Status -1 shows as 已过期.
        assertEquals("已过期", text(coupon, R.id.tv_state));
        // Row 1 is the group header above the coupon.
        assertEquals("可使用", text(row(list, 1), R.id.tv_group_name));
        View card = row(list, 4);
        // residual_value 80 is shown as "¥80", after two spaces.
        assertEquals("余额:  ¥80", text(card, R.id.tv_balance));
        assertEquals("有效期至:  2026-12-31", text(card, R.id.tv_useful_time));
        Map<String, String> form = Backend.formOf("Store.GetUserConsumptionOrderList");
        // The main page asks for type 0 and no history.
        assertEquals("0", form.get("type"));
        assertEquals("0", form.get("is_history"));

        card.performClick();
        Intent detail = nextStarted();
        assertEquals(PrepaidCardDetailTopicActivity.class.getName(), detail.getComponent().getClassName());
        // The card opens its detail by its row id 55, while the coupon below opens by order_id
        // 901, not by id 56.
        assertEquals("55", detail.getStringExtra("id"));
        coupon.performClick();
        Intent order = nextStarted();
        assertEquals(CouponOrderDetailTopicActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("901", order.getStringExtra("id"));
    }

    @Test
    public void eachPageAsksForItsTypeAndItsHistory() {
        serve("Store.GetUserConsumptionOrderList", ok("{\"order_list\":[]}"));
        RouteUtil.forward(RouteUtil.PATH_OFFLINE_CARD);
        MyCardTopicActivity a = started(MyCardTopicActivity.class).get();
        View main = page(a, MultiListMyCardFragment.class);
        // With no rows, row 1 holds the empty tip, and the history button stays hidden on the main
        // page.
        assertEquals("暂无最近使用记录", text(row(list(main), 1), R.id.tips));
        assertEquals(View.GONE, main.findViewById(R.id.btn_history).getVisibility());

        // The header row's consume-card button pushes a new page of the same fragment class, which
        // page() then finds as the last one.
        row(list(main), 0).findViewById(R.id.btn_consume_card).performClick();
        View cards = page(a, MultiListMyCardFragment.class);
        assertEquals("消费卡", text(cards, R.id.titleView));
        // The request follows the page change, so the type is awaited.
        assertTrue(await(() -> "3".equals(Backend.formOf("Store.GetUserConsumptionOrderList").get("type"))));

        cards.findViewById(R.id.btn_history).performClick();
        View history = page(a, MultiListMyCardFragment.class);
        assertEquals("历史卡片", text(history, R.id.titleView));
        assertTrue(await(() -> "1".equals(Backend.formOf("Store.GetUserConsumptionOrderList").get("is_history"))));
        // The history page keeps the card type 3.
        assertEquals("3", Backend.formOf("Store.GetUserConsumptionOrderList").get("type"));
    }
}
