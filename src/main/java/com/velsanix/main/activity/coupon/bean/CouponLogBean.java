/*
 * Holds one coupon log entry with every value as a string.
 */
package com.velsanix.main.activity.coupon.bean;

public class CouponLogBean {

    public String id;
    public String amount;
    public String remain_amount;
    public String trade_type;
    public String action;
    public String add_time;
    public String action_name;
}
