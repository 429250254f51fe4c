package com.velsanix.main.activity.offline.verification;

import android.text.TextUtils;

public class OffLineVerificationUIBean {
    public String goodsName;
    public String goodsImgUrl;
    public String userId;
    public String user;
    public String couponNo;
    public String status;//1:未使用，2：已使用，

    /**
     * Puts a space after every four digits or asterisks, but never at the end: "1234567890"
     * becomes "1234 5678 90", and "12345678" becomes "1234 5678".
     */
    public String getCouponNoFormat() {
        if (TextUtils.isEmpty(couponNo)) {
            return "";
        }
        String tmp = couponNo.replaceAll("[*1234567890]{4}(?!$)", "$0 ");
        return tmp;
    }

    /**
     * Any status other than "1" or "2", including null, gives an empty label.
     */
    public String getStatusName() {
        String statusName = "";
        if ("1".equals(status)) {
            statusName = "未使用";
        } else if ("2".equals(status)) {
            statusName = "已使用";
        }
        return statusName;
    }

    public Boolean isNonVerify() {
        return "1".equals(status);
    }
}
