/*
 * Plain text message body holding one string, which is written under "msg" in both JSON forms and
 * as the HTTP parameter.
 */
package com.xm.chat.chatroom.model.body;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.xm.ImBody;

import java.util.HashMap;
import java.util.Map;

public class TextBody implements ImBody {
    @JSONField(name = "msg")
    public String textMsg;

    public TextBody() {
    }

    public TextBody(String textMsg) {
        this.textMsg = textMsg;
    }

    @Override
    public String getTempRemoteInfo() {
        // With a null textMsg the key is dropped, giving "{}" under fastjson's default null
        // handling.
        JSONObject textNode = new JSONObject();
        textNode.put("msg", textMsg);
        return textNode.toJSONString();
    }

    @Override
    public String getStoreSendInfo() {
        JSONObject textNode = new JSONObject();
        textNode.put("msg", textMsg);
        return textNode.toJSONString();
    }


    @Override
    public Map<String, String> getHttpParams() {
        Map<String, String> params = new HashMap<>();
        // The parameter value is null when textMsg is null; HashMap accepts null values.
        params.put("msg", textMsg);
        return params;
    }

    @Override
    public int getBodyType() {
        return 0;
    }
}
