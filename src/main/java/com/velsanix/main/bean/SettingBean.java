package com.velsanix.main.bean;

/**
 * One row of the settings list (SettingData JSON: id, name, href).
 */
public class SettingBean {

    private int id;
    private String name;
    private String href;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHref() {
        return href;
    }
}
