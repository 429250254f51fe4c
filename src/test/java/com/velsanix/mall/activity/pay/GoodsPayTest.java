package com.velsanix.mall.activity.pay;

import android.content.Intent;

import com.lib.mvvm.livedata.NewestLiveData;
import com.velsanix.mall.MallTestBase;
import com.velsanix.mall.databinding.MallDialogGoodsPayBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GoodsPayTest extends MallTestBase {

    @Test
    public void theBackArrowClosesTheCounter() {
        PayHelper.payNormalProduct("900", "28.00");
        GoodsPayActivity a = launch(GoodsPayActivity.class, nextStarted());
        a.bind.topTitle.btnBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void balancePaySendsTheOrderAndTypeAndReportsSuccessOnce() {
        serve("Buyer.getBalance", ok("[{\"balance\":\"100.00\",\"coin\":\"0\",\"count_down_time\":\"900\",\"order_coin_pay\":\"0\",\"is_new\":\"0\","
                + "\"paylist\":[{\"id\":\"balance\",\"name\":\"余额\",\"type\":\"3\"},{\"id\":\"ali\",\"name\":\"支付宝\",\"type\":\"1\"}]}]"));
        serve("Buyer.GetOrderPayBeforeCheck", ok("[]"));
        serve("Buyer.goodsOrderPay", ok("[{}]"));
        List<PayResultCallBackBean> results = new ArrayList<>();
        // PayHelper holds the result only weakly: the caller keeps it
        NewestLiveData<PayResultCallBackBean> result = PayHelper.payNormalProduct("900", "28.00");
        result.observeForever(results::add);
        Intent intent = nextStarted();
        assertEquals(GoodsPayActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<GoodsPayActivity> controller = Robolectric.buildActivity(GoodsPayActivity.class, intent).setup();
        MallDialogGoodsPayBinding bind = controller.get().bind;
        assertTrue(await(() -> "¥28.00".equals(bind.tvPayAmount.getText().toString())));
        assertEquals("900", Backend.formOf("Buyer.getBalance").get("order_id"));
        assertTrue(await(() -> bind.recyclerView.getAdapter().getItemCount() == 2));

        bind.slPay.performClick();
        assertTrue(await(() -> !results.isEmpty()));
        Map<String, String> form = Backend.formOf("Buyer.goodsOrderPay");
        assertEquals("900", form.get("orderid"));
        assertEquals("3", form.get("type"));
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        idle();
        // closing after a paid order must not report it again as failed
        PayResultCallBackBean last = results.get(results.size() - 1);
        assertTrue(last.paySuccess);
        assertEquals("900", last.orderId);
    }
}
