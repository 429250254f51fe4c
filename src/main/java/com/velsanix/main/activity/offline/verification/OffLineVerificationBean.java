/*
 * Receives the verification-order response: goods name and thumbnail, the buyer's id and nickname,
 * coupon number and status. fastjson maps each field from its snake_case key.
 */
package com.velsanix.main.activity.offline.verification;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OffLineVerificationBean implements Serializable{
    @JSONField(name = "goods_name")
    public String goodsName;

    @JSONField(name = "spec_thumb")
    public String specThumb;

    @JSONField(name = "user_id")
    public String userId;

    @JSONField(name = "user_nicename")
    public String userNicename;

    @JSONField(name = "coupon_no")
    public String couponNo;

    @JSONField(name = "status")
    public String status;
}
