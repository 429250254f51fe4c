/*
 * Wraps a batch of server messages under the JSON key "list"; the list starts empty rather than
 * null.
 */
package com.xm.chat.chatroom.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MsgWrap2Api implements Serializable {
    @JSONField(name = "list")
    public List<RemoteApiMessageBean> list = new ArrayList<>();
}
