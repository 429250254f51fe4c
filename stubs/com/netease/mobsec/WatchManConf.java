/*
 * Stand-in for the NetEase device-risk SDK's settings (com.netease.mobsec, not served). The stand-in
 * collects nothing, so the settings are not kept.
 */
package com.netease.mobsec;

public class WatchManConf {

    public void setCollectApk(boolean collectApk) {
    }

    public void setCollectSensor(boolean collectSensor) {
    }
}
