/*
 * Carries the prepaid card detail in display form and derives status text, status checks and a
 * spaced code from the raw strings. Status codes are "1" for unused, "2" for used and "-1" for
 * expired. Any other value, or an empty one, gives an empty status name and false from every
 * check.
 */
package com.velsanix.main.activity.offline.card.detail;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 订单详情信息对象
 */
public class PrepaidCardDetailUiBean implements Serializable {

    public String id;
    //订单id
    public String groupId;
    //多个拼团id
    public String otherGoodsId;
    //总金额
    public String payAmount;
    //剩余金额
    public String restAmount;
    //商品标题
    public String goodsName;
    //商品图片
    public String goodsImgUrl;
    //消费时间
    public String payTime;
    //库存
    public String sunSum;
    //状态
    public String status;
    //订单二维码
    public String qrcode;
    //订单添加时间
    public String addTime;
    //订单编号
    public String orderNo;
    //备注
    public String note;
    //店铺id
    public String storeId;
    //券号
    public String couponNo;

    public String code;

    //店铺名称
    public String shopName;

    public String shopAddress;

    //电话
    public String phoneNumber;

    //有效期至
    public String endTime;

    /**
     * Returns "" for a null or empty status and for unknown codes.
     */
    public String getStatusName() {
        if (TextUtils.isEmpty(status)) {
            return "";
        }

        switch (status) {
            case "1":
                return "待消费";
            case "2":
                return "已消费";
            case "-1":
                return "已过期";
        }

        return "";
    }

    /**
     * 是否过期
     */
    public Boolean isExpire() {
        return "-1".equals(status);
    }

    /**
     * 是未使用
     */
    public Boolean isNonUse() {
        return "1".equals(status);
    }


    /**
     * 是已使用
     */
    public Boolean isUse() {
        return "2".equals(status);
    }

    /**
     * Inserts a space after each run of four digits or asterisks unless the run ends the string,
     * so "12345678" becomes "1234 5678" and "1234567890" becomes "1234 5678 90"; any other
     * character breaks a run.
     */
    public String getCodeFormat() {
        if (TextUtils.isEmpty(code)){
            return "";
        }

        String regex = "[*1234567890]{4}(?!$)";  //每4个字符后加一个空格，末尾除外
        String replacement = "$0 ";
       String s= code.replaceAll(regex, replacement);

       return s;
    }
}
