/*
 * Stand-in for the NetEase device-risk SDK's init callback (com.netease.mobsec, not served).
 */
package com.netease.mobsec;

public interface InitCallback {

    void onResult(int code, String msg);
}
