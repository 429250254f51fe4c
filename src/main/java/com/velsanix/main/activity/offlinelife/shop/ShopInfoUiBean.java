/*
 * Holds the store header text that the shop fragment displays.
 */
package com.velsanix.main.activity.offlinelife.shop;

import java.io.Serializable;

public class ShopInfoUiBean implements Serializable {
    public String shopName;

    public String address;

    public String telNumber;
}
