/*
 * Stand-in for MobSDK (com.mob, ShareSDK's base, not served). There is no share service here: init
 * keeps nothing, and the privacy-policy answer is acknowledged at once.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context, String appKey, String appSecret) {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
