/*
 * Models one socket push: a cmd string, a type string and a single remote message under "msg".
 */
package com.xm.chat.chatroom.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * socket推送消息
 */
public class MsgWrap2Push implements Serializable {
    @JSONField(name = "cmd")
    public String cmd;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "msg")
    public RemoteMessageBean msg;

}
