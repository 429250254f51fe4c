/*
 * Handles Meizu push SDK callbacks, but only two of them do real work. On registration, the push
 * id is logged and posted to ShiShiOfflinePushManager.pushToken, the same holder the Oppo and
 * Xiaomi receivers feed. On a notification click, the message's self-defined content is parsed as
 * JSON and TransferActivity is started with five string extras.
 */
package com.lib.push.meizu;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.log.XMLog;
import com.lib.push.ShiShiOfflinePushManager;
import com.lib.push.TransferActivity;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MyPushMsgReceiver extends MzPushMessageReceiver {

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // The push id is posted as the token without checking any result code, so whatever
        // getPushId returns is posted, null included.
        String token = registerStatus.getPushId();
        XMLog.v("pushToken", token);
        ShiShiOfflinePushManager.pushToken.postValue(token);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        // The unregister, switch, tag and alias results are not read; each of these callbacks
        // writes only an empty log line.
        Log.v("", "");
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        Log.v("", "");
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        Log.v("", "");
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        Log.v("", "");
    }

    /**
     * 点击通知后，用自定义内容中的参数打开TransferActivity
     *
     * @param context   上下文
     * @param mzPushMessage 推送消息
     */
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        Log.v("", "");
        try {
            // A malformed payload throws here, and a null parse result makes the getString calls
            // below throw; either way the catch logs it and no activity is started.
            JSONObject jsonObject = JSON.parseObject(mzPushMessage.getSelfDefineContentString(), JSONObject.class);
            // A key missing from the JSON gives null, which is passed on as a null extra.
            String friend_id = jsonObject.getString("friend_id");
            String friend_name = jsonObject.getString("friend_name");
            String is_kefu = jsonObject.getString("is_kefu");
            String receive_id = jsonObject.getString("receive_id");
            String type = jsonObject.getString("type");
            Intent intent = new Intent(context, TransferActivity.class);
            // The context here is not an activity, so starting one without FLAG_ACTIVITY_NEW_TASK
            // would fail.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // These extra names match the JSON keys and the Xiaomi receiver's keys, so
            // TransferActivity reads the same names whichever vendor delivered the click.
            intent.putExtra("friend_id", friend_id);
            intent.putExtra("friend_name", friend_name);
            intent.putExtra("is_kefu", is_kefu);
            intent.putExtra("receive_id", receive_id);
            intent.putExtra("type", type);
            context.startActivity(intent);

        } catch (Exception e) {
            XMLog.e("meizu_MyPushMsgReceiver", e);
        }
    }


    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        Log.v("", "");
    }
}
