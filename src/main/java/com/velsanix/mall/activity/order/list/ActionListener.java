/*
 * Declares the callbacks that a buyer order list row uses to hand a clicked order, together with
 * its action, to the hosting screen.
 */
package com.velsanix.mall.activity.order.list;

public interface ActionListener {
    void onItemClick(BuyOrderBean bean);//查看详情

    void onCancelClick(BuyOrderBean bean);//取消

    void onPayClick(BuyOrderBean bean);

    void onLogisticsClick(BuyOrderBean bean);

    void onConfirmClick(BuyOrderBean bean);

    void onReturnClick(BuyOrderBean bean);

    void onChangeAddressClick(BuyOrderBean bean);

    void onDeleteClick(BuyOrderBean bean);
}
