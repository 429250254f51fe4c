/*
 * Plain holder for a payment outcome: success flag, group id, order id, new-flag.
 */
package com.velsanix.mall.activity.pay;

public class PayResult {

    public boolean paySuccess;
    public String groupId;
    public String orderId;
    public Boolean isNew;
}
