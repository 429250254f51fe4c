/*
 * Carries an order number that can be read from either "orderno" or "order_no".
 */
package com.xm.chat.chatroom.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 订单
 */
public class OrderBean {
    @JSONField(alternateNames = {"order_no"},name = "orderno")
    public String orderId;

}
