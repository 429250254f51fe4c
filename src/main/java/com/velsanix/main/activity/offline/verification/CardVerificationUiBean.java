/*
 * Display model for one verification order, filled from CardVerificationBean by the view model,
 * with helpers that format the code and turn the status and order type strings into labels and
 * flags.
 */
package com.velsanix.main.activity.offline.verification;

import android.text.TextUtils;

public class CardVerificationUiBean {
    public static final String CARD_TYPE_COUPON = "2";
    public static final String CARD_TYPE_PREPAID_CARD = "3";

    /**
     * 商品名称
     */
    public String goodsName;

    /**
     * 商品图
     */
    public String goodsImgUrl;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 用户名称
     */
    public String user;

    /**
     * 码
     */
    public String couponNo;

    /**
     * 状态
     */
    public String status;

    /**
     * 2, 服务券
     * 3, 储值卡
     */
    public String orderType;

    /**
     * 储值卡余额
     */
    public String residualValue;

    public CardVerificationUiBean(){

    }

    /**
     * 格式化兑换码
     */
    public String getCouponNoFormat() {
        if (TextUtils.isEmpty(couponNo)) {
            return "";
        }
        // Adds a space after each run of four digits or asterisks unless it ends the string:
        // "12345678" becomes "1234 5678", and "123456789" becomes "1234 5678 9".
        return couponNo.replaceAll("[*1234567890]{4}(?!$)", "$0 ");
    }

    /**
     * 状态名称
     */
    public String getStatusName() {
        // A missing or unknown code gives an empty name.
        switch (status == null ? "" : status) {
            case "-1":
                return "已过期";
            case "1":
                return  "待消费";
            case "2":
                return  "已消费";
        }
        return "";
    }

    /**
     * Status "1" is the only verifiable state; the order screen uses it for the orange status
     * colour and the verify button.
     */
    public Boolean isNonVerify() {
        return "1".equals(this.status);
    }

    public Boolean isCoupon() {
        return CARD_TYPE_COUPON.equals(orderType);
    }

    public Boolean isPrepaidCard() {
        return CARD_TYPE_PREPAID_CARD.equals(orderType);
    }
}
