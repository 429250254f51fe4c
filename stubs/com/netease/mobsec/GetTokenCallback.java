/*
 * Stand-in for the NetEase device-risk SDK's token callback (com.netease.mobsec, not served); code
 * 200 means a token was given.
 */
package com.netease.mobsec;

public interface GetTokenCallback {

    void onResult(int code, String msg, String token);
}
