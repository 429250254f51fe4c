/*
 * Fills one list row per buyer order. It shows the shop and status, one goods view per goods
 * entry, and the amounts, either as plain integers beside gold icons or as ¥ prices. Each bind
 * first resets every view it may change, because rows are recycled. It then shows one action
 * group, chosen by delivery type and then by status, and sets the return, verification and
 * change-address buttons. Clicks on the row and its buttons are passed to the ActionListener
 * together with that row's order, but only when a listener was set before the row was bound.
 */
package com.velsanix.mall.activity.order.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.mall.R;
import com.velsanix.mall.bean.BuyerOrderGoodsBean;
import com.velsanix.mall.widget.BuyerOrderGoodsItem;

public class BuyerOrderAdapter extends BaseQuickAdapter<BuyOrderBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Read on every bind: a row bound while this is null gets no click handlers until it is bound
     * again.
     */
    private ActionListener actionListener;

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public BuyerOrderAdapter(Context context) {
        // The adapter starts with no data list; orders are supplied later through the base
        // adapter.
        super(R.layout.mall_item_rv_buyer_order, null);
        this.mContext = context;
    }

    /**
     * Views that only some orders show are hidden first and then shown again, so nothing from a
     * recycled row's earlier order stays visible.
     */
    @Override
    protected void convert(BaseViewHolder helper, BuyOrderBean bean) {
        //状态 -1已关闭 0未付款 1已付款 2已发货 3已收货
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        TextView tv_status = helper.getView(R.id.tv_status);
        LinearLayout ll_buyer_order_goods = helper.getView(R.id.ll_buyer_order_goods);
        ImageView iv_gold = helper.getView(R.id.iv_gold);
        ImageView iv_gold_actual_amount = helper.getView(R.id.iv_gold_actual_amount);
        TextView tv_total_amount_title = helper.getView(R.id.tv_total_amount_title);
        TextView tv_discount_amount_title = helper.getView(R.id.tv_discount_amount_title);
        TextView tv_actual_amount_title = helper.getView(R.id.tv_actual_amount_title);
        TextView tv_total_amount = helper.getView(R.id.tv_total_amount);
        TextView tv_discount_amount = helper.getView(R.id.tv_discount_amount);
        TextView tv_actual_amount = helper.getView(R.id.tv_actual_amount);
        //待付款
        View ll_wait_pay = helper.getView(R.id.ll_wait_pay);
        TextView tv_cancel_1 = helper.getView(R.id.tv_cancel_1);
        TextView tv_pay_1 = helper.getView(R.id.tv_pay_1);
        TextView tv_change_address_1 = helper.getView(R.id.tv_change_address_1);
        //待发货
        View ll_wait_send = helper.getView(R.id.ll_wait_send);
        TextView tv_return_2 = helper.getView(R.id.tv_return_2);
        TextView tv_change_address_2 = helper.getView(R.id.tv_change_address_2);
        //待收货
        View ll_wait_receive = helper.getView(R.id.ll_wait_receive);
        TextView tv_return_3 = helper.getView(R.id.tv_return_3);
        TextView tv_logistics_3 = helper.getView(R.id.tv_logistics_3);
        TextView tv_confirm_3 = helper.getView(R.id.tv_confirm_3);
        //待评价
        View ll_wait_comment = helper.getView(R.id.ll_wait_comment);
        TextView tv_return_4 = helper.getView(R.id.tv_return_4);
        TextView tv_logistics_4 = helper.getView(R.id.tv_logistics_4);
        //已关闭
        View ll_close = helper.getView(R.id.ll_close);
        TextView tv_delete_5 = helper.getView(R.id.tv_delete_5);
        //待使用、已核销
        View ll_wait_verification = helper.getView(R.id.ll_wait_verification);
        TextView tv_verification_6 = helper.getView(R.id.tv_verification_6);

        // Handlers are bound again on every bind so that each lambda holds this row's current
        // bean, not the order the recycled view showed before.
        if (actionListener != null) {
            clickListener(helper, bean);
        }
        tv_shop_name.setText(bean.shopName);
        tv_status.setText(bean.statusName);
        // Clears goods views left from an earlier order before one BuyerOrderGoodsItem is added
        // per entry in goodsList.
        ll_buyer_order_goods.removeAllViews();
        for (BuyerOrderGoodsBean item : bean.goodsList) {
            BuyerOrderGoodsItem goodsItem = new BuyerOrderGoodsItem(mContext);
            boolean isSpell = "1".equals(bean.isSpell);
            boolean isChange = "1".equals(bean.isExchange);
            // A discount counts only when the allowance is greater than zero, so "0" gives false
            // for each goods item of the order.
            boolean hasDiscount = NumberUtil.toDouble(bean.totalAllowance) > 0;
            goodsItem.setData(item, isSpell, isChange, hasDiscount, true);
            ll_buyer_order_goods.addView(goodsItem);
        }
        //总额、折扣额、实付款
        tv_discount_amount_title.setVisibility(View.GONE);
        tv_discount_amount.setVisibility(View.GONE);
        iv_gold.setVisibility(View.VISIBLE);
        iv_gold_actual_amount.setVisibility(View.VISIBLE);
        tv_total_amount.setText("" + NumberUtil.toInt(bean.total));
        tv_actual_amount.setText(String.format("%s", NumberUtil.toInt(bean.actualAmount)));
        //兑换订单直接显示金币，其他订单显示金额
        if (!"1".equals(bean.isExchange)) {
            tv_discount_amount_title.setVisibility(View.VISIBLE);
            tv_discount_amount.setVisibility(View.VISIBLE);
            iv_gold.setVisibility(View.GONE);
            iv_gold_actual_amount.setVisibility(View.GONE);
            tv_total_amount.setText(String.format("¥%s", NumberUtil.numberDealPrice(bean.total)));
            tv_discount_amount.setText(String.format("¥%s", NumberUtil.numberDealPrice(bean.totalAllowance)));
            tv_actual_amount.setText(String.format("¥%s", NumberUtil.numberDealPrice(bean.actualAmount)));
        }
        // Runs after the block above so a zero allowance hides the discount row again; a normal
        // order with totalAllowance "0" shows it at first and then loses it here.
        if (NumberUtil.toDouble(bean.totalAllowance) <= 0) {
            tv_discount_amount_title.setVisibility(View.GONE);
            tv_discount_amount.setVisibility(View.GONE);
        }

        // At most one action group is shown below: a status outside -1 to 3 shows none.
        ll_wait_verification.setVisibility(View.GONE);
        ll_wait_pay.setVisibility(View.GONE);
        ll_wait_send.setVisibility(View.GONE);
        ll_wait_receive.setVisibility(View.GONE);
        ll_wait_comment.setVisibility(View.GONE);
        ll_close.setVisibility(View.GONE);
        int status = NumberUtil.toInt(bean.status);
        // Delivery type "2" is checked first, so such an order shows the verification group
        // whatever its status.
        if ("2".equals(bean.deliveryType)) {
            ll_wait_verification.setVisibility(View.VISIBLE);
        } else if (status == -1) {
            ll_close.setVisibility(View.VISIBLE);
        } else if (status == 0) {
            ll_wait_pay.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            ll_wait_send.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            ll_wait_receive.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            ll_wait_comment.setVisibility(View.VISIBLE);
        }
        //金币提现兑换订单、拼团兑换订单，不显示退货、退款按钮
        boolean isReturn = !"1".equals(bean.isExchange) && !"1".equals(bean.isSpell);
        tv_return_2.setVisibility(isReturn ? View.VISIBLE : View.GONE);
        tv_return_3.setVisibility(isReturn ? View.VISIBLE : View.GONE);
        tv_return_4.setVisibility(isReturn ? View.VISIBLE : View.GONE);
        //当consumeType = 1 是核销码，其他情况不是核销码
        tv_verification_6.setVisibility("1".equals(bean.consumeType) ? View.VISIBLE : View.GONE);

        //下单2小时内或非待发货状态时显示修改地址按钮
        tv_change_address_1.setVisibility(View.GONE);
        tv_change_address_2.setVisibility(View.GONE);
        try {
            long order_time = Long.parseLong(bean.generationTimeStamp);
            long now_time = System.currentTimeMillis() / 1000;
            // Both values are in seconds and 2*60*60 is 7200. Only status 1 is limited: ordered at
            // 1000 and viewed at 8300 is 7300 seconds, so the buttons stay hidden. Any other
            // status shows them whatever the age.
            if (now_time - order_time <= 2 * 60 * 60 || status != 1) {
                tv_change_address_1.setVisibility(View.VISIBLE);
                tv_change_address_2.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            XMLog.e("over2Hour", e);
        }
    }

    /**
     * The two change-address buttons share one callback and the three return buttons share
     * another; every handler passes the bean bound to this row.
     */
    private void clickListener(BaseViewHolder helper, BuyOrderBean bean) {
        RxBinding.bindClick5(helper.itemView, view -> actionListener.onItemClick(bean));
        RxBinding.bindClick5(helper.getView(R.id.tv_cancel_1), view -> actionListener.onCancelClick(bean));
        RxBinding.bindClick5(helper.getView(R.id.tv_pay_1), view -> actionListener.onPayClick(bean));
        RxBinding.bindClick5(helper.getView(R.id.tv_change_address_1), view -> actionListener.onChangeAddressClick(bean));
        RxBinding.bindClick5(helper.getView(R.id.tv_return_2), view -> actionListener.onReturnClick(bean));
        RxBinding.bindClick5(helper.getView(R.id.tv_change_address_2), view -> actionListener.onChangeAddressClick(bean));
        RxBinding.bindClick5(helper.getView(R.id.tv_return_3), view -> actionListener.onReturnClick(bean));
        RxBinding.bindClick5(helper.getView(R.id.tv_logistics_3), view -> actionListener.onLogisticsClick(bean));
        RxBinding.bindClick5(helper.getView(R.id.tv_confirm_3), view -> actionListener.onConfirmClick(bean));
        RxBinding.bindClick5(helper.getView(R.id.tv_return_4), view -> actionListener.onReturnClick(bean));
        RxBinding.bindClick5(helper.getView(R.id.tv_logistics_4), view -> actionListener.onLogisticsClick(bean));
        RxBinding.bindClick5(helper.getView(R.id.tv_delete_5), view -> actionListener.onDeleteClick(bean));
    }
}
