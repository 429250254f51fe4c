/*
 * Carries the user profile that comes back after binding a phone. fastjson maps it through the
 * @JSONField names, so snake_case keys such as user_nicename and last_login_time land in camelCase
 * fields. Almost every value, counts and levels included, is kept as a String and must be parsed
 * before any arithmetic. The class is Serializable.
 */
package com.velsanix.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 绑定手机返回数据
 *
 */
public class BindPhoneBean implements Serializable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "user_nicename")
    public String userNicename;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "avatar_thumb")
    public String avatarThumb;
    @JSONField(name = "sex")
    public String sex;
    @JSONField(name = "signature")
    public String signature;
    @JSONField(name = "consumption")
    public String consumption;
    @JSONField(name = "votestotal")
    public String votestotal;
    @JSONField(name = "province")
    public String province;
    @JSONField(name = "city")
    public String city;
    @JSONField(name = "location")
    public String location;
    @JSONField(name = "birthday")
    public String birthday;
    @JSONField(name = "last_login_time")
    public String lastLoginTime;
    @JSONField(name = "login_type")
    public String loginType;
    @JSONField(name = "coin")
    public String coin;
    @JSONField(name = "level")
    public String level;
    @JSONField(name = "level_anchor")
    public String levelAnchor;
    @JSONField(name = "is_new")
    public String isNew;
    @JSONField(name = "draw_is_new")
    public String drawIsNew;
    @JSONField(name = "isreg")
    public String isreg;
    /**
     * The token is stored as plain text, like every other field in this bean.
     */
    @JSONField(name = "token")
    public String token;
    /**
     * The two binding flags are Integer, not int, so a missing key leaves them null rather than 0.
     * Comparing or unboxing them without a null check throws NullPointerException.
     */
    @JSONField(name = "is_binding_wx")
    public Integer isBindingWx;
    @JSONField(name = "is_sign_group")
    public Integer isSignGroup;
}
