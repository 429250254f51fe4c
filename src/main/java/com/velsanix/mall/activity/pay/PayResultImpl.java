/*
 * Callback contract that receives a payment outcome with its message, new-flag and order id.
 */
package com.velsanix.mall.activity.pay;

public interface PayResultImpl {
    void onPayResult(boolean success, String msg, Boolean isNew, String orderId);
}
