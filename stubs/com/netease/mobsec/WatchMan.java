/*
 * Stand-in for the NetEase device-risk SDK (com.netease.mobsec, not served). There is no device-risk
 * service here: init and getToken answer at once with a failure code and no token.
 */
package com.netease.mobsec;

import android.content.Context;

public class WatchMan {

    /** Failure code the stand-in reports: no device-risk service. */
    private static final int CODE_NO_SERVICE = -1;
    private static final String MSG_NO_SERVICE = "设备风控服务不可用";

    public static void init(Context context, String productId, WatchManConf conf, InitCallback callback) {
        if (callback != null) {
            callback.onResult(CODE_NO_SERVICE, MSG_NO_SERVICE);
        }
    }

    public static void getToken(GetTokenCallback callback) {
        if (callback != null) {
            callback.onResult(CODE_NO_SERVICE, MSG_NO_SERVICE, null);
        }
    }
}
