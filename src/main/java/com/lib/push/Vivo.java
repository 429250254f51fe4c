package com.lib.push;

import android.content.Context;
import android.os.Build;

import com.vivo.push.PushClient;

/**
 * vivo推送. Supported on vivo devices; once push is turned on, the reg id is posted to
 * ShiShiOfflinePushManager.pushToken.
 */
public class Vivo {

    public boolean isSupport(Context context) {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void register(Context context) {
        PushClient pushClient = PushClient.getInstance(context);
        pushClient.initialize();
        pushClient.turnOnPush(state -> {
            // 0 is success. Only then is the reg id posted.
            if (state == 0) {
                ShiShiOfflinePushManager.pushToken.postValue(pushClient.getRegId());
            }
        });
    }
}
