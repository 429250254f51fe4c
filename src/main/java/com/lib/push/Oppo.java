package com.lib.push;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;
import com.lib.push.oppo.OppoReceiver;

/**
 * OPPO推送. The SDK decides whether the device supports it; the register id reaches OppoReceiver,
 * which posts it to ShiShiOfflinePushManager.pushToken.
 */
public class Oppo {

    private static final String APP_KEY = "YOUR_OPPO_APP_KEY";
    private static final String APP_SECRET = "YOUR_OPPO_APP_SECRET";

    public boolean isSupport(Context context) {
        HeytapPushManager.init(context, false);
        return HeytapPushManager.isSupportPush(context);
    }

    public void register(Context context) {
        HeytapPushManager.register(context, APP_KEY, APP_SECRET, new OppoReceiver());
    }
}
