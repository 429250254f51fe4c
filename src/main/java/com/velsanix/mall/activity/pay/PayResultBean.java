/*
 * Maps is_pay_success from the status check, kept as a raw string.
 */
package com.velsanix.mall.activity.pay;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PayResultBean implements Serializable {
    @JSONField(name = "is_pay_success")
    public String isPaySuccess;
}
