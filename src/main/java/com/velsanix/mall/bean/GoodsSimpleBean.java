/*
 * Maps a list item with fastjson. JSONField binds the snake_case keys to camelCase fields, while
 * id, name, thumb, price, postage, is_new and type bind by their own names. Two checks derive
 * flags from raw strings. Unlike the cart beans, it is not Serializable.
 */
package com.velsanix.mall.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.velsanix.common.utils.NumberUtil;

/**
 * A goods card of a list (home goods, categories, favourites). Price strings carry two decimals,
 * e.g. "12.50".
 */
public class GoodsSimpleBean {
    private String id;
    private String name;
    private String thumb;
    private String price;
    @JSONField(name = "origin_price")
    private String originPrice;
    @JSONField(name = "sale_nums")
    private String saleNum;
    @JSONField(name = "give_score")
    private String giveScore;
    /**
     * "1" gives 阳光 and "2" gives 果实.
     */
    @JSONField(name = "give_set")
    private String giveSet;
    private String postage;
    private String is_new;
    private int type;
    /**
     * Most of the allowance that may be used on this goods; 0 or empty means none.
     */
    @JSONField(name = "coupon_use_max_value")
    public String couponUseMaxValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getGiveScore() {
        return giveScore;
    }

    public void setGiveScore(String giveScore) {
        this.giveScore = giveScore;
    }

    public String getGiveSet() {
        return giveSet;
    }

    public void setGiveSet(String giveSet) {
        this.giveSet = giveSet;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only "2" is true; "1", any other value and null give false.
     */
    public boolean isGiveFruit() {
        return "2".equals(giveSet);
    }

    /**
     * Parses the max value and tests it against zero, e.g. "5.00" → true and "0" → false.
     */
    public boolean couponUseEnable() {
        return NumberUtil.toDouble(couponUseMaxValue) > 0;
    }
}
