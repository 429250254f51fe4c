/*
 * Display model for one coupon log row, drawn by the log list's adapter.
 */
package com.velsanix.main.activity.coupon.bean;

public class CouponLogUIBean {
    /**
     * 名称：减少优惠券
     */
    public String name;
    /**
     * 金额：20.00
     */
    public String changeAmount;
    public String addTime;
    /**
     * 余额：20.00
     */
    public String balance;
}
