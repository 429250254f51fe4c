package com.lib.push;

import android.content.Context;
import android.os.Build;

import com.meizu.cloud.pushsdk.PushManager;

/**
 * 魅族推送. Supported on Meizu devices; the push id reaches meizu.MyPushMsgReceiver, which posts it
 * to ShiShiOfflinePushManager.pushToken.
 */
public class Meizu {

    private static final String APP_ID = "YOUR_MEIZU_APP_ID";
    private static final String APP_KEY = "YOUR_MEIZU_APP_KEY";

    public boolean isSupport(Context context) {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void register(Context context) {
        PushManager.register(context, APP_ID, APP_KEY);
    }
}
