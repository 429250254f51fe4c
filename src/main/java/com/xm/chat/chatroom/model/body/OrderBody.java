/*
 * Order card message body that carries one order number and renders it for the ImBody contract.
 * The temporary remote and stored send forms are a JSON object under "order_no", and the HTTP form
 * is an "orderno" parameter.
 */
package com.xm.chat.chatroom.model.body;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.xm.ImBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：
 * 交易卡片
 */
public class OrderBody implements ImBody {

    @JSONField(name = "orderno", alternateNames = {"order_no"})
    public String orderId;

    public OrderBody(String orderId) {
        this.orderId = orderId;
    }

    public OrderBody() {
        this.orderId = orderId;
    }


    @Override
    public String getTempRemoteInfo() {
        JSONObject textNode = new JSONObject();
        textNode.put("order_no", orderId);
        return textNode.toJSONString();
    }

    @Override
    public String getStoreSendInfo() {
        JSONObject textNode = new JSONObject();
        textNode.put("order_no", orderId);
        return textNode.toJSONString();
    }

    @Override
    public Map<String, String> getHttpParams() {
        Map<String, String> params = new HashMap<>();
        // The HTTP key is "orderno", not the "order_no" used in the JSON forms; deserialization
        // accepts both.
        params.put("orderno", orderId);
        return params;
    }

    @Override
    public int getBodyType() {
        return 2;
    }
}
