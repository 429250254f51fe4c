/*
 * Display model for one coupon row; both state flags start as false.
 */
package com.velsanix.main.activity.coupon.bean;

public class CouponUIBean {
    public String amount;
    public String startTime;
    public String limitTime;
    public String balance;
    public Boolean isUsed = false;
    public Boolean isExpired = false;
}
