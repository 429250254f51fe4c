/*
 * Holds the nickname and avatar of one user in the promotion relationship. fastjson names are
 * pinned on the getters, so the JSON keys stay fixed even if the methods are renamed.
 */
package com.velsanix.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PromotionRelationshipBean implements Serializable {
    private String user_nicename;
    private String avatar;


    @JSONField(name = "user_nicename")
    public String getUser_nicename() {
        return user_nicename;
    }


    @JSONField(name = "avatar")
    public String getAvatar() {
        return avatar;
    }
}
