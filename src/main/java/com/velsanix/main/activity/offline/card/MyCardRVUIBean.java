/*
 * One row of the card list, tagged with one of six item types that choose its layout in the
 * adapter. getState and getStateColor turn the numeric state into the label and color shown on
 * coupon and card rows.
 */
package com.velsanix.main.activity.offline.card;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyCardRVUIBean implements MultiItemEntity {
    public static final int ITEM_HEADER = 0;

    public static final int ITEM_COUPON = 1;

    public static final int ITEM_CARD = 2;

    public static final int ITEM_COUPON_TITLE = 3;

    public static final int ITEM_CARD_TITLE = 4;

    public static final int ITEM_EMPTY = 5;


    private int itemType;

    /**
     * These defaults stay on rows built without server data, such as headers and titles. The view
     * model overwrites all four for every server row.
     */
    public String goodsImgPath = "https://cdn.example/apk/test/f979aa81fb24f046b02a2637a7aeefd6.png";
    public String goodsName = "测试名称";
    public String usefulTime = "2020.12.28 14:25";
    public String balance = "余额：￥9999.99";
    /**
     * -1 means expired, 1 waiting to be used and 2 used, as labelled by getState.
     */
    public int state;
    public String id;
    public String orderId;

    public MyCardRVUIBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Only ITEM_COUPON_TITLE gets "可使用". Every other type, ITEM_CARD_TITLE included, gets
     * "最近使用".
     */
    public String getGroupName() {
        if (itemType == ITEM_COUPON_TITLE) {
            return "可使用";
        }
        return "最近使用";
    }

    public String getState() {
        if (state == -1) {
            return "已过期";
        } else if (state == 1) {
            return "待消费";
        } else if (state == 2) {
            return "已消费";
        } else {
            // Any other value shows the bare number. For example, state 0 shows "0".
            return "" + state;
        }
    }

    public boolean isConsumeCard() {
        return itemType == ITEM_CARD;
    }

    public boolean isConsumeCoupon() {
        return itemType == ITEM_COUPON;
    }

    public int getStateColor() {
        // Only the waiting-to-use state (1) is orange. Expired, used and unknown states are gray.
        if (state == 1) {
            return 0xFFff6200;
        } else {
            return 0xFF999999;
        }
    }


    @Override
    public int getItemType() {
        return itemType;
    }
}
