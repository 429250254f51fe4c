/*
 * Holds one goods category's id, name and icon as strings. The fastjson @JSONField annotations on
 * each getter and setter tie getId, getName and getIcon to the JSON keys gc_id, gc_name and
 * gc_icon when fastjson converts this class.
 */
package com.velsanix.mall.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodsHomeClassBean {

    private String gc_id;
    private String gc_name;
    private String gc_icon;


    @JSONField(name="gc_id")
    public String getId() {
        return gc_id;
    }

    @JSONField(name="gc_id")
    public void setId(String gc_id) {
        this.gc_id = gc_id;
    }

    @JSONField(name="gc_name")
    public String getName() {
        return gc_name;
    }

    @JSONField(name="gc_name")
    public void setName(String gc_name) {
        this.gc_name = gc_name;
    }

    @JSONField(name="gc_icon")
    public String getIcon() {
        return gc_icon;
    }

    @JSONField(name="gc_icon")
    public void setIcon(String gc_icon) {
        this.gc_icon = gc_icon;
    }
}
