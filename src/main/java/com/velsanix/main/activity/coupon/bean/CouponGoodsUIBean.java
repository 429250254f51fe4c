/*
 * Row model for the coupon goods grid; getItemType tells the multi-item adapter whether the row is
 * the header, a goods card or the empty placeholder.
 */
package com.velsanix.main.activity.coupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velsanix.common.utils.NumberUtil;

/**
 * 未使用优惠券状态   商品价格
 * 商品已使用优惠券状态 商品优惠价格
 */
public class CouponGoodsUIBean implements MultiItemEntity {

    public static final int ITEM_TYPE_HEAD = 1;
    public static final int ITEM_TYPE_NORMAL = 2;
    public static final int ITEM_TYPE_EMPTY = 3;
    /**
     * Starts at 0, which matches none of the three type constants, so each row needs setType
     * before it reaches the adapter.
     */
    private Integer type = 0;

    /**
     * 商品id
     */
    public String id;

    public String imgUrl;

    public String goodsName;

    /**
     * 商品原价
     */
    public String oldPrice;
    /**
     * Compares both prices as doubles through NumberUtil, e.g. oldPrice "99" and price "79" shows
     * the original price, while equal prices hide it.
     */
    public Boolean isOldPriceShow(){
        return NumberUtil.toDouble(oldPrice)>NumberUtil.toDouble(price);
    }

    /**
     * 是否可以使用优惠券
     */
    public Boolean couponUseEnable = false;

    /**
     * 当前商品可以使用优惠券
     */
    public String couponUseMaxValue;

    /**
     * 商品现价
     */
    public String price;

    /**
     * 包邮信息
     */
    public String postage;

    public String saleNumber;

    /**
     * 积分
     */
    public String score;

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
