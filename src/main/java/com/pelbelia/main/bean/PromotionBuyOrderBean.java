/*
 * Carries one purchase-order row for the promotion earnings feature as read-only strings. There
 * are no setters and no annotations, so the Java field names are the only link to the incoming
 * data keys, and renaming a field breaks that link.
 */
package com.pelbelia.main.bean;

/**
 * 推广赚钱购买订单
 */

public class PromotionBuyOrderBean {
    /**
     * The status is text, such as "1" for purchased or "2" for cancelled, so code must compare
     * strings rather than numbers. status_name and status_code carry the labels to show.
     */
    private String status;              //1已购买,2已取消
    private String refund_status;       //退款状态
    private String paytime;             //下单时间
    private String avatar;              //购买头像
    private String user_nicename;       //购买昵称
    private String earnings;            //收益
    private String status_name;         //状态父name
    private String orderno;             //订单号
    private String  status_code;        //子name


    @Deprecated
    private String id;
    @Deprecated
    private String uid;
    @Deprecated
    private String total;               //总支付金额

    public String getStatus() {
        return status;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public String getEarnings() {
        return earnings;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getStatus_code() {
        return status_code;
    }
}
