/*
 * Holds the store info response. Each field maps to the JSON key of the same name, and contact is
 * later shown as the phone.
 */
package com.velsanix.main.activity.offlinelife.shop;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ShopInfoBean implements Serializable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "address")
    public String address;

    @JSONField(name = "contact")
    public String contact;
}
