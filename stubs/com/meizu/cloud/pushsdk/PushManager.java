/*
 * Stand-in for Meizu push's PushManager (com.meizu.cloud.pushsdk, not served). There is no Meizu push
 * service here: register reports a push id that the stand-in makes to the app's
 * MzPushMessageReceiver, by a broadcast within the app. No message arrives.
 */
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {

    static final String ACTION_REGISTER_FEEDBACK = "com.meizu.flyme.push.intent.REGISTER.FEEDBACK";
    static final String EXTRA_PUSH_ID = "push_id";

    public static void register(Context context, String appId, String appKey) {
        context.sendBroadcast(new Intent(ACTION_REGISTER_FEEDBACK).setPackage(context.getPackageName())
                .putExtra(EXTRA_PUSH_ID, UUID.randomUUID().toString()));
    }
}
