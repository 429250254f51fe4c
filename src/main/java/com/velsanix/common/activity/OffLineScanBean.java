/*
 * Holds coupon verification data parsed from a QR payload, with snake_case JSON keys mapped to
 * fields; being Serializable lets it travel as a route extra.
 */
package com.velsanix.common.activity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OffLineScanBean implements Serializable {

    @JSONField(name = "type")
    public String type;
    @JSONField(name = "coupon_no")
    public String couponNo;
    @JSONField(name = "coupon_key")
    public String couponKey;
    @JSONField(name = "store_id")
    public String storeId;


}
