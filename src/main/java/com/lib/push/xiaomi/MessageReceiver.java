/*
 * Handles Xiaomi push callbacks, but only a register result and a notification click do work. A
 * successful "register" command stores its first argument as the registration id and posts it to
 * ShiShiOfflinePushManager.pushToken. A click copies five values from the message's extra map into
 * extras for TransferActivity, using the same names as the Meizu receiver.
 */
package com.lib.push.xiaomi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lib.mvvm.log.XMLog;
import com.lib.push.ShiShiOfflinePushManager;
import com.lib.push.TransferActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MessageReceiver extends PushMessageReceiver {

    /**
     * Written only by a successful register result, and each receiver instance keeps its own
     * value.
     */
    private String mRegId;
    private String mTopic;
    private String mAlias;
    private String mAccount;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // A key missing from the extra map gives null, which is passed on as a null extra.
        String friend_id = message.getExtra().get("friend_id");
        String friend_name = message.getExtra().get("friend_name");
        String is_kefu = message.getExtra().get("is_kefu");
        String receive_id = message.getExtra().get("receive_id");
        String type = message.getExtra().get("type");
        Intent intent = new Intent(context, TransferActivity.class);
        // Needed because the context here is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("friend_id", friend_id);
        intent.putExtra("friend_name", friend_name);
        intent.putExtra("is_kefu", is_kefu);
        intent.putExtra("receive_id", receive_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.v("onCommandResult", message.getResultCode() + "");
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message){

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        XMLog.v("xiaomi", command);
        List<String> arguments = message.getCommandArguments();
        // Guards against a null or short argument list; for ["abc"], cmdArg1 is "abc" and cmdArg2
        // is null, with no index error.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // A token is posted only for the register command with result code 0; other commands or
        // non-zero codes leave mRegId unchanged.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                ShiShiOfflinePushManager.pushToken.postValue(mRegId);
            }
        }
    }
}
