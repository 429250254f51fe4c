/*
 * Loads one order by the id in the intent. Once the reply parses with an order_info, it fills
 * status, address, one goods row per line, amounts and times; any other reply leaves the page as
 * laid out. The goods rows are rebuilt from scratch each time showData runs, and the request is
 * cancelled by its tag when the screen is destroyed.
 */
package com.velsanix.mall.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.mall.R;
import com.velsanix.mall.bean.BuyerOrderDetailBean;
import com.velsanix.mall.bean.BuyerOrderGoodsBean;
import com.velsanix.mall.http.MallHttpUtil;
import com.velsanix.mall.widget.BuyerOrderGoodsItem;

/**
 * 订单详情 of one order (extra "mallOrderId"), loaded with Buyer.getGoodsOrderInfo: status,
 * delivery address, goods, amounts and times.
 */
public class BuyerOrderDetailActivity extends AbsActivity {

    public static void forward(Context context, String orderId) {
        forward(context, orderId, false);
    }

    /**
     * paySuccess tells the page it was opened right after paying.
     */
    public static void forward(Context context, String orderId, boolean paySuccess) {
        Intent intent = new Intent(context, BuyerOrderDetailActivity.class);
        intent.putExtra("mallOrderId", orderId);
        intent.putExtra("paySuccess", paySuccess);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mall_activity_order_detail;
    }

    @Override
    protected void init() {
        setTitle("订单详情");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        String orderId = getIntent().getStringExtra("mallOrderId");
        MallHttpUtil.getBuyerOrderDetail(orderId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only a zero code with at least one info entry is parsed, and info[0] holds the
                // whole detail object.
                if (code == 0 && info.length > 0) {
                    BuyerOrderDetailBean bean = JSON.parseObject(info[0], BuyerOrderDetailBean.class);
                    // A reply without order_info shows nothing.
                    if (bean != null && bean.getOrder_info() != null) {
                        showData(bean.getOrder_info());
                    }
                }
            }
        });
    }

    private void showData(BuyerOrderDetailBean.OrderInfo info) {
        setText(R.id.tv_status, info.getStatus_name());
        setText(R.id.tv_status_desc, info.getStatus_desc());
        setText(R.id.tv_name, info.getUsername());
        setText(R.id.tv_phone, info.getPhone());
        setText(R.id.tv_address, info.getAddress_format());
        // is_exchange and is_spell use "1" for true, and any other value, null included, is false.
        boolean isExchange = "1".equals(info.getIs_exchange());
        LinearLayout llGoods = findViewById(R.id.ll_goods);
        // Cleared first, so goods rows don't pile up if data is shown again.
        llGoods.removeAllViews();
        for (BuyerOrderGoodsBean goods : info.getGoods_list()) {
            BuyerOrderGoodsItem item = new BuyerOrderGoodsItem(mContext);
            // Each row gets the spell flag, the exchange flag, a fixed false and the inverse of
            // coupon use.
            item.setData(goods, "1".equals(info.getIs_spell()), isExchange, false, !info.isUseCoupon());
            llGoods.addView(item);
        }
        // Amounts go through numberDealPrice and get a ¥ prefix, and the allowance is shown with a
        // minus sign.
        setText(R.id.tv_total, String.format("¥%s", NumberUtil.numberDealPrice(info.getTotal())));
        setText(R.id.tv_postage, String.format("¥%s", NumberUtil.numberDealPrice(info.getPostage())));
        // The allowance row shows only when a coupon was used, though its text is filled either
        // way.
        findViewById(R.id.ll_allowance).setVisibility(info.isUseCoupon() ? View.VISIBLE : View.GONE);
        setText(R.id.tv_allowance, String.format("-¥%s", NumberUtil.numberDealPrice(info.total_allowance)));
        setText(R.id.tv_actual_amount, String.format("¥%s", NumberUtil.numberDealPrice(info.actual_amount)));
        setText(R.id.tv_order_no, String.format("订单编号：%s", info.getOrderno()));
        setText(R.id.tv_add_time, String.format("下单时间：%s", info.getAddtime()));
        // A null pay time or message becomes empty, because String.format would print "null".
        setText(R.id.tv_pay_time, String.format("付款时间：%s", info.getPaytime() == null ? "" : info.getPaytime()));
        setText(R.id.tv_message, String.format("买家留言：%s", info.getMessage() == null ? "" : info.getMessage()));
    }

    /**
     * Every id passed here must be a TextView in the layout, or the cast fails.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    protected void onDestroy() {
        MallHttpUtil.cancel(MallHttpUtil.GET_BUYER_ORDER_DETAIL);
        super.onDestroy();
    }
}
