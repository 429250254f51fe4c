/*
 * Plain data holder for one chat-list entry, filled by fastjson from a server record; each field
 * reads the JSON key given in its annotation rather than its own name.
 */
package com.xm.chat.chatlist.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RemoteFriendBean implements Serializable {

    /**
     * Filled from the JSON key eventType, not from a key named userType.
     */
    @JSONField(name = "eventType")
    public String userType;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "unread_num")
    public int unreadNum;
    @JSONField(name = "content")
    public String content;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "nickname")
    public String nickname;
    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "create_time")
    public long createTime;
    @JSONField(name = "is_kefu")
    public String isServer;
}
