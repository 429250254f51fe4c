/*
 * Text content read from the JSON key "msg", defaulting to empty instead of null.
 */
package com.xm.chat.chatroom.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TextBean {
    @JSONField(name = "msg")
    public String msg = "";
}
