/*
 * A chat-list entry holding the owner and friend ids, avatar, nickname, latest content,
 * timestamps, unread count and two string flags. A second constructor builds a fixed system-notice
 * entry instead.
 */
package com.xm.db.table;

public class FriendTable {
    public int id;
    public String userId;
    public String headImage;
    public String nickname;
    public String content;
    public long createTime;
    public long updateTime;
    public int unreadNum;
    public String friendId;
    public String isServer;
    public String userType;

    public boolean isSystemNotice;

    /**
     * Builds the system-notice row with friendId "0" and isSystemNotice true. The user id,
     * timestamps, unread count and content keep their defaults.
     */
    public FriendTable(String systemNotice){
        this.friendId = "0";
        nickname = "系统消息";
        isSystemNotice = true;
    }

    public FriendTable(String userId, String friendId, String headImage, String nickname, String content, long createTime, long updateTime, int unreadNum, String isServer, String userType) {
        this.userId = userId;
        this.headImage = headImage;
        this.nickname = nickname;
        this.content = content;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.unreadNum = unreadNum;
        this.friendId = friendId;
        this.isServer = isServer;
        this.userType = userType;
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Only the exact string "1" counts as true; null or any other value gives false.
     */
    public boolean isServer() {
        return "1".equals(isServer);
    }
}
