package com.lib.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velsanix.common.Router.RouteUtil;

/**
 * Opened by a tapped push notification (meizu/xiaomi receivers) with the extras friend_id,
 * friend_name, is_kefu, receive_id and type: opens the chat room with the sender, the service chat
 * when is_kefu is "1", and closes itself.
 */
public class TransferActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String friendId = intent.getStringExtra("friend_id");
        String friendName = intent.getStringExtra("friend_name");
        if ("1".equals(intent.getStringExtra("is_kefu"))) {
            RouteUtil.forwardServiceChatOneByOne(friendId, friendName);
        } else {
            RouteUtil.forwardChatRoom(friendId, friendName);
        }
        finish();
    }
}
