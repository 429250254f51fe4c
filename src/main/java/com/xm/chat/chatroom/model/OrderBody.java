/*
 * Wraps an order number as a chat message body. Reading accepts either "orderno" or "order_no".
 * Both JSON forms, the temporary remote info and the stored send info, write it under "order_no".
 * The HTTP parameter map uses "orderno" instead. The database content type is ORDER.
 */
package com.xm.chat.chatroom.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.xm.ImBody;
import com.xm.db.table.EnumMessageContentType;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单聊天对象
 */
public class OrderBody implements ImBody {
    @JSONField(name = "orderno",alternateNames = {"order_no"})
    public String orderId;

    /**
     * The assignment copies the field onto itself, so orderId stays null until parsing or a caller
     * sets it.
     */
    public OrderBody() {
        this.orderId = orderId;
    }

    public OrderBody(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getTempRemoteInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("order_no", orderId);
        return jsonObject.toJSONString();
    }

    @Override
    public String getStoreSendInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("order_no", orderId);
        return jsonObject.toJSONString();
    }

    @Override
    public Map<String, String> getHttpParams() {
        Map<String, String> map=new HashMap<>();
        map.put("orderno",orderId);
        return map;
    }

    @Override
    public EnumMessageContentType getTypeInDB() {
        return EnumMessageContentType.ORDER;
    }
}
