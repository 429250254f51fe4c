/*
 * Third-party payment reply from goodsOrderPay: the alipay_data payload, order id and group id,
 * mapped by fastjson field names.
 */
package com.velsanix.mall.activity.pay;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class SignBean implements Serializable {
    @JSONField(name = "alipay_data")
    public String alipayData;

    @JSONField(name = "orderid")
    public String orderid;

    @JSONField(name = "group_id")
    public String groupId;
}
