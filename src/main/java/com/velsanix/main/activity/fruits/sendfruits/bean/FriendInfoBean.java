/*
 * Serializable holder for a user profile whose public string fields fastjson fills from the
 * snake_case keys named in each @JSONField annotation.
 */
package com.velsanix.main.activity.fruits.sendfruits.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FriendInfoBean implements Serializable {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "user_nicename")
    public String userNicename;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "avatar_thumb")
    public String avatarThumb;
    /**
     * Kept as a String like the other fields, so callers must parse any numeric value themselves.
     */
    @JSONField(name = "balance_consumption")
    public String balanceConsumption;
    @JSONField(name = "mobile")
    public String mobile;
}
