/*
 * Holds the recharge-card fields that ScanActivity parses from a QR payload, mapped from the JSON
 * keys type, card_no and secret_key.
 */
package com.velsanix.common.activity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FruitScanBean implements Serializable {

    @JSONField(name = "type")
    public String type;
    @JSONField(name = "card_no")
    public String card_no;
    @JSONField(name = "secret_key")
    public String secret_key;


}
