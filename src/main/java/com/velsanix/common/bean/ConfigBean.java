/*
 * Data holder that fastjson fills from the config JSON; each private field is reached through a
 * getter and setter pair.
 */
package com.velsanix.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * App config from Home.getConfig: latest version and its download url, maintenance switch and
 * notice, and whether the bi-pin game entry shows ("1").
 */
public class ConfigBean {
    private String version;
    private String downloadApkUrl;
    /**
     * Stays 0 when the key is missing from the JSON.
     */
    private int maintainSwitch;
    private String maintainTips;
    @JSONField(name = "is_show_game_bipin")
    public String isShowGameBiPin;

    /**
     * The snake_case key sits on both the getter and the setter, so that parsing and
     * JSON.toJSONString use the same name; a key on only one side would make them differ.
     */
    @JSONField(name = "apk_ver")
    public String getVersion() {
        return version;
    }

    @JSONField(name = "apk_ver")
    public void setVersion(String version) {
        this.version = version;
    }

    @JSONField(name = "apk_url")
    public String getDownloadApkUrl() {
        return downloadApkUrl;
    }

    @JSONField(name = "apk_url")
    public void setDownloadApkUrl(String downloadApkUrl) {
        this.downloadApkUrl = downloadApkUrl;
    }

    @JSONField(name = "maintain_switch")
    public int getMaintainSwitch() {
        return maintainSwitch;
    }

    @JSONField(name = "maintain_switch")
    public void setMaintainSwitch(int maintainSwitch) {
        this.maintainSwitch = maintainSwitch;
    }

    @JSONField(name = "maintain_tips")
    public String getMaintainTips() {
        return maintainTips;
    }

    @JSONField(name = "maintain_tips")
    public void setMaintainTips(String maintainTips) {
        this.maintainTips = maintainTips;
    }
}
