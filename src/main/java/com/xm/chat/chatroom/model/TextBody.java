/*
 * Wraps plain text as a chat message body. Both JSON forms and the HTTP parameter map carry the
 * text under "msg". The database content type is TEXT. The no-argument constructor leaves the text
 * null until fastjson fills it from "msg" or a caller sets it.
 */
package com.xm.chat.chatroom.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.xm.ImBody;
import com.xm.db.table.EnumMessageContentType;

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
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("msg", textMsg);
        return jsonObject.toJSONString();
    }

    @Override
    public String getStoreSendInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("msg", textMsg);
        return jsonObject.toJSONString();
    }

    @Override
    public Map<String, String> getHttpParams() {
        Map<String, String> map=new HashMap<>();
        map.put("msg",textMsg);
        return map;
    }

    @Override
    public EnumMessageContentType getTypeInDB() {
        return EnumMessageContentType.TEXT;
    }
}
