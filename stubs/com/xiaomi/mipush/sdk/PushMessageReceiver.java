/*
 * Stand-in for Xiaomi push's receiver base (com.xiaomi.mipush.sdk, not served): the app declares its
 * subclass in the manifest for action com.xiaomi.mipush.RECEIVE_MESSAGE; the only broadcast sent
 * here is MiPushClient's register result, handed to onCommandResult and onReceiveRegisterResult.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String command = intent.getStringExtra(MiPushClient.EXTRA_COMMAND);
        if (command == null) {
            return;
        }
        List<String> arguments = intent.getStringArrayListExtra(MiPushClient.EXTRA_ARGUMENTS);
        MiPushCommandMessage message = new MiPushCommandMessage(command,
                intent.getLongExtra(MiPushClient.EXTRA_RESULT_CODE, 0L),
                arguments == null ? new ArrayList<String>() : arguments);
        onCommandResult(context, message);
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            onReceiveRegisterResult(context, message);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
