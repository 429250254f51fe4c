/*
 * Holds a promoted user's avatar and nickname. It is Serializable so it can travel in a Bundle,
 * and @JSONField ties each getter to its JSON key.
 */
package com.pelbelia.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 推广赚钱 我的推广 头像和昵称
 */

public class PromotionRelationshipBean implements Serializable{
    private String avatar;
    private String user_nicename;

    @JSONField(name = "user_nicename")
    public String getUser_nicename() {
        return user_nicename;
    }
    @JSONField(name = "avatar")
    public String getAvatar() {
        return avatar;
    }
}
