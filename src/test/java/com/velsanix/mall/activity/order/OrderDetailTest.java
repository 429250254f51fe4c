/*
 * Checks that routing to the order-detail path with an order id opens the buyer order detail
 * screen. That screen requests the order from Buyer.getGoodsOrderInfo and fills its status, buyer
 * name, paid amount, order number and goods rows from the reply. The reply is stubbed before
 * navigating so that the screen's first load finds it.
 */
package com.velsanix.mall.activity.order;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.mall.MallTestBase;
import com.velsanix.mall.R;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderDetailTest extends MallTestBase {

    @Test
    public void orderDetailShowsTheOrderOfTheRoute() {
        serve("Buyer.getGoodsOrderInfo", ok("[{\"order_info\":{\"id\":\"900\",\"orderno\":\"NO900\",\"status_name\":\"待发货\","
                + "\"username\":\"李四\",\"phone\":\"13900000000\",\"address_format\":\"江西南昌东湖区2号\",\"total\":\"25.00\",\"postage\":\"6\","
                + "\"actual_amount\":\"31.00\",\"total_allowance\":\"0\",\"addtime\":\"2026-12-01 10:00\","
                + "\"goods_list\":[{\"goods_id\":\"11\",\"goods_name\":\"赣南脐橙\",\"spec_name\":\"5斤\",\"nums\":\"2\",\"price\":\"12.50\"}]}}]"));
        // The id travels as the "mallOrderId" extra, and the assertion below shows it reaching the
        // request form as "orderid".
        ARouter.getInstance().build(RouteUtil.PATH_ORDER_DETAIL).withString("mallOrderId", "900").navigation();
        Intent intent = nextStarted();
        assertEquals(BuyerOrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        BuyerOrderDetailActivity a = launch(BuyerOrderDetailActivity.class, intent);

        TextView status = a.findViewById(R.id.tv_status);
        // The load is asynchronous, so the test polls the status first. Once the status shows, the
        // other views come from the same reply and are read directly.
        assertTrue(await(() -> "待发货".equals(status.getText().toString())));
        assertEquals("900", Backend.formOf("Buyer.getGoodsOrderInfo").get("orderid"));
        assertEquals("李四", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        // The shown amount is actual_amount (31.00 = total 25.00 + postage 6), not total, with ¥
        // in front.
        assertEquals("¥31.00", ((TextView) a.findViewById(R.id.tv_actual_amount)).getText().toString());
        assertEquals("订单编号：NO900", ((TextView) a.findViewById(R.id.tv_order_no)).getText().toString());
        LinearLayout goods = a.findViewById(R.id.ll_goods);
        // The single entry in goods_list must become exactly one child row of ll_goods.
        assertEquals(1, goods.getChildCount());
        assertEquals("赣南脐橙", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_good_name)).getText().toString());
    }
}
