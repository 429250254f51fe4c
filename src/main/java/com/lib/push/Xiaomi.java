package com.lib.push;

import android.content.Context;
import android.os.Build;

import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * 小米推送. Supported on Xiaomi devices; the registration result reaches xiaomi.MessageReceiver,
 * which posts the registration id to ShiShiOfflinePushManager.pushToken.
 */
public class Xiaomi {

    private static final String APP_ID = "YOUR_XIAOMI_APP_ID";
    private static final String APP_KEY = "YOUR_XIAOMI_APP_KEY";

    public boolean isSupport(Context context) {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void register(Context context) {
        MiPushClient.registerPush(context, APP_ID, APP_KEY);
    }
}
