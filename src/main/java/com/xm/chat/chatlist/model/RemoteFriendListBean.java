/*
 * Wrapper whose only field receives the JSON array under the key list, each element mapped to a
 * RemoteFriendBean.
 */
package com.xm.chat.chatlist.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RemoteFriendListBean {
    @JSONField(name = "list")
    public List<RemoteFriendBean> list;
}
