/*
 * One entry of the order_list array from the consumption order response. fastjson fills each field
 * from the snake_case key named in its JSONField annotation.
 */
package com.velsanix.main.activity.offline.card;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MyCardRemoteBean implements Serializable {
    @JSONField(name = "goods_name")
    public String goodsName;

    @JSONField(name = "store_goods_id")
    public String storeGoodsId;

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "end_time")
    public String endTime;

    @JSONField(name = "status")
    public String status;

    @JSONField(name = "spec_thumb")
    public String specThumb;

    @JSONField(name = "residual_value")
    public String residualValue;

    @JSONField(name = "order_id")
    public String orderId;

    /**
     * "2" marks a coupon and "3" a card. The view model drops orders with any other value.
     */
    @JSONField(name = "order_type")
    public String orderType;
}
