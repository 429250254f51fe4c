/*
 * Holds one coupon record with every value kept as a string.
 */
package com.velsanix.main.activity.coupon.bean;

public class CouponBean {

    public String id;
    public String amount;
    public String remain_amount;
    public String receive_time;
    public String expire_time;
    public String status;
}
