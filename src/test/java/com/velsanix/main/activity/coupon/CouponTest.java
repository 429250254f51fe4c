/*
 * Covers the shopping-allowance screens with the backend stubbed per service. The first test reads
 * the header balance and the recommended goods list, then opens a goods detail. The second test
 * follows the header into the detail list and from there into the record list, which checks how
 * amounts are formatted and how expiry is shown. Each page is reached only through the click on
 * the page before it, so the order of steps matters.
 */
package com.velsanix.main.activity.coupon;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.coupon.ativity.CouponTopicActivity;
import com.velsanix.main.activity.coupon.fragment.CouponListFragment;
import com.velsanix.main.activity.coupon.fragment.CouponLogListFragment;
import com.velsanix.main.activity.offline.OfflineTestBase;
import com.velsanix.mall.activity.goods.GoodsDetailActivity;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CouponTest extends OfflineTestBase {

    @Test
    public void allowancePageShowsTheAmountAndGoodsThatOpenTheirDetail() {
        // Balance comes as the string "36.5" and must be shown with two decimals.
        serve("User.GetUserCenter", ok("[{\"user_account\":{\"allowance\":\"36.5\"}}]"));
        serve("Shop.getRecommendGoodsList", ok("[{\"id\":\"11\",\"name\":\"赣南脐橙\",\"thumb\":\"\",\"price\":\"12.50\","
                + "\"low_price\":\"15.00\",\"sale_nums\":\"8\",\"allowance_amount\":\"3\"}]"));
        RouteUtil.forward(RouteUtil.PATH_COUPON);
        // Started through the coupon route, then the resulting screen is set up.
        CouponTopicActivity a = started(CouponTopicActivity.class).get();

        assertEquals("购物津贴", text(a.getWindow().getDecorView(), R.id.titleView));
        RecyclerView list = list(a.getWindow().getDecorView());
        // Row 0 is the balance header; it fills in only after the user-centre response arrives,
        // hence the wait.
        assertTrue(await(() -> "36.50".equals(text(row(list, 0), R.id.tv_balance))));
        // Goods rows follow the header, so the first goods is at row 1.
        View goods = row(list, 1);
        assertEquals("赣南脐橙", text(goods, R.id.tv_goods_name));
        // An allowance_amount of "3" is formatted to two decimals inside the label.
        assertEquals("津贴抵3.00元", text(goods, R.id.tv_coupon_use_max_value));
        assertEquals("已售8件", text(goods, R.id.tv_sale_num));
        // The screen asks for 15 recommended goods.
        assertEquals("15", Backend.formOf("Shop.getRecommendGoodsList").get("nums"));

        // Clicking a goods row opens its detail, passing the goods id "11" as mallGoodsId.
        goods.performClick();
        Intent detail = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("mallGoodsId"));
    }

    @Test
    public void detailAndRecordPagesListTheAllowanceChanges() {
        serve("User.GetUserCenter", ok("[{\"user_account\":{\"allowance\":\"5\"}}]"));
        serve("Shop.getRecommendGoodsList", ok("[]"));
        serve("User.getUserAllowanceDetailList", ok("[{\"amount\":\"10\",\"remain_amount\":\"4.5\",\"receive_time\":\"2026-12-01\","
                + "\"expire_time\":\"2026-12-31\",\"status\":\"-1\"}]"));
        serve("User.getUserAllowanceRecordList", ok("[{\"action_name\":\"购物抵扣\",\"amount\":\"5.5\",\"remain_amount\":\"4.5\","
                + "\"trade_type\":\"2\",\"add_time\":\"2026-12-02 10:00\"}]"));
        RouteUtil.forward(RouteUtil.PATH_COUPON);
        CouponTopicActivity a = started(CouponTopicActivity.class).get();
        View head = row(list(a.getWindow().getDecorView()), 0);

        // The header's detail button opens the allowance-detail page.
        head.findViewById(R.id.sl_detail).performClick();
        View details = page(a, CouponListFragment.class);
        assertEquals("津贴明细", text(details, R.id.titleView));
        View coupon = row(list(details), 0);
        // The total is shown as given ("10") with no decimals added, unlike the balance below it.
        assertEquals("获得津贴  ¥10", text(coupon, R.id.tv_total_amount));
        assertEquals("4.50", text(coupon, R.id.tv_balance));
        // Status -1 shows the expired label and makes the expired overlay visible.
        assertEquals("已过期", text(coupon, R.id.tv_expired));
        assertEquals(View.VISIBLE, coupon.findViewById(R.id.cl_expired).getVisibility());

        // The record-list button sits on the detail page, so it is reachable only after that page
        // opens.
        details.findViewById(R.id.tv_coupon_log).performClick();
        View records = page(a, CouponLogListFragment.class);
        assertEquals("账单记录", text(records, R.id.titleView));
        View record = row(list(records), 0);
        assertEquals("购物抵扣", text(record, R.id.tv_title));
        // Trade type 2 is shown as a deduction: a minus sign and two decimals.
        assertEquals("-5.50", text(record, R.id.tv_change_amount));
        // Remaining amount is kept as sent ("4.5"), not padded to two decimals.
        assertEquals("剩余¥4.5", text(record, R.id.tv_balance_amount));
    }
}
