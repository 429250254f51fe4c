package com.velsanix.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The logged-in user as User.getBaseInfo returns it. coin is the fruit balance, score the sun
 * points; both are kept as the server's text.
 */
public class UserBean {
    private String id;
    private String userNiceName;
    private String avatar;
    private String coin;
    private String score;
    /**
     * "1" marks a store owner.
     */
    @JSONField(name = "is_store")
    public String isStore;
    /**
     * Invite code carried into share links.
     */
    @JSONField(name = "invite_id")
    public String inviteId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JSONField(name = "user_nicename")
    public String getUserNiceName() {
        return userNiceName;
    }

    @JSONField(name = "user_nicename")
    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
