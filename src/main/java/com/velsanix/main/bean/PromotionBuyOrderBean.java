/*
 * Holds one order in the promotion purchase list, with the buyer's nickname and avatar, the
 * earnings credited, payment time, order number and several status strings. Unlike the lottery
 * beans it does not implement Serializable.
 */
package com.velsanix.main.bean;

public class PromotionBuyOrderBean {
    /**
     * id, uid and total are marked deprecated and have no getters, so no caller can read them
     * through this class.
     */
    @Deprecated
    private String id;
    @Deprecated
    private String uid;
    private String user_nicename;
    private String avatar;
    private String earnings;
    private String status;
    private String status_name;
    private String paytime;
    private String orderno;
    private String refund_status;
    private String status_code;


    @Deprecated
    private String total;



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
