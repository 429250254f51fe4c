/*
 * Carries the store id, coupon number and coupon key that identify the coupon to verify, bound to
 * snake_case JSON keys.
 */
package com.velsanix.main.activity.offline.verification;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OffLineScanBean implements Serializable {
    @JSONField(name = "store_id")
    public String storeId;

    @JSONField(name = "coupon_no")
    public String couponNo;

    @JSONField(name = "coupon_key")
    public String couponKey;
}
