/*
 * Stand-in for OPPO (HeyTap) push's manager (com.heytap.msp.push, not served). There is no OPPO push
 * service here: push is supported on OPPO devices, and register answers the callback with code 0
 * (success) and a register id that the stand-in makes, on the main thread. No message arrives.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRegister(0, UUID.randomUUID().toString());
            }
        });
    }
}
