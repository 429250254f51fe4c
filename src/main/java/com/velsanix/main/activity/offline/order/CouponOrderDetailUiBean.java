/*
 * Holds the order fields already mapped for display and answers the fragment's status and
 * card-type checks from raw string codes: status 1 is unused, 2 used and -1 expired, while
 * orderType 2 is a coupon and 3 a prepaid card. The comparisons put the constant first, so a null
 * field gives false rather than throwing.
 */
package com.velsanix.main.activity.offline.order;

import android.text.TextUtils;

public class CouponOrderDetailUiBean {
    public static final String CARD_TYPE_COUPON = "2";
    public static final String CARD_TYPE_PREPAID_CARD = "3";
    public String id;
    public String groupId;
    public String inviteId;
    public String otherGoodsId;
    public String storeId;

    public String goodsName;
    public String goodsImgUrl;
    public String price;
    public String num;
    public String format;
    public String sunNum;
    public String qrcode;
    public String code;
    public String sunSum;
    public String shopAddress;
    public String shopName;
    public String phoneNumber;
    public String status;
    public String payAmount;
    public String orderNo;
    public String addTime;
    public String note;
    public String payTypeName;
    public String payTime;
    public String endTime;
    public String useTime;
    public String restAmount;
    public String orderType;


    public Boolean isExpire(){
        return "-1".equals(status);
    }
    public Boolean isNonUse(){
        return "1".equals(status);
    }
    public Boolean isUse(){
        return "2".equals(status);
    }
    public String getCodeFormat() {
        // Puts a space after each run of four characters from * and the digits, unless the run
        // ends the string; 1234567890 becomes 1234 5678 90, and 12345678 becomes 1234 5678 with no
        // trailing space.
        String formatKey = "[*1234567890]{4}(?!$)";
        return TextUtils.isEmpty(code) ? "" :code.replaceAll(formatKey, "$0 ");
    }
    public Boolean isCoupon(){
        return CARD_TYPE_COUPON.equals(orderType);
    }
    public Boolean isPrepaidCard(){
        return CARD_TYPE_PREPAID_CARD.equals(orderType);
    }

    public String getStatusName() {
        // A null status maps to an empty name instead of failing in the switch.
        switch (status == null ? "" : status) {
            case "1":
                return "待消费";
            case "2":
                return "已消费";
            case "-1":
                return "已过期";
            default:
                return "";
        }
    }

    //    状态 1.待使用 2.已使用  -1已过期
}
