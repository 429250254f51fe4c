/*
 * Turns instant-messaging push events into short in-app message banners. `receive` gets each IM
 * event on a background thread and keeps only "push" commands of type chat or popup/multi_message.
 * `handlerMsg` parses the event into a `MsgUIBean` and posts it, with a delay, to a main-thread
 * Handler. The Handler shows a `MessagePopView` over the current activity, and `showMessage` wires
 * the banner's tap to open the right chat. Creating the singleton registers it with the default
 * EventBus, so the first `getInstance` call starts delivery.
 */
package com.xm.chat.pop;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.app.ComponentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.mvvm.XMActivityManager;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.velsanix.common.Router.RouteUtil;
import com.xm.MsgConfig;
import com.xm.api.ChatApiDataSource;
import com.xm.chat.chatlist.ChatFriendListActivity;
import com.xm.chat.chatroom.ChatRoomActivity;
import com.xm.chat.order.OrderMessageTopicActivity;
import com.xm.websocket.IMEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessagePopManager {

    /**
     * Lazily created single instance, guarded by the synchronized `getInstance`, so the EventBus
     * registration in the constructor happens once.
     */
    private static MessagePopManager manager;
    private EventBus eventBus;
    private final Handler handler;
    /**
     * The `what` code for pending banner messages; `handlerMsg` uses it to cancel any banner not
     * yet shown.
     */
    private final int MSG_SHOW_POP = 1;

    public static synchronized MessagePopManager getInstance() {
        if (manager == null) {
            manager = new MessagePopManager();
        }
        return manager;
    }

    public void onDispose(){

    }

    public void startObserve(){

    }

    private MessagePopManager() {
        // The Handler is bound to the main looper because `receive` runs on an EventBus background
        // thread, and views must be created on the UI thread.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == MSG_SHOW_POP) {
                    // The target activity is read when the delayed message is delivered, not when
                    // the push arrived.
                    Activity activity = XMActivityManager.getInstance().currentActivity();
                    // On the chat room, friend list and order topic screens the banner is skipped;
                    // returning false only hands the message to the Handler's own empty
                    // `handleMessage`.
                    if (activity.getClass() == ChatRoomActivity.class) {
                        return false;
                    }
                    if (activity.getClass() == ChatFriendListActivity.class) {
                        return false;
                    }
                    if (activity.getClass() == OrderMessageTopicActivity.class) {
                        return false;
                    }
                    // `MessagePopView` needs a `ComponentActivity`, so other activity types get no
                    // banner.
                    if (activity instanceof ComponentActivity) {
                        MessagePopView popView = new MessagePopView((ComponentActivity) activity);
                        MsgUIBean msgBean = (MsgUIBean) msg.obj;
                        showMessage(popView,msgBean);
                    }
                }
                return true;
            }
        });
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    /**
     * Expects a top-level "type" and a "msg" object. Chat pushes read sender and timestamp from
     * msg; popup/multi_message pushes read them from msg.content. Success is reported through
     * `isSuc`, and any other type yields false with null data.
     */
    private MethodResultT<MsgUIBean> parseObject(JSONObject jsonObject) {
        JSONObject messageObject = jsonObject.getJSONObject("msg");
        String pushType = jsonObject.getString("type");
        MsgUIBean msgBean = new MsgUIBean();
        if ("chat".equals(pushType)) {
            JSONObject jsonObjectBody = messageObject.getJSONObject("body");
            JSONObject fromUser = messageObject.getJSONObject("fromUser");
            Integer msgType = messageObject.getInteger("msgType");
            String msgTimestamp = messageObject.getString("msgTimestamp");
            String userId = fromUser.getString("user_id");
            String nickname = fromUser.getString("nickname");
            String avatar = fromUser.getString("avatar");
            String isService = fromUser.getString("is_kefu");
            msgBean.fromId = userId;
            msgBean.avatar = avatar;
            msgBean.nickName = nickname;
            msgBean.publishTime = msgTimestamp;
            // Only the exact string "1" marks a customer-service sender; any other value,
            // including a missing key, gives false.
            msgBean.isService = "1".equals(isService);
            // Image, order and video messages get a fixed placeholder label instead of body text;
            // every other `msgType` shows `body.msg`.
            if (msgType == MsgConfig.CONTENT_TYPE_IMAGE) {
                msgBean.content = "[图片]";
            } else if (msgType == MsgConfig.CONTENT_TYPE_ORDER) {
                msgBean.content = "[订单]";
            } else if (msgType == MsgConfig.CONTENT_TYPE_VIDEO) {
                msgBean.content = "[视频]";
            } else {
                msgBean.content = jsonObjectBody.getString("msg");
            }
            return new MethodResultT<>(true,"",msgBean);
        } else if ("popup".equals(pushType) && "multi_message".equals(messageObject.getString("type"))) {
            JSONObject content = messageObject.getJSONObject("content");
            JSONObject fromUser = content.getJSONObject("fromUser");
            int total = content.getInteger("total");
            String msgTimestamp = content.getString("msgTimestamp");
            String userId = fromUser.getString("user_id");
            String nickname = fromUser.getString("nickname");
            String avatar = fromUser.getString("avatar");
            String isService = fromUser.getString("is_kefu");
            msgBean.fromId = userId;
            msgBean.avatar = avatar;
            msgBean.nickName = nickname;
            msgBean.publishTime = msgTimestamp;
            msgBean.isService = "1".equals(isService);
            // `total` is inserted into a summary line, so a total of 3 shows a count of 3 instead
            // of message text.
            msgBean.content = String.format("你有%s条新信息", total);
            return new MethodResultT<>(true,"",msgBean);
        }
        return new MethodResultT<>(false, "", null);
    }

    /**
     * ASYNC mode runs this on an EventBus worker thread, so JSON parsing never blocks the poster
     * or the UI.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void receive(IMEvent baseEvent) {
        // A cheap substring test drops payloads that contain "cmd" nowhere, before any JSON
        // parsing.
        if (!baseEvent.data.contains("cmd")) {
            return;
        }
        JSONObject o = JSON.parseObject(baseEvent.data);
        String cmd = o.getString("cmd");
        if (!"push".equals(cmd)) {
            return;
        }
        JSONObject messageObject = o.getJSONObject("msg");
        String pushType = o.getString("type");
        // Applies the same type filter as `parseObject`, so only the two supported push shapes
        // reach it.
        if ("chat".equals(pushType)) {
            handlerMsg(o);
        } else if ("popup".equals(pushType) && "multi_message".equals(messageObject.getString("type"))) {
            handlerMsg(o);
        }
    }

    private void handlerMsg(JSONObject o) {
        MethodResultT<MsgUIBean> methodResultT = parseObject(o);
        if(!methodResultT.isSuc){
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_SHOW_POP;
        msg.obj = methodResultT.data;
        // Removing pending banner messages first debounces bursts. Pushes arriving 100 ms apart
        // collapse into one banner for the last push, shown 300 ms after it.
        handler.removeMessages(MSG_SHOW_POP);
        handler.sendMessageDelayed(msg,300);
    }

    /**
     * Attaches the tap action after showing. Service senders open a one-to-one service chat and
     * send a click statistic; others open a chat room with the sender id and nickname.
     */
    private  void showMessage(MessagePopView popView,MsgUIBean msgUIBean){
        popView.show(msgUIBean);
        popView.setOnClickListener_(() -> {
            if (msgUIBean.isService) {
                RouteUtil.forwardServiceChatOneByOne(msgUIBean.fromId, msgUIBean.nickName);
                // 点击事件统计
                ChatApiDataSource.statistic("1", "");
            } else {
                RouteUtil.forwardChatRoom(msgUIBean.fromId,msgUIBean.nickName);
            }

        });
    }
}
