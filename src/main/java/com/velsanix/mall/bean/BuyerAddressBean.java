/*
 * Plain Serializable holder with a getter and setter per field and no checks or derived values.
 * Province, city, area and address stay separate strings, and is_default is the only int.
 */
package com.velsanix.mall.bean;

import java.io.Serializable;

/**
 * One address of the buyer's address book, as Buyer.getBuyerAddress lists it. An award address
 * (MallHttpUtil.getAwardAddress) has the same shape and carries the book entry it came from in
 * address_id.
 */
public class BuyerAddressBean implements Serializable {
    /**
     * Id of this entry itself, separate from address_id.
     */
    private String id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private int is_default;
    private String address_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 1 marks the default address.
     */
    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }
}
