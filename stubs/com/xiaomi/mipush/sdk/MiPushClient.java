/*
 * Stand-in for Xiaomi push's client (com.xiaomi.mipush.sdk, not served). There is no Xiaomi push
 * service here: registerPush reports a successful "register" (result code 0) with a registration id
 * that the stand-in makes to the app's PushMessageReceiver, by a broadcast within the app. No
 * message arrives.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";

    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String EXTRA_COMMAND = "command";
    static final String EXTRA_RESULT_CODE = "result_code";
    static final String EXTRA_ARGUMENTS = "arguments";

    public static void registerPush(Context context, String appId, String appKey) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_COMMAND, COMMAND_REGISTER)
                .putExtra(EXTRA_RESULT_CODE, 0L)
                .putStringArrayListExtra(EXTRA_ARGUMENTS, new ArrayList<>(Collections.singletonList(UUID.randomUUID().toString())));
        context.sendBroadcast(intent);
    }
}
