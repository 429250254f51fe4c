/*
 * Holds one city from the city-list response, with fastjson mapping each JSON key to the field of
 * the same name.
 */
package com.lib.city.api;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CityBean implements Serializable {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public    String name;
    /**
     * The grouping key that LocationCityViewModel uses to build one lettered section per distinct
     * value.
     */
    @JSONField(name = "first")

    public    String first;
    /*经度*/
        @JSONField(name = "lng")

    public    Double         lng;


    /*纬度*/
        @JSONField(name = "lat")

    public    Double         lat;
}
