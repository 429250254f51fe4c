/*
 * Stand-in for OPPO (HeyTap) push's manager (com.heytap.msp.push, not served). There is no OPPO push
 * service here: push is not supported, and register answers the callback with a failure code and
 * no register id, on the main thread.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    private static final int CODE_NO_SERVICE = -1;

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRegister(CODE_NO_SERVICE, null);
            }
        });
    }
}
