/*
 * Carries one order record as parsed from the store verification responses, each public field
 * filled by fastjson from the snake_case key in its annotation; the view model copies it field by
 * field into CardVerificationUiBean.
 */
package com.velsanix.main.activity.offline.verification;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * All values, including status, order type and balance, stay as strings here.
 */
public class CardVerificationBean implements Serializable {
    /**
     * 商品名称
     */
    @JSONField(name = "goods_name")
    public String goodsName;

    /**
     * 商品图
     */
    @JSONField(name = "spec_thumb")
    public String specThumb;

    /**
     * 用户id
     */
    @JSONField(name = "user_id")
    public String userId;

    /**
     * 用户名称
     */
    @JSONField(name = "user_nicename")
    public String userNicename;

    /**
     * 码
     */
    @JSONField(name = "coupon_no")
    public String couponNo;

    /**
     * 状态
     */
    @JSONField(name = "status")
    public String status;

    /**
     * 2, 服务券
     * 3, 储值卡
     */
    @JSONField(name = "order_type")
    public String orderType;

    /**
     * 储值卡余额
     */
    @JSONField(name = "residual_value")
    public String residualValue;
}
