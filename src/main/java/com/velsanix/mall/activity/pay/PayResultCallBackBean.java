/*
 * Result posted by PayHelper.setResult; groupId is null when no group is given.
 */
package com.velsanix.mall.activity.pay;

import java.io.Serializable;

public class PayResultCallBackBean implements Serializable {
    public boolean paySuccess;
    public String orderId;
    public String groupId;
}
