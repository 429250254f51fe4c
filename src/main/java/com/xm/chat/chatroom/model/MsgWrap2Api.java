/*
 * Wraps an API response whose "list" array becomes remote message beans; the list starts empty,
 * not null.
 */
package com.xm.chat.chatroom.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口返回
 */
public class MsgWrap2Api implements Serializable {
    @JSONField(name = "list")
    public List<RemoteMessageBean> list=new ArrayList<>();
}
