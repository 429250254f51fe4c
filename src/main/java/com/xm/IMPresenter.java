/*
 * Connects the app's login state and a websocket IM client to the local message database and the
 * app's EventBus. A singleton, built on the first getInstance call, follows
 * LoginStatusHelper.isLogin and sends user.login or user.logout commands. Incoming IMEvents reach
 * receive, which tracks connection and IM login state and then routes push, msg.send and receipt
 * frames to handlers that write MessageHistory or PushTable rows and post ChatMessageEvents.
 * Outgoing messages pass through sendReal, which stores a row, posts an event and then calls
 * sendToIM; files are uploaded through TencentOss first, and the upload observer finishes the
 * send. init must be called to start the client and attach that observer.
 */
package com.xm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ImageUtils;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.CommonApplication;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.ShiShiApplication;
import com.velsanix.common.http.ResponseParse;
import com.xm.api.ChatApiDataSource;
import com.xm.api.ChatParse;
import com.xm.chat.chatroom.model.bean.RemoteApiMessageBean;
import com.xm.chat.chatroom.model.body.OrderBody;
import com.xm.chat.chatroom.model.body.PictureBody;
import com.xm.chat.chatroom.model.body.TextBody;
import com.xm.chat.chatroom.model.body.VideoBody;
import com.xm.db.DBManager;
import com.xm.db.table.MessageHistory;
import com.xm.db.table.PushTable;
import com.xm.tencentoss.OssResult;
import com.xm.tencentoss.TencentOss;
import com.xm.tencentoss.TencentOssFileWrap;
import com.xm.websocket.IMClient;
import com.xm.websocket.IMEvent;
import com.xm.websocket.IMType;
import com.xm.websocket.MessageHeader;
import com.xm.websocket.SendMessage;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMPresenter {
    private IMClient client;
    /**
     * Mirrors the last value seen from LoginStatusHelper.isLogin; checkLoginResult also clears it
     * on code 700, which stops checkPong from retrying the login.
     */
    private boolean userHasLogin = false;
    /**
     * Set only by a login reply with code 0 while the user is logged in; sendToIM sends nothing
     * while it is false.
     */
    private boolean imHasLogin = false;
    /**
     * Written with postValue because receive runs on an EventBus background thread.
     */
    public MutableLiveData<Boolean> imLoginResult = new MutableLiveData<>(false);
    /**
     * Set once user.login has been sent and cleared by a login reply or by any successful pong;
     * checkPong reads it so it does not start a second login while one is pending.
     */
    private boolean loginDoing = false;
    /**
     * One thread, so tasks queued here by updateSendStatus, insertChat, sendReal, resend and the
     * upload observer run one at a time, in the order they were queued.
     */
    private Executor single = Executors.newSingleThreadExecutor();
    /**
     * Filled by refreshMessageTotal; holds an empty NoticeNumHolder while the user is logged out.
     */
    public MutableLiveData<NoticeNumHolder> noticeNumHolderMutableLiveData = new MutableLiveData<>();
    //当前链接状态
    public MutableLiveData<Boolean> connectStatus = new MutableLiveData<Boolean>(true);
    //当前登录状态
    public MutableLiveData<Boolean> loginStatus = new MutableLiveData<Boolean>(true);
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static IMPresenter presenter;

    /**
     * Marks rows left in a sending state as failed (after a two-second delay), then registers on
     * EventBus so receive gets IMEvents.
     */
    private IMPresenter() {
        messageStatusAllFail();
        client = IMClient.getClient();
        EventBus.getDefault().register(this);
        // Each change of the login flag sends user.login or user.logout; the observer is never
        // removed.
        LoginStatusHelper.isLogin.observeForever(isLogin -> {
            userHasLogin = isLogin;
            if (isLogin) {
                login();
            } else {
                loginOut();
            }
        });
    }

    /**
     * Synchronized so that concurrent first calls still build a single instance.
     */
    public synchronized static IMPresenter getInstance() {
        if (presenter == null) {
            presenter = new IMPresenter();
        }
        return presenter;
    }


    /**
     * Stops the socket and detaches the upload observer; the EventBus registration and the isLogin
     * observer stay in place.
     */
    public void destroy() {
        IMClient.getClient().stopClient();
        TencentOss.getListener().removeObserver(observer);
    }

    /**
     * Clears the upload listener before observing it, because LiveData hands its current value to
     * a newly added observer and an old upload result would otherwise be handled again.
     */
    public void init() {
        IMClient.getClient().init(CommonApplication.sInstance, CommonAppConfig.getSocketWebURL());
        TencentOss.getListener().setValue(null);
        TencentOss.getListener().observeForever(observer);

    }

    /**
     * Sets up the listener the same way init does and then relaunches the client with the same
     * socket URL.
     */
    public void restart() {
        TencentOss.getListener().setValue(null);
        TencentOss.getListener().observeForever(observer);
        IMClient.getClient().reLaunchClient(ShiShiApplication.sInstance, CommonAppConfig.getSocketWebURL());
    }

    /**
     * Credentials from the last login, kept so that loginOut can send them; loginOut resets both
     * to empty strings.
     */
    private String uid;
    private String token;

    /**
     * The result of sendCmd is ignored. If the socket is not ready, login is retried later by the
     * CONNECT_OK branch in receive or by checkPong.
     */
    private void login() {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        this.uid = uid;
        this.token = token;
        SendMessage sendMessage = new SendMessage();
        sendMessage.put("cmd", "user.login");
        sendMessage.put("uid", uid);
        sendMessage.put("token", token);
        sendMessage.put("msgidClient", "100");
        IMClient.getClient().sendCmd(sendMessage.getMessage());
        loginDoing = true;
    }

    /**
     * Does nothing unless the IM login has been confirmed, so a logout that arrives during a
     * pending login sends no command.
     */
    private void loginOut() {
        if (!imHasLogin) {
            return;
        }
        SendMessage sendMessage = new SendMessage();
        sendMessage.put("cmd", "user.logout");
        sendMessage.put("uid", uid);
        sendMessage.put("token", token);
        sendMessage.put("msgidClient", "-200");
        uid = "";
        token = "";
        IMClient.getClient().sendCmd(sendMessage.getMessage());

    }

    /**
     * A message is marked failed (code -1) when the IM login is not confirmed or sendCmd returns
     * false. For commands without a local message id, updateSendStatus returns at once, so such a
     * failure has no effect.
     */
    private void sendToIM(SendMessage sendMessage) {

        boolean sendResult = false;
        if (imHasLogin) {
            sendResult = IMClient.getClient().sendCmd(sendMessage.getMessage());
        }

        if (!sendResult) {
            updateSendStatus(sendMessage.getMessageId(), sendMessage.getLocalMessageId(), -1);
        }

    }

    /**
     * The branches are checked in order. Success needs cmd "login", code "0" and a logged-in user.
     * Code "700", with any cmd, means the session has expired: state is cleared, sending rows are
     * failed and ResponseParse.executeHook gets {code:700, msg}. cmd "600" only drops the IM
     * login. Example: cmd "login" with code "700" takes the second branch.
     */
    void checkLoginResult(MessageHeader messageHeader) {
        if ("login".equals(messageHeader.cmd) && "0".equals(messageHeader.code) && userHasLogin) {
            loginDoing = false;
            imHasLogin = true;
            imLoginResult.postValue(true);
            loginStatus.postValue(true);
        } else if ("700".equals(messageHeader.code)) {
            loginDoing = false;
            imHasLogin = false;
            imLoginResult.postValue(false);
            userHasLogin = false;
            messageStatusAllFail();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", 700);
                jsonObject.put("msg", "用户登录信息已失效，请重新登录");
                ResponseParse.executeHook(jsonObject);
            } catch (Exception e) {
                XMLog.e("checkLoginResult", e);
            }

        } else if ("600".equals(messageHeader.cmd)) {
            loginDoing = false;
            imHasLogin = false;
            imLoginResult.postValue(false);
            messageStatusAllFail();
        }
    }

    /**
     * After a pong-triggered login, loginDoing is cleared at once by the next line. Each later
     * successful pong therefore sends another user.login until a login reply sets imHasLogin.
     */
    void checkPong(MessageHeader messageHeader) {
        if ("pong".equals(messageHeader.cmd) && "0".equals(messageHeader.code)) {
            if (!imHasLogin && userHasLogin && !loginDoing) {
                login();
            }
            loginDoing = false;
        }
    }

    /**
     * The delay runs on RxJava's timer; the database update then runs on `single`, queued behind
     * any work already there. The event carries empty ids and only signals a full refresh.
     */
    void messageStatusAllFail() {
        //清理所有发送中的消息为发送失败，延迟两秒执行
        Observable.just(0).delay(2000, TimeUnit.MILLISECONDS).observeOn(Schedulers.from(single)).subscribe(integer -> {
            XMLog.v("messageStatusAllFail", "messageStatusAllFail");
            DBManager.getDB().msgHistoryDao().setSendingToFail();
            //发送消息
            ChatMessageEvent eventNewMsg = new ChatMessageEvent("", "", "", "", "", NoticeEventType.EVENT_MSG_ALL_FAIL);
            EventBus.getDefault().post(eventNewMsg);
        });
    }

    /**
     * getValue() is unboxed and starts as true, so it is never null here. postValue is
     * asynchronous, so two quick calls can both post before the value changes.
     */
    public void setConnectStatus(boolean status) {
        if (connectStatus.getValue() != status) {
            connectStatus.postValue(status);
        }
    }

    /**
     * Handling order: a disconnect clears the IM login and fails pending rows; any other event
     * marks the socket connected. CONNECT_OK with a logged-in user sends a login. Everything else,
     * including CONNECT_OK while logged out, is parsed as a frame.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receive(IMEvent event) {
        if (event.type == IMType.DISCONNECT) {
            imHasLogin = false;
            imLoginResult.postValue(false);
            messageStatusAllFail();
            setConnectStatus(false);
            return;
        }
        setConnectStatus(true);
        if (event.type == IMType.CONNECT_OK && userHasLogin) {
            login();
            return;
        }

        // A frame that parses to null is dropped before any of the checks below run.
        MessageHeader messageHeader = JSON.parseObject(event.data, MessageHeader.class);
        if (messageHeader == null) return;

        // Both checks see every frame before routing, so a login or pong reply can also fall
        // through to the branches below.
        checkLoginResult(messageHeader);
        checkPong(messageHeader);

        // A code 700 frame stops here, so nothing in it is stored or routed.
        if ("700".equals(messageHeader.code)) {
            loginStatus.postValue(false);
            return;
        }
        // Every push refreshes the unread totals first. After that, "chat" is stored, "message" is
        // acted on only when its inner type is "read", and "popup" is saved from the raw JSON.
        if ("push".equals(messageHeader.cmd)) {
            refreshMessageTotal();
            XMLog.v("获取时间---->", System.currentTimeMillis() + "");
            PushMsgWrap pushMsgWrap = JSON.parseObject(event.data, PushMsgWrap.class);
            if ("chat".equals(pushMsgWrap.type)) {
                insertChat(pushMsgWrap);
            } else if ("message".equals(pushMsgWrap.type)) {
                String msgType = pushMsgWrap.msg.getString("type");
                if ("read".equals(msgType)) {
                    updateHasRead(pushMsgWrap);
                }
            } else if ("popup".equals(pushMsgWrap.type)) {
                //保存弹窗
                insertPopup(event.data);
            }
        } else if ("msg.send".equals(messageHeader.cmd)) {
            // messageHeader.code must be a decimal string here, because Integer.valueOf turns it
            // into the code that codeToStatus maps.
            updateSendStatus(messageHeader.remoteMessageId, messageHeader.localMessageId, Integer.valueOf(messageHeader.code));
        } else if ("receipt.received".equals(messageHeader.cmd)) {
            // updateAnswerStatus has an empty body, so a received receipt changes nothing locally.
            updateAnswerStatus(messageHeader.localMessageId, true);
        } else if ("receipt.read".equals(messageHeader.cmd)) {
            //更新消息总数
            refreshMessageTotal();
        }

    }

    /**
     * delay() comes after observeOn, so the body runs on RxJava's computation scheduler about one
     * second later, not on Schedulers.single(). Errors are logged.
     */
    void insertPopup(String originalJson) {
        Observable.just(1).observeOn(Schedulers.single()).delay(1, TimeUnit.SECONDS).subscribe(integer -> {
            JSONObject jsonObject = JSON.parseObject(originalJson).getJSONObject("msg");
            String type = jsonObject.getString("type");
            String content = jsonObject.getString("content");
            // multi_message only posts an event. allowance_in deletes the user's earlier rows of
            // that type before inserting, so a new one replaces the old. Any other type is
            // inserted alongside earlier rows.
            if ("multi_message".equals(type)) {
                handleMultiMessage(content);
            } else if ("allowance_in".equals(type)) {
                String userId = CommonAppConfig.getInstance().getUid();
                long pushTime = System.currentTimeMillis();
                PushTable pushTable = new PushTable(userId, type, content, pushTime);//保存弹窗
                DBManager.getDB().pushTableDao().deleteByType("allowance_in", userId);
                DBManager.getDB().pushTableDao().insert(pushTable);
            } else {
                String userId = CommonAppConfig.getInstance().getUid();
                long pushTime = System.currentTimeMillis();
                PushTable pushTable = new PushTable(userId, type, content, pushTime);//保存弹窗
                DBManager.getDB().pushTableDao().insert(pushTable);
            }
        }, e -> XMLog.e("insertPopup", e));
    }

    /**
     * Writes nothing to the database. The push's msgid is passed as both remote and local id, and
     * the EVENT_OFFLINE_MESSAGE event leaves it to listeners to fetch the message.
     */
    void handleMultiMessage(String content) {
        JSONObject subJsonObject = JSON.parseObject(content);
        JSONObject fromUser = subJsonObject.getJSONObject("fromUser");
        String isKefu = fromUser.getString("is_kefu");
        String fromId = fromUser.getString("user_id");
        // When is_kefu is "1" the group is the fixed SERVICE_GROUP_ID; otherwise it is the
        // sender's id.
        // updateHasRead and insertChat group by the same rule.
        String groupId = "1".equals(isKefu) ? MsgConfig.SERVICE_GROUP_ID : fromId;
        String toId = subJsonObject.getString("to");
        String localMessageId = subJsonObject.getString("msgid");
        ChatMessageEvent eventNewMsg = new ChatMessageEvent(groupId, fromId, toId, localMessageId, localMessageId, NoticeEventType.EVENT_OFFLINE_MESSAGE);
        EventBus.getDefault().post(eventNewMsg);
    }

    /**
     * Runs on the io scheduler, not `single`, so it can overlap with queued message writes. The
     * reader, not the sender, decides the group, and every message in that group for the current
     * user is marked read.
     */
    void updateHasRead(PushMsgWrap pushMsgWrap) {
        Observable.just(pushMsgWrap).observeOn(Schedulers.io()).subscribe(wrap -> {
            String toId = pushMsgWrap.msg.getString("to");
            String fromId = pushMsgWrap.msg.getJSONObject("readUser").getString("user_id");

            String is_kefu = pushMsgWrap.msg.getJSONObject("readUser").getString("is_kefu");
            String groupId = "1".equals(is_kefu) ? MsgConfig.SERVICE_GROUP_ID : fromId;
            String currentUserId = CommonAppConfig.getInstance().getUid();
            DBManager.getDB().msgHistoryDao().updateHasRead(groupId, currentUserId);
            //发送消息
            ChatMessageEvent eventNewMsg = new ChatMessageEvent(groupId, fromId, toId, "", "", NoticeEventType.EVENT_FRIEND_HAS_READ_ALL);
            EventBus.getDefault().post(eventNewMsg);
        });
    }

    /**
     * groupId only selects the eventType sent; act 1 marks the whole conversation read on the
     * server.
     */
    public void oneKeyHasRead(String groupId, String toId) {
        SendMessage sendMessage = new SendMessage();
        sendMessage.put("cmd", "msg.read");
        sendMessage.put("to", toId);
        sendMessage.put("act", 1);
        sendMessage.put("eventType", GroupType.groupToType(groupId));
        sendMessage.put("type", "single");
        sendToIM(sendMessage);
    }


    /**
     * Code 0 maps to send OK and code 26 to illegal; every other code, including the -1 from
     * sendToIM, maps to send failed.
     */
    NoticeEventType codeToNoticeEvent(int code) {
        switch (code) {
            case MsgConfig.CODE_OK_0:
                return NoticeEventType.EVENT_MSG_SEND_OK;
            case MsgConfig.CODE_ILLEGAL_26:
                return NoticeEventType.EVENT_MSG_SEND_ILLEGAL;
            default:
                return NoticeEventType.EVENT_MSG_SEND_FAIL;
        }
    }

    /**
     * @param messageId   消息id
     * @param code        0  成功
     *                    26 非法消息
     *                    其他 消息发送失败
     */
    void updateSendStatus(String messageId, String localMessageId, int code) {
        // Without a local id the row cannot be found, so the call does nothing.
        if (TextUtils.isEmpty(localMessageId)) {
            return;
        }
        // Runs on `single`, so a failure queued from sendReal runs after the row insert. The row
        // is found by local id and updated within its own group; the remote id is stored only when
        // one is given. Example: msg.send with code "26" becomes STATUS_ILLEGAL and
        // EVENT_MSG_SEND_ILLEGAL.
        Observable.just(code).observeOn(Schedulers.from(single)).subscribe(integer -> {
            int toStatus = codeToStatus(integer);
            MessageHistory messageHistory = DBManager.getDB().msgHistoryDao().getMessageByLocalUniqueId(localMessageId);
            if (messageHistory == null) return;
            DBManager.getDB().msgHistoryDao().updateMessageStatus(messageHistory.groupId, localMessageId, toStatus);
            // Outside product builds, the row is logged before and after the status update, which
            // takes a second lookup.
            if (!CommonAppConfig.isProduct()) {
                XMLog.v("updateSendStatus->before", messageHistory.toString());
                XMLog.v("updateSendStatus->after", DBManager.getDB().msgHistoryDao().getMessageByLocalUniqueId(localMessageId).toString());
            }
            if (!TextUtils.isEmpty(messageId)) {
                DBManager.getDB().msgHistoryDao().updateRemoteMessageId(messageHistory.groupId, localMessageId, messageId);
            }
            NoticeEventType eventType = codeToNoticeEvent(code);
            ChatMessageEvent eventRefusly = new ChatMessageEvent(messageHistory.groupId, messageHistory.fromId, messageHistory.toId, messageId, localMessageId, eventType);
            EventBus.getDefault().post(eventRefusly);
        }, e -> XMLog.e("updateSendStatus", e));
    }

    /**
     * 插入聊天服务器推来的消息
     */
    void insertChat(PushMsgWrap data) {
        // Queued on `single`. Messages neither to nor from the current user are skipped. The
        // server's msgid is stored as both local and remote id, server senders go to
        // SERVICE_GROUP_ID, and a receipt.received is sent back after the insert and event.
        Observable.just(data).observeOn(Schedulers.from(single)).subscribe(wrap -> {
            String myMessage = CommonAppConfig.getInstance().getUid();
            RemoteApiMessageBean remoteApiMessageBean = JSON.parseObject(data.msg.toJSONString(), RemoteApiMessageBean.class);
            String toId = remoteApiMessageBean.to;
            String fromId = remoteApiMessageBean.fromUser.userId;
            if (!myMessage.equals(toId) && !myMessage.equals(fromId)) {
                //不是自己的消息，不更新数据库
                return;
            }
            String fromAvatar = remoteApiMessageBean.fromUser.avatar;
            String remoteMsgId = remoteApiMessageBean.msgid;
            Integer bodyType = remoteApiMessageBean.msgType;
            String body = remoteApiMessageBean.body.toJSONString();
            long timestamp = remoteApiMessageBean.msgTimestamp;
            String groupId = remoteApiMessageBean.fromUser.isServer() ? MsgConfig.SERVICE_GROUP_ID : remoteApiMessageBean.fromUser.userId;
            MessageHistory messageHistory = new MessageHistory(myMessage, groupId, fromId, fromAvatar, toId, remoteMsgId,
                    remoteMsgId, bodyType, 1, body, "", "", -1, timestamp);
            //插入消息
            DBManager.getDB().msgHistoryDao().insert(messageHistory);
            //发送消息
            ChatMessageEvent eventNewMsg = new ChatMessageEvent(groupId, fromId, toId, remoteMsgId, remoteMsgId, NoticeEventType.EVENT_NEW_MSG);
            EventBus.getDefault().post(eventNewMsg);
            //收到消息后，给服务器回执
            answerServerMsgAccepting(messageHistory.localMsgId, messageHistory.remoteMsgId);
        });

    }

    /**
     * Confirms delivery of a pushed message, sent through sendToIM so it is dropped while IM is
     * logged out.
     */
    public void answerServerMsgAccepting(String localMessage, String remoteMsgId) {
        SendMessage sendMessage = new SendMessage();
        sendMessage.put("cmd", "receipt.received");
        sendMessage.put("msgidClient", localMessage);
        sendMessage.put("msgid", remoteMsgId);
        sendToIM(sendMessage);
    }

    /**
     * Same as the delivery receipt, but reports the message as read with the receipt.read command.
     */
    public void answerServerReadAccepting(String localMessage, String remoteMsgId) {
        SendMessage sendMessage = new SendMessage();
        sendMessage.put("cmd", "receipt.read");
        sendMessage.put("msgidClient", localMessage);
        sendMessage.put("msgid", remoteMsgId);
        sendToIM(sendMessage);
    }

    /**
     * @param groupId 会话id
     * @param fromId  自己的id
     * @param toId    聊天对象的id
     * @param body    发送对象
     */
    public String sendNewMessage(String groupId, String fromId, String toId, ImBody body) {
        // The local id is "local_" plus the current millis, e.g. "local_1700000000000". Two calls
        // in the same millisecond get the same id.
        String clientId = "local_" + System.currentTimeMillis() + "";
        sendReal(groupId, fromId, toId, clientId, body, NoticeEventType.EVENT_NEW_MSG, false);
        return clientId;
    }

    /**
     * Sleeps 10 ms after taking the id, so the next call in the sendFile loop reads a later clock
     * value and gets a different id.
     */
    private String sendNewMessageToDB(String groupId, String fromId, String toId, ImBody body) throws InterruptedException {
        String clientId = "local_" + System.currentTimeMillis() + "";
        Thread.sleep(10);
        sendReal(groupId, fromId, toId, clientId, body, NoticeEventType.EVENT_NEW_MSG, true);
        return clientId;
    }

    /**
     * Reuses the existing local id, so sendReal writes to the same message and listeners get
     * EVENT_MSG_RE_SEND.
     */
    public void resendMessage(String groupId, String fromId, String toId, String localMessageId, ImBody body) {
        sendReal(groupId, fromId, toId, localMessageId, body, NoticeEventType.EVENT_MSG_RE_SEND, false);
    }

    public void resend(String localMessageId) {
        // Runs on `single`. Rows with status 1 or 0 are not sent again: status 1 passes code 0 and
        // status 0 passes code 1 to updateSendStatus, which maps them through codeToStatus. Any
        // other status is reset to 0 and rebuilt from its stored body.
        Observable.just(localMessageId).observeOn(Schedulers.from(single)).subscribe(s -> {
            MessageHistory dbChatSendingItem = DBManager.getDB().msgHistoryDao().getMessageByLocalUniqueId(localMessageId);
            if (dbChatSendingItem.msgStatus == 1 || dbChatSendingItem.msgStatus == 0) {
                int toStatus = dbChatSendingItem.msgStatus == 1 ? 0 : 1;
                updateSendStatus(dbChatSendingItem.remoteMsgId, dbChatSendingItem.localMsgId, toStatus);
                return;
            } else {
                dbChatSendingItem.msgStatus = 0;
            }
            switch (dbChatSendingItem.type) {
                // Text and order bodies come from cacheSendBody and are sent again directly.
                case MsgConfig.CONTENT_TYPE_TEXT://文字
                    TextBody textBody = JSON.parseObject(dbChatSendingItem.cacheSendBody, TextBody.class);
                    resendMessage(dbChatSendingItem.groupId, dbChatSendingItem.fromId, dbChatSendingItem.toId, dbChatSendingItem.localMsgId, textBody);
                    break;
                // An image is uploaded again only if its local file still exists. The row, now at
                // status 0, is stored first so the upload observer can find it by group and local
                // id; if the file is gone, nothing happens.
                case MsgConfig.CONTENT_TYPE_IMAGE://图片
                    PictureBody pictureBody = JSON.parseObject(dbChatSendingItem.cacheSendBody, PictureBody.class);
                    File file = new File(pictureBody.getLocalPath());
                    if (file.exists()) {
                        String userId = dbChatSendingItem.fromId;
                        String sendId = dbChatSendingItem.groupId;
                        String receiveId = dbChatSendingItem.toId;
                        TencentOssFileWrap tencentOssFileWrap = new TencentOssFileWrap(sendId, file, dbChatSendingItem.fromId, dbChatSendingItem.toId, dbChatSendingItem.localMsgId, "image");
                        ChatMessageEvent chatMessageEvent = new ChatMessageEvent(sendId, userId, receiveId, localMessageId, localMessageId, NoticeEventType.EVENT_MSG_RE_SEND);
                        EventBus.getDefault().post(chatMessageEvent);
                        DBManager.getDB().msgHistoryDao().insert(dbChatSendingItem);
                        reUpload(tencentOssFileWrap);
                    }
                    break;
                case MsgConfig.CONTENT_TYPE_ORDER://订单
                    OrderBody orderBody = JSON.parseObject(dbChatSendingItem.cacheSendBody, OrderBody.class);
                    resendMessage(dbChatSendingItem.groupId, dbChatSendingItem.fromId, dbChatSendingItem.toId, dbChatSendingItem.localMsgId, orderBody);
                    break;
                // Video reads localJsonData, not cacheSendBody. If fileHasUpload is 1 the message
                // is sent directly; otherwise the local file is uploaded again, as for images.
                case MsgConfig.CONTENT_TYPE_VIDEO://视频
                    VideoBody videoBody = JSON.parseObject(dbChatSendingItem.localJsonData, VideoBody.class);
                    if (videoBody.fileHasUpload == 1) {
                        //文件已上传，直接重新发送
                        VideoBody fileVideo = JSON.parseObject(dbChatSendingItem.localJsonData, VideoBody.class);
                        resendMessage(dbChatSendingItem.groupId, dbChatSendingItem.fromId, dbChatSendingItem.toId, dbChatSendingItem.localMsgId, fileVideo);
                    } else {
                        //文件未上传，重新上传
                        File fileVideo = new File(videoBody.localPath);
                        if (fileVideo.exists()) {
                            String userId = dbChatSendingItem.fromId;
                            String sendId = dbChatSendingItem.groupId;
                            String receiveId = dbChatSendingItem.toId;
                            TencentOssFileWrap tencentOssFileWrap = new TencentOssFileWrap(sendId, fileVideo, dbChatSendingItem.fromId, dbChatSendingItem.toId, dbChatSendingItem.localMsgId, "video");
                            ChatMessageEvent chatMessageEvent = new ChatMessageEvent(sendId, userId, receiveId, localMessageId, localMessageId, NoticeEventType.EVENT_MSG_RE_SEND);
                            EventBus.getDefault().post(chatMessageEvent);
                            DBManager.getDB().msgHistoryDao().insert(dbChatSendingItem);
                            reUpload(tencentOssFileWrap);
                        }
                    }
                    break;

            }

        });
    }

    /**
     * @param groupId    会话id
     * @param fromId     自己的id
     * @param toId       聊天对象的id
     * @param body       发送对象
     * @param localMsgId 本地消息id
     * @param eventType  新建还是重发
     * @param justDb     只写入数据库，不发送
     */
    public void sendReal(String groupId, String fromId, String toId, String localMsgId, ImBody body, NoticeEventType eventType, boolean justDb) {


        //发送消息
        Observable.just(1).observeOn(Schedulers.from(single)).subscribe(integer -> {
            // Queued on `single`. The row is inserted and the event posted before sending, so a
            // failure that sendToIM queues through updateSendStatus finds the row already stored.
            long timestamp = System.currentTimeMillis();
            String userAvatar = CommonAppConfig.getInstance().getUserBean().getAvatar();
            String currentUserId = CommonAppConfig.getInstance().getUid();
            MessageHistory messageHistory = new MessageHistory(currentUserId, groupId, fromId, userAvatar, toId, localMsgId,
                    localMsgId, body.getBodyType(), 0, body.getTempRemoteInfo(), body.getLocalData(), body.getStoreSendInfo(), 0, timestamp);
            DBManager.getDB().msgHistoryDao().insert(messageHistory);
            ChatMessageEvent eventNewMsg = new ChatMessageEvent(groupId, fromId, toId, localMsgId, localMsgId, eventType);
            EventBus.getDefault().post(eventNewMsg);
            SendMessage sendMessage = new SendMessage();
            // The IM payload is built even for justDb, but it is sent only when justDb is false.
            // sendFile uses justDb so the message appears before its upload finishes.
            sendMessage.addMsgParams(GroupType.groupToType(groupId), toId, body.getBodyType(), body.getHttpParams(), localMsgId);
            if (!justDb) {
                sendToIM(sendMessage);
            }

        }, e -> XMLog.e("sendReal", e));
    }

    /**
     * Wraps one file in a list for TencentOss.uploadFiles; the result comes back through the
     * upload observer.
     */
    private void reUpload(TencentOssFileWrap tencentOssFileWrap) {
        List<TencentOssFileWrap> ossFileWraps = new ArrayList<>();
        ossFileWraps.add(tencentOssFileWrap);
        TencentOss.uploadFiles(ossFileWraps);
    }

    public void sendFile(String groupId, String toId, final List<MsgFile> path) {
        // An empty list returns without queuing any work.
        if (path.size() < 1) {
            return;
        }
        // Each image or video is written as a DB-only message, and the local id it gets is set as
        // the wrap's notify id. The upload observer later uses that id, with the group, to find
        // the row and send it.
        RxjavaExecutor.doInBackForever(() -> {
            List<TencentOssFileWrap> tencentOssFileWraps = new ArrayList<>();
            String MY_USER_ID = CommonAppConfig.getInstance().getUid();
            for (MsgFile msgFile : path) {
                File file = new File(msgFile.getFilePath());
                TencentOssFileWrap tencentOssFileWrap = new TencentOssFileWrap(groupId, file, MY_USER_ID, toId, "", msgFile.getMimeType());
                ImBody body;
                if ("image".equals(msgFile.getMimeType())) {
                    // Image width and height come from ImageUtils.getSize as [width, height] and
                    // are stored in the PictureBody.
                    int[] imageSize = ImageUtils.getSize(file);
                    int width = imageSize[0];
                    int height = imageSize[1];
                    body = new PictureBody(tencentOssFileWrap.getKey(), tencentOssFileWrap.getMd5(), tencentOssFileWrap.getKey(), tencentOssFileWrap.getFileSuffix(), width, height, file.length(), msgFile.getFilePath(), 0);
                } else if ("video".equals(msgFile.getMimeType())) {
                    body = new VideoBody(tencentOssFileWrap.getKey(), file.getAbsolutePath(), file.length());
                } else {
                    // A mime type other than image or video ends the whole batch here. Files queued
                    // earlier in the loop are still uploaded below.
                    break;
                }
                String localNotifyId = sendNewMessageToDB(groupId, MY_USER_ID, toId, body);
                tencentOssFileWrap.updateNotifyId(localNotifyId);
                tencentOssFileWraps.add(tencentOssFileWrap);
            }
            TencentOss.uploadFiles(tencentOssFileWraps);
        });
    }

    /**
     * Receives TencentOss upload results. Null, which init and restart set, is ignored. Work runs
     * on `single` and handles only rows that exist and were sent by the current user. Success
     * fills in the remote name and sends the message again with the same local id. Failure stores
     * the row with status -1 and posts EVENT_MSG_HAS_REFRESH.
     */
    Observer<OssResult> observer = new Observer<OssResult>() {
        @Override
        public void onChanged(OssResult ossResult) {
            if (ossResult == null) {
                XMLog.v("文件上传", "空");
                return;
            }
            XMLog.v("文件上传", ossResult.isOk + "-localMessageId->" + ossResult.toString());
            Observable.just(1).observeOn(Schedulers.from(single)).subscribe(integer -> {
                String localMsgId = ossResult.wrap.getNotifyId();
                MessageHistory messageHistory = DBManager.getDB().msgHistoryDao().getMessageByLocalId(ossResult.wrap.getGroupId(), localMsgId);
                if (messageHistory == null) {
                    return;
                }
                if (!CommonAppConfig.getInstance().getUid().equals(messageHistory.fromId)) {
                    return;
                }
                if (ossResult.isOk) {
                    ImBody resendBody = null;
                    String myMessage = CommonAppConfig.getInstance().getUid();
                    String localJsonBody = messageHistory.cacheSendBody;
                    String groupId = messageHistory.groupId;
                    // Type 1 rebuilds a PictureBody from cacheSendBody; every other type is
                    // treated as video and read from localJsonData.
                    if (messageHistory.type == 1) {
                        PictureBody pictureBody = JSON.parseObject(localJsonBody, PictureBody.class);
                        pictureBody.url = ossResult.wrap.getRemoteName();
                        pictureBody.hasUpload = 1;
                        pictureBody.localPath = ossResult.wrap.getAbsolutePath();
                        resendBody = pictureBody;
                    } else {
                        VideoBody videoBody = JSON.parseObject(messageHistory.localJsonData, VideoBody.class);
                        videoBody.url = ossResult.wrap.getRemoteName();
                        videoBody.fileHasUpload = 1;
                        resendBody = videoBody;
                    }
                    resendMessage(groupId, myMessage, messageHistory.toId, messageHistory.localMsgId, resendBody);
                } else {
                    PictureBody pictureBody = JSON.parseObject(messageHistory.cacheSendBody, PictureBody.class);
                    pictureBody.hasUpload = -1;
                    messageHistory.msgStatus = -1;
                    DBManager.getDB().msgHistoryDao().insert(messageHistory);
                    ChatMessageEvent eventRefusly = new ChatMessageEvent(messageHistory.groupId, messageHistory.fromId, messageHistory.toId, messageHistory.remoteMsgId, messageHistory.localMsgId, NoticeEventType.EVENT_MSG_HAS_REFRESH);
                    EventBus.getDefault().post(eventRefusly);
                }
            });
        }
    };

    /**
     * Runs in the background. While logged out it posts an empty holder; a failed request leaves
     * the last value in place. fastjson's getIntValue returns 0 for a missing key.
     */
    public void refreshMessageTotal() {
        RxjavaExecutor.doInBackForever(() -> {
            if (!LoginStatusHelper.isLogin()) {
                noticeNumHolderMutableLiveData.postValue(new NoticeNumHolder());
                return;
            }
            RespDTO<JSONObject> respDTO = ChatParse.parse(ChatApiDataSource.getUnreadNum(), JSONObject.class);
            if (respDTO.isSuc) {
                int total = respDTO.data.getIntValue("total");
                int followNum = respDTO.data.getIntValue("followNum");
                NoticeNumHolder noticeNumHolder = new NoticeNumHolder(total, followNum);
                noticeNumHolderMutableLiveData.postValue(noticeNumHolder);
            }
        }, e -> XMLog.e("refreshMessageTotal", e));

    }

    void updateAnswerStatus(String localMessageId, boolean pass) {
    }

    /**
     * @param code 0是正常
     */
    int codeToStatus(int code) {
        // Turns a server or internal code into a stored row status; codes other than OK, sending
        // and illegal give STATUS_SEND_FAILURE.
        switch (code) {
            case MsgConfig.CODE_OK_0:
                return MsgConfig.STATUS_SEND_OK;
            case MsgConfig.CODE_SENDING:
                return MsgConfig.STATUS_SENDING;
            case MsgConfig.CODE_ILLEGAL_26:
                return MsgConfig.STATUS_ILLEGAL;
            default:
                return MsgConfig.STATUS_SEND_FAILURE;
        }
    }

}
