/*
 * Reads an order number from JSON under either "orderno" or "order_no".
 */
package com.xm.chat.chatroom.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderBean {
    @JSONField(name = "orderno", alternateNames = {"order_no"})
    public String orderId;
}
