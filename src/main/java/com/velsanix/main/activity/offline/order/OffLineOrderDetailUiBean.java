/*
 * Display model for the offline order detail screen, with every value kept as text ready to show.
 * It has two helpers: one decides whether the order is still unverified, and the other groups the
 * voucher code for display.
 */
package com.velsanix.main.activity.offline.order;

import android.text.TextUtils;

public class OffLineOrderDetailUiBean {

    public String qrcode;
    public String code;
    public String couponNo;
    public String num;
    public String useTime;
    public String goodsImgUrl;
    public String goodsName;
    public String format;
    public String price; //单价
    public String sunNum; //赠送阳光
    public String status;
    public String phoneNumber;
    public String shopName;
    public String shopAddress;
    public String sunSum;
    public String payAmount;
    public String orderNo;
    public String addTime;
    public String note; //备注
    public String payTypeName;
    public String payTime;
    public String id;
    public String groupId;
    public String otherGoodsId;
    public String storeId;

    /**
     * True only when status is exactly "1". A null or any other value gives false.
     */
    public Boolean isNonVerify() {
        return "1".equals(status);
    }

    /**
     * Returns an empty string for a null or empty code. Otherwise it inserts a space after each
     * run of four digits or asterisks unless that run reaches the end. For example, "12345678"
     * becomes "1234 5678" and "****1234" becomes "**** 1234". Any other character breaks the
     * grouping.
     */
    public String getCodeFormat() {

        if (TextUtils.isEmpty(this.code)) {
            return "";
        }
        // 每4位（星号或数字）后插入空格，末尾除外
        return code.replaceAll("[*1234567890]{4}(?!$)", "$0 ");
    }


}
