/*
 * Holds one bullet-comment entry: the gift id and title, plus the sending user's id, nickname and
 * avatar thumbnail. It is read-only through getters, and nothing in the class fills the fields.
 */
package com.velsanix.main.bean;

import java.io.Serializable;

/**
 * 弹幕对象
 */
public class DanMuBean implements Serializable {
    private String id; //礼物ID
    private String uid; //用户ID
    private String user_nicename; //用户昵称
    private String avatar_thumb; //用户头像
    private String title; //礼物标题

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public String getAvatar_thumb() {
        return avatar_thumb;
    }

    public String getTitle() {
        return title;
    }
}
