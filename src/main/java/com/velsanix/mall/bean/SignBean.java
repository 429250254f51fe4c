/*
 * Response model for third-party payment, returned by payOrderByThird from the first list entry,
 * carrying alipay_data plus group and order ids.
 */
package com.velsanix.mall.bean;

public class SignBean {
    private String alipay_data;
    private String group_id;
    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public String getAlipay_data() {
        return alipay_data;
    }

    public String getGroup_id() {
        return group_id;
    }
}
