/*
 * Display-ready form of one list record, read by OfflineLifeAdapter. Joined and needed person
 * counts are ints, and amounts stay strings for NumberUtil to parse.
 */
package com.velsanix.main.activity.offlinelife.list;

import java.io.Serializable;

public class OfflineLifeUiBean implements Serializable {
    public String storeSpellGoodsId;
    public String shopId;
    public String shopName;
    public String name;
    public String price;
    public String description;
    public String imgUrl;
    public String goodsId;
    public String productID;
    public int personNeed;
    public int personJoin;
    public String redPackage;
    public String reward;
    public String shareThumb;
    public Boolean hasExtension = false;

    /**
     * Names longer than 10 chars become their first 10 plus "...", so a 12-char name shows 13
     * chars. shopName must be non-null.
     */
    public String getShopName() {
        if (shopName.length() > 10) {
            return shopName.substring(0, 10) + "...";
        }
        return shopName;
    }
}
