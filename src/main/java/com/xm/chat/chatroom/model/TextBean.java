/*
 * Holds a text message from the "msg" key, defaulting to an empty string.
 */
package com.xm.chat.chatroom.model;

import com.alibaba.fastjson.annotation.JSONField;

public class TextBean {
    @JSONField(name = "msg")
    public String msg = "";
}
