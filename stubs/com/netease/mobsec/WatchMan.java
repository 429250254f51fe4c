/*
 * Stand-in for the NetEase device-risk SDK (com.netease.mobsec, not served). There is no device-risk
 * service here: init and getToken answer at once with code 200, and each token is made from the
 * device id (Android id, known once init has run) and a counter.
 */
package com.netease.mobsec;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class WatchMan {

    /** Code the stand-in reports: token given. */
    private static final int CODE_OK = 200;

    private static String sDeviceId = "";
    private static int sCount;

    public static void init(Context context, String productId, WatchManConf conf, InitCallback callback) {
        sDeviceId = String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        if (callback != null) {
            callback.onResult(CODE_OK, "");
        }
    }

    public static void getToken(GetTokenCallback callback) {
        String token = UUID.nameUUIDFromBytes((sDeviceId + "#" + (++sCount)).getBytes()).toString();
        if (callback != null) {
            callback.onResult(CODE_OK, "", token);
        }
    }
}
