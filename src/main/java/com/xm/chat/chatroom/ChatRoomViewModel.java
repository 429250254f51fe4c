/*
 * Keeps one chat room's in-memory message list in step with the local database, the server history
 * and incoming chat events, and exposes each change through LiveData fields. Bus events arrive on
 * a background thread and are filtered by friendId and groupId. Their database row is turned into
 * a ChatUIBean by convert, which then either inserts a new entry, updates one in place or triggers
 * a full redraw. loadMore syncs a page from the server into the database, reads a page back from
 * the database and registers it in msgId_chatUIBean. Order details are fetched from a queue of
 * OrderTask items on their own single-thread executor, and onCleared unregisters from the bus and
 * shuts both executors down.
 */
package com.xm.chat.chatroom;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.ShiShiApplication;
import com.xm.ChatMessageEvent;
import com.xm.IMPresenter;
import com.xm.MsgFile;
import com.xm.NoticeEventType;
import com.xm.api.ChatApiDataSource;
import com.xm.api.ChatParse;
import com.xm.chat.chatroom.model.bean.ImageBean;
import com.xm.chat.chatroom.model.bean.LocalVideoBean;
import com.xm.chat.chatroom.model.bean.MsgWrap2Api;
import com.xm.chat.chatroom.model.bean.OrderBean;
import com.xm.chat.chatroom.model.bean.OrderDetailUIBean;
import com.xm.chat.chatroom.model.bean.RemoteApiMessageBean;
import com.xm.chat.chatroom.model.bean.RemoteApiVideo;
import com.xm.chat.chatroom.model.bean.TextBean;
import com.xm.chat.chatroom.model.body.OrderBody;
import com.xm.chat.chatroom.model.body.TextBody;
import com.xm.chat.chatroom.roomadapter.ChatUIBean;
import com.xm.chat.chatroom.roomadapter.Dp2px;
import com.xm.chat.chatroom.roomadapter.EmojiBean;
import com.xm.chat.chatroom.roomadapter.EmojiFaceSource;
import com.xm.chat.chatroom.roomadapter.MessageUIType;
import com.xm.chat.util.ChatTimeUtil;
import com.xm.chat.util.EmojiUtil;
import com.xm.chat.util.VideoUtil;
import com.xm.db.DBManager;
import com.xm.db.table.MessageHistory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 负责聊天室中所有局部、全局刷新,
 * 包括插入消息,刷新部分,全局刷新,重发UI,关闭键盘
 */

public class ChatRoomViewModel extends BaseViewModel {
    protected ChatApiDataSource chatApiDataSource;
    /**
     * Two separate single-thread executors: uiExecutor runs event handling one task at a time, and
     * otherInfoExecutor does the same for order-detail lookups, so slow lookups never delay event
     * handling.
     */
    protected ExecutorService uiExecutor;
    protected ExecutorService otherInfoExecutor;

    public ChatRoomViewModel() {
        super();
        chatApiDataSource = new ChatApiDataSource();
        uiExecutor = Executors.newSingleThreadExecutor();
        otherInfoExecutor = Executors.newSingleThreadExecutor();
        // Registration happens before friendId is assigned; while friendId is still empty every
        // event with non-empty ids fails the friend check in captureMessage and is dropped.
        // onCleared undoes the registration.
        EventBus.getDefault().register(this);
    }


    /**
     * 捕获此次界面中可见的所有事件,并产生对应的UI变更
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void captureMessage(ChatMessageEvent event) {
        // Runs on an EventBus background thread. The checks run in a fixed order: ids present,
        // friend match, then the three room-wide event types, then the group check for per-message
        // events.
        String fromId = event.fromId;
        String toId = event.toId;
        XMLog.v("captureMessage", event.toString());
        // Both ends are required; an event missing either id is logged and ignored.
        if (TextUtils.isEmpty(fromId) || TextUtils.isEmpty(toId)) {
            XMLog.v("captureMessage异常", event.toString());
            return;
        }

        // The event must involve the open friend as sender or receiver. For example, fromId A and
        // toId B with friendId C is rejected, and outside production a toast also reports it.
        if (!fromId.equals(this.friendId) && !toId.equals(this.friendId)) {
            XMLog.v("captureMessage用户拦截", event.toString());
            if (!CommonAppConfig.isProduct()) {
                ToastUtilXM.show("调试信息->好友消息id错乱请检查");
            }
            return;
        }

        // After a one-second delay, every mapped message still in sending state 0 becomes failed
        // (-1) and the whole list is redrawn. Messages already at 1 or -1 keep their state.
        if (event.eventType == NoticeEventType.EVENT_MSG_ALL_FAIL) {
            Observable.just(event)
                    .delay(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.from(uiExecutor))
                    .subscribe(event1 -> {
                        // The map is a synchronized wrapper, but iterating it still needs its lock
                        // held, or another thread could change it during the loop.
                        synchronized (msgId_chatUIBean) {
                            for (Map.Entry<String, ChatUIBean> entry : msgId_chatUIBean.entrySet()) {
                                if (entry.getValue().baseInfoSendingState == 0) {
                                    entry.getValue().baseInfoSendingState = -1;
                                }
                            }
                        }
                        // postValue is used because this runs off the main thread.
                        globalUpdate.postValue(true);
                    }, e -> XMLog.e("captureMessage", e));
            return;
        }

        // Every mapped bean is flagged as read, whatever its send state. The list is redrawn, and
        // then the read notice is acknowledged through IMPresenter with the event's local and
        // remote ids.
        if (event.eventType == NoticeEventType.EVENT_FRIEND_HAS_READ_ALL) {
            Observable.just(event)
                    .subscribeOn(Schedulers.from(uiExecutor))
                    .subscribe(event2 -> {
                        synchronized (msgId_chatUIBean) {
                            Iterator<Map.Entry<String, ChatUIBean>> iterator = msgId_chatUIBean.entrySet().iterator();
                            while (iterator.hasNext()) {
                                iterator.next().getValue().friendHasRead = true;
                            }
                        }
                        globalUpdate.postValue(true);
                        IMPresenter.getInstance().answerServerReadAccepting(event.localMessageId,event.remoteMsgId);
                    }, e -> XMLog.e("captureMessage", e));
            return;
        }

        if (event.eventType == NoticeEventType.EVENT_OFFLINE_MESSAGE) {
            //final post 线程安全的
            offlineMessageComeIn.postValue(true);
            return;
        }


        /// 2. 若是当前界面可见
        if (!this.groupId.equals(event.groupId)) {
            // The remaining event types apply only to the open group. A mismatch, including an
            // event whose groupId is null, is logged and ignored.
            XMLog.v("captureMessage_groupId_is_null", event.toString());
            return;
        }

        // The row is read by local id and converted on uiExecutor, off the main thread. A missing
        // row raises an error that goes to the log instead of the switch. The result is applied on
        // the main thread, which is what allows setValue below.
        Observable.just(event)
                .subscribeOn(Schedulers.from(uiExecutor))
                .map(event2 -> {
                    MessageHistory dbRecord = DBManager.getDB()
                            .msgHistoryDao()
                            .getMessageByLocalId(this.groupId, event.localMessageId);
                    if (dbRecord == null) {
                        throw new Exception("查无此消息:" + event.toString());
                    }
                    return convert(dbRecord);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    switch (event.eventType) {

                        case EVENT_NEW_MSG:
                            XMLog.v("captureMessage插入---->", "time=" + System.currentTimeMillis() + ",hasLoadFirst=" + hasLoadFirstPage + "->\n" + event.toString());
                            // Before the first page has loaded, the event is dropped here, so the
                            // bean is neither mapped nor inserted.
                            if (hasLoadFirstPage) {
                                msgId_chatUIBean.put(bean.localMessageId, bean);
                                newInsert.setValue(bean);
                            }
                            break;

                        case EVENT_MSG_RE_SEND:
                        case EVENT_MSG_HAS_REFRESH:
                        case EVENT_MSG_SEND_OK:
                        case EVENT_MSG_SEND_FAIL:
                        case EVENT_MSG_SEND_ILLEGAL:
                            // The bean already held in the map is updated from the fresh one, and
                            // that held instance is posted, so the map keeps one object per
                            // localMessageId.
                            ChatUIBean chatUIBean = msgId_chatUIBean.get(event.localMessageId);
                            chatUIBean.update(bean);
                            partUpdate.setValue(chatUIBean);
                            break;
                    }
                }, e -> XMLog.e("captureMessage", e));
    }

    /**
     * 清空列表及分页状态,重新加载
     */
    public void HandleOffLineMessageComeIn() {
        // Resets paging so the next load starts over. The list is emptied, both cursors are
        // cleared, hasMore is set back to true, and the first-page flag is cleared so new-message
        // events are ignored until the reload. msgId_chatUIBean is left as is. Uses setValue, so
        // it must be called on the main thread.
        all.clear();
        hasMore = true;
        hasLoadFirstPage = false;
        localMessageId = remoteLastId = "";
        globalUpdate.setValue(true);
        oneKeyHasRead();
    }

    public void insertEmoji(String emojiCode) {
        insertEmoji.setValue(emojiCode);
    }

    public void linkUIBean(List<ChatUIBean> uiBeans) {

        // Each bean is keyed by its localMessageId; a later bean with the same id replaces the
        // earlier entry.
        RxjavaExecutor.doInBackForever(() -> {
            for (ChatUIBean bean : uiBeans) {
                msgId_chatUIBean.put(bean.localMessageId, bean);
            }
        }, e -> XMLog.e("linkUIBean", e));
    }

    public void oneKeyHasRead() {
        // Marks the whole conversation with this friend in this group as read.
        IMPresenter.getInstance().oneKeyHasRead(groupId, friendId);
    }

    /**
     * 远程->入库
     */
    public static List<MessageHistory> parseRemoteInfoIntoDB(String groupId, List<RemoteApiMessageBean> remoteApiMessageBeans) {

        // For each server message, a row with the same remote id is updated in place: body, read
        // flag, time and status 1. Otherwise a new row is built with the remote id used as both
        // local and remote id. All rows are then written in one updateFromRemote call and returned
        // in server order.
        List<MessageHistory> historyList = new ArrayList<>();
        String to;
        String fromId;
        String fromHeadPath;
        String remoteMsgId;
        int remoteMessageType;
        int remoteHasRead;
        String jsonMessageBody;
        Long remoteCreateTime;

        // The current user's uid is stored as the owner of every new row.
        String mine = CommonAppConfig.getInstance().getUid();
        for (RemoteApiMessageBean bean : remoteApiMessageBeans) {

            to = bean.to;
            fromId = bean.fromUser.userId;
            fromHeadPath = bean.fromUser.avatar;
            remoteMsgId = bean.msgid;
            remoteMessageType = bean.msgType;
            remoteHasRead = bean.isRead;
            jsonMessageBody = bean.getBody().toJSONString();
            remoteCreateTime = bean.msgTimestamp;

            MessageHistory messageByRemoteId = DBManager.getDB().msgHistoryDao().getMessageByRemoteId(groupId, remoteMsgId);
            if (messageByRemoteId != null) {
                messageByRemoteId.remoteJsonData = jsonMessageBody;
                // After a sync, the message is keyed locally by its server id, which is the id
                // convert copies into localMessageId.
                messageByRemoteId.localMsgId = remoteMsgId;
                messageByRemoteId.friendHasRead = remoteHasRead;
                // Status 1 is the value loadMore treats as sent when it picks the server cursor.
                messageByRemoteId.msgStatus = 1;
                messageByRemoteId.time = remoteCreateTime;
            } else {
                messageByRemoteId = new MessageHistory(mine, groupId, fromId, fromHeadPath, to
                        , remoteMsgId
                        , remoteMsgId
                        , remoteMessageType
                        , 1
                        , jsonMessageBody
                        , "", "", remoteHasRead, remoteCreateTime);
            }
            historyList.add(messageByRemoteId);
        }

        // One batched write for the whole page, rather than one per message.
        DBManager.getDB().msgHistoryDao().updateFromRemote(historyList);


        return historyList;
    }

    /////// 更新部分 //////////

    public MutableLiveData<String> insertEmoji = new NewestLiveData<>();
    /**
     * Full-redraw signal, posted after bulk state changes and after a reset.
     */
    public MutableLiveData<Boolean> globalUpdate = new MutableLiveData<>();
    public MutableLiveData<ChatUIBean> partUpdate = new NewestLiveData<>();
    public MutableLiveData<Boolean> offlineMessageComeIn = new MutableLiveData<>();
    public MutableLiveData<ChatUIBean> resendUpdate = new NewestLiveData<>();
    /**
     * 新传入的消息要写入ui
     */
    public MutableLiveData<ChatUIBean> newInsert = new NewestLiveData<>();
    //////// 容器部分 //////////

    /**
     * Shared by the event, page-load and order-lookup threads; iterating it takes its lock.
     */
    public Map<String, ChatUIBean> msgId_chatUIBean = Collections.synchronizedMap(new HashMap<>());
    /**
     * Displayed messages, newest at index 0: resend moves beans there, and loadMore takes the last
     * element as the oldest cursor.
     */
    public ArrayList<ChatUIBean> all = new ArrayList<>();

    /**
     * 1. 主要是下拉刷新一些条件
     */
    protected String localMessageId = "";
    /**
     * remoteLastId is the server paging cursor; localMessageId is the local cursor, taken from the
     * oldest bean shown.
     */
    protected String remoteLastId = "";

    /**
     * Page size for both the server request and the database read; a shorter page ends paging.
     */
    public final int LIMIT_NUM = 30;
    /**
     * Volatile because these flags are written and read on different threads: event handling, page
     * loads and the main thread.
     */
    protected volatile boolean hasMore = true;
    protected volatile boolean hasLoadFirstPage = false;

    public MutableLiveData<Boolean> closeKeyboard = new MutableLiveData<>();


    ///////// 初始化部分 /////////////////
    public String friendId = "";
    /**
     * Both start empty; captureMessage, the queries and the sends all use them, and convert stamps
     * friendId onto every bean.
     */
    public String groupId = "";

    /**
     * One pending order lookup, pairing a message's local id with its order id; it is consumed on
     * otherInfoExecutor.
     */
    private class OrderTask {
        String localMessageId;
        String orderId;

        public OrderTask(String localMessageId, String orderId) {
            this.localMessageId = localMessageId;
            this.orderId = orderId;
        }

        public void asyncHandle() {
            // Any parse or network error is only logged and leaves orderDetailUIBean null, which
            // leads to the failure branch below.
            OrderDetailUIBean orderDetailUIBean = null;
            XMLog.v("debug--->asyncHandle", localMessageId);
            try {
                RespDTO resp = ChatParse.parse(ChatApiDataSource.getOrderInfo(orderId), OrderDetailUIBean.class);
                if (resp.isSuc) {
                    orderDetailUIBean = (OrderDetailUIBean) resp.data;
                }
            } catch (Exception e) {
                XMLog.e("asyncHandle", e);
            }

            //打开了个群组,不是当前群组了
            ChatUIBean chatUIBean = msgId_chatUIBean.get(localMessageId);
            // If the bean is not in the map, the result is dropped without touching the database.
            if (chatUIBean == null) {
                return;
            }
            // Success requires a non-empty orderno, the same rule convert applies to cached
            // extraInfo. That lets the stored detail be reused on the next load without another
            // lookup.
            if (orderDetailUIBean != null && !TextUtils.isEmpty(orderDetailUIBean.orderno)) {
                DBManager.getDB().msgHistoryDao().updateOrderInfo(groupId, localMessageId, orderDetailUIBean.toJSONString());
                chatUIBean.detailBean = orderDetailUIBean;
                chatUIBean.extraInfoLoadingState = 1;
                XMLog.v("debug--->asyncHandle-->extraInfo load suc", chatUIBean.localMessageId);
                partUpdate.postValue(chatUIBean);
            } else {
                // Only a still-loading state (0) becomes failed (-1); a bean already at 1 keeps
                // its detail. A redraw of the bean is posted either way.
                if (chatUIBean.extraInfoLoadingState == 0) {
                    chatUIBean.extraInfoLoadingState = -1;
                }
                partUpdate.postValue(chatUIBean);
            }
        }
    }

    /**
     * Filled by getOrderDetail from any thread and drained on otherInfoExecutor.
     */
    ConcurrentLinkedDeque<OrderTask> tasks = new ConcurrentLinkedDeque<>();

    ///////////// 异步save,load,redirect //////////////

    MethodResultT<List<MessageHistory>> loadFromRemoteIntoDB(String remoteLastId, int limit) throws Exception {

        // Requests up to limit messages relative to remoteLastId and stores them. On failure, the
        // server message is shown as a toast and a failed result with null data is returned.
        RespDTO resp = ChatParse.parse(chatApiDataSource.getFriendHistory(remoteLastId, friendId, groupId, limit), MsgWrap2Api.class);
        if (!resp.isSuc) {
            ToastUtilXM.show(resp.msg);
            return new MethodResultT<>(false, resp.msg, null);
        }

        MsgWrap2Api msgWrap = (MsgWrap2Api) resp.data;
        List<RemoteApiMessageBean> resultCopy = msgWrap.list;

        // Rows are written to the database before anything is shown; the page shown later is read
        // back from the database, not from this list.
        List<MessageHistory> list = parseRemoteInfoIntoDB(groupId, resultCopy);
        return new MethodResultT<>(true, resp.msg, list);
    }

    /////////////////
    public MethodResultT<List<ChatUIBean>> loadMore() throws Exception {

        // The order is fixed: set both cursors from the current list, sync a page from the server
        // into the database if online, then read the next page from the database, convert it and
        // register it. Server failures are only logged, so the page still comes from whatever the
        // database holds.
        String minor = CommonAppConfig.getInstance().getUid();

        /// 1) remoteLastId
        for (ChatUIBean bean : all) {
            // The last bean in list order with state 1 wins, which is the oldest sent message
            // because the list is newest first. If none is sent, the previous cursor stays.
            if (bean.baseInfoSendingState == 1) {
                remoteLastId = bean.localMessageId;
            }
        }
        /// 2) localLastId
        if (all.size() > 0) {
            // The oldest bean shown becomes the local cursor. On an empty list it keeps its last
            // value, which is empty after a reset.
            localMessageId = all.get(all.size() - 1).localMessageId;
        }

        ///1. remote->db|medium
        if (NetworkUtils.isConnected()) {
            try {
                MethodResultT<List<MessageHistory>> methodResultT = loadFromRemoteIntoDB(remoteLastId, LIMIT_NUM);
                if (methodResultT.isSuc) {
                    // A short server page ends paging; for example, 12 of 30 sets hasMore to
                    // false. The database check below can also end it.
                    if (LIMIT_NUM > methodResultT.data.size()) {
                        hasMore = false;
                    }
                }
            } catch (Exception e) {
                XMLog.e("loadMore", e);
            }
        }


        ///2. 本地去加载连续的消息记录
        //如果是第一次加载
        List<MessageHistory> delta = new ArrayList<>();
        if (!TextUtils.isEmpty(this.localMessageId)) {
            // The cursor row's time bounds the read. If the lookup is not positive, delta stays
            // empty and the call returns no beans, which also ends paging.
            final long sendTimeRef = DBManager.getDB().msgHistoryDao().find(this.localMessageId);
            if (sendTimeRef > 0) {
                delta.addAll(DBManager.getDB().msgHistoryDao().getAll(this.groupId, minor, sendTimeRef, LIMIT_NUM));
            }

        } else {
            // With no cursor, the time reference is Long.MAX_VALUE rather than a row's time.
            delta.addAll(DBManager.getDB().msgHistoryDao().getAll(this.groupId, minor, Long.MAX_VALUE, LIMIT_NUM));
        }

        ///3.db->UI
        List<ChatUIBean> chatUIBeanList = new ArrayList<>();
        ChatUIBean chatUIBean;
        for (MessageHistory message : delta) {
            chatUIBean = convert(message);
            if (chatUIBean != null) {
                chatUIBeanList.add(chatUIBean);
            }

        }
        ///4.UI->HashMap
        linkUIBean(chatUIBeanList);

        // From here on, EVENT_NEW_MSG events are inserted instead of dropped.
        hasLoadFirstPage = true;
        ///NOTICE 此时,界面状态已经准备就绪,可以打开Insert
        if (chatUIBeanList.size() < LIMIT_NUM) {
            hasMore = false;
        }
        // hasMore travels back as the message string, either "true" or "false".
        return new MethodResultT<>(true, String.valueOf(hasMore), chatUIBeanList);
    }

    public List<EmojiBean> getEmoji() {
        // Returns a new list on each call, so callers that add or remove items leave
        // EmojiFaceSource.emojiList unchanged.
        return new ArrayList<>(EmojiFaceSource.emojiList);
    }

    public void sendFile(List<MsgFile> data) {

        IMPresenter.getInstance().sendFile(groupId, friendId, data);
        // setValue, so this must be called on the main thread.
        closeKeyboard.setValue(true);
    }

    public void sendTextMessage(String input) {
        String uid = CommonAppConfig.getInstance().getUid();
        IMPresenter.getInstance().sendNewMessage(groupId, uid, friendId, new TextBody(input));
    }

    public void sendOrder(String id) {
        String uid = CommonAppConfig.getInstance().getUid();
        IMPresenter.getInstance().sendNewMessage(groupId, uid, friendId, new OrderBody(id));
    }

    /**
     * 重发消息,并将其移到列表最前
     */
    public void resend(String localMessId) {
        // 0. 检测网络, 不通知也不表演
        if (!NetworkUtils.isConnected()) {
            return;
        }
        // The bean must already be mapped. It is moved to index 0, the newest slot, and its time
        // is reset to now so that its position and time label agree.
        ChatUIBean chatUIBean = msgId_chatUIBean.get(localMessId);
        all.remove(chatUIBean);
        all.add(0, chatUIBean);//发送后,成为最新的发布消息
        ///逻辑层
        chatUIBean.messageCreateTime = System.currentTimeMillis();//重发后时间要刷新
        chatUIBean.uiMessageCreateTime = ChatTimeUtil.friendListTime(chatUIBean.messageCreateTime);
        ///UI Set sending->重发UI变更sending
        resendUpdate.setValue(chatUIBean);
        IMPresenter.getInstance().resend(localMessId);

    }


    public void getOrderDetail(String locMessageId, String orderId) {
        // Empty order ids are ignored and nothing is queued.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        /** 入队待执行任务*/
        tasks.push(new OrderTask(locMessageId, String.valueOf(orderId)));

        // Each call schedules a drain of the whole queue; a drain that finds it already emptied
        // simply exits. push adds at the head and pollFirst takes from the head, so the latest
        // request runs first: A and B queued together run as B, then A.
        Observable.just(1)
                .observeOn(Schedulers.from(otherInfoExecutor))
                .subscribe(
                        integer -> {
                            OrderTask first = tasks.pollFirst();
                            while (first != null) {
                                first.asyncHandle();
                                first = tasks.pollFirst();
                            }
                        }
                        , e -> XMLog.e("getOrderDetail", e));
    }


    /**
     * The row's type plus 16 when the current user sent it selects the view type. For example,
     * type 2 sent by me gives 18, MINE_ORDER_103, and type 2 from the friend gives FRIEND_ORDER_3.
     * Other keys, such as 3 or 5, give Empty with only the base fields filled.
     */
    protected ChatUIBean convert(MessageHistory messageHistory) {
        //1.UIConstruct
        ///逆向处理

        String minor = CommonAppConfig.getInstance().getUid();
        ChatUIBean chatUIBean;
        boolean isSend = minor.equals(messageHistory.fromId);
        int typeKey = messageHistory.type + (isSend ? 16 : 0);
        switch (typeKey) {

            case 0:
                chatUIBean = new ChatUIBean(MessageUIType.FRIEND_TEXT_1);
                break;
            case 16:
                chatUIBean = new ChatUIBean(MessageUIType.MINE_TEXT_100);
                break;

            case 1:
                chatUIBean = new ChatUIBean(MessageUIType.FRIEND_IMAGE_2);
                break;
            case 17:
                chatUIBean = new ChatUIBean(MessageUIType.MINE_IMAGE_102);
                break;


            case 2:
                chatUIBean = new ChatUIBean(MessageUIType.FRIEND_ORDER_3);
                break;
            case 18:
                chatUIBean = new ChatUIBean(MessageUIType.MINE_ORDER_103);
                break;

            case 4:
                chatUIBean = new ChatUIBean(MessageUIType.FRIEND_VIDEO_4);
                break;
            case 20:
                chatUIBean = new ChatUIBean(MessageUIType.MINE_VIDEO_104);
                break;
            default:
                chatUIBean = new ChatUIBean(MessageUIType.Empty);
                break;
        }

        ///2.baseInfo Construct

        ///正向处理
        if (chatUIBean.messageUIType == MessageUIType.FRIEND_TEXT_1 || chatUIBean.messageUIType == MessageUIType.MINE_TEXT_100) {
            // Emoji codes in the text are rendered at 18dp.
            TextBean textBean = JSON.parseObject(messageHistory.remoteJsonData, TextBean.class);
            chatUIBean.msg = EmojiUtil.parseEmojiContent(textBean.msg, Dp2px.dp2px(ShiShiApplication.sInstance, 18));

        } else if (chatUIBean.messageUIType == MessageUIType.FRIEND_ORDER_3 || chatUIBean.messageUIType == MessageUIType.MINE_ORDER_103) {
            OrderBean orderBean = JSON.parseObject(messageHistory.remoteJsonData, OrderBean.class);
            chatUIBean.orderId = orderBean.orderId;
            // Order detail comes from the cached extraInfo. State 0 means not loaded yet, and
            // asyncHandle later moves it to 1 or -1.
            OrderDetailUIBean detailBean = JSON.parseObject(messageHistory.extraInfo, OrderDetailUIBean.class);
            if (detailBean != null && !TextUtils.isEmpty(detailBean.orderno)) {
                chatUIBean.extraInfoLoadingState = 1;
                chatUIBean.detailBean = detailBean;
            } else {
                chatUIBean.extraInfoLoadingState = 0;
            }
        } else if (chatUIBean.messageUIType == MessageUIType.FRIEND_IMAGE_2 || chatUIBean.messageUIType == MessageUIType.MINE_IMAGE_102) {
            // Image size, key and local path are set only when a body is stored.
            if (!TextUtils.isEmpty(messageHistory.remoteJsonData)) {
                ImageBean imageBean = JSON.parseObject(messageHistory.remoteJsonData, ImageBean.class);
                chatUIBean.picH = imageBean.h;
                chatUIBean.picW = imageBean.w;
                chatUIBean.remotePictureKey = imageBean.remotePictureKey;
                chatUIBean.setPictureLocalPath(imageBean.localPath);
            }

        } else if (chatUIBean.messageUIType == MessageUIType.FRIEND_VIDEO_4 || chatUIBean.messageUIType == MessageUIType.MINE_VIDEO_104) {
            //local
            if (!TextUtils.isEmpty(messageHistory.localJsonData)) {
                // Local file info comes first; its duration is a whole-seconds string that sets
                // videoTime.
                LocalVideoBean localVideoBean = JSON.parseObject(messageHistory.localJsonData, LocalVideoBean.class);
                chatUIBean.videoLocalPath = localVideoBean.localPath;
                if (!TextUtils.isEmpty(localVideoBean.duration)) {
                    chatUIBean.videoTime = VideoUtil.secondTo(Integer.parseInt(localVideoBean.duration));
                }
            }

            //online
            if (messageHistory.msgStatus == 1 && !TextUtils.isEmpty(messageHistory.remoteJsonData)) {
                // Server data is read only for rows with status 1. Its duration is a float string
                // truncated to whole seconds, so 12.9 becomes 12, and it is used only if the local
                // info gave none.
                RemoteApiVideo apiVideo = JSON.parseObject(messageHistory.remoteJsonData, RemoteApiVideo.class);
                // The stored key and cover are relative and are prefixed with getOssPath.
                chatUIBean.videoOnlinePath = CommonAppConfig.getOssPath() + apiVideo.key;
                chatUIBean.coverPath = CommonAppConfig.getOssPath() + apiVideo.cover;
                if (TextUtils.isEmpty(chatUIBean.videoTime)) {
                    chatUIBean.videoTime = VideoUtil.secondTo((int) Float.parseFloat(apiVideo.duration));
                }
            }


        }

        //3.BaseUI赋予
        chatUIBean.remoteMessageId = messageHistory.remoteMsgId;
        chatUIBean.localMessageId = messageHistory.localMsgId;
        // captureMessage treats 0 as sending and -1 as failed; 1 is the value stored for server
        // rows.
        chatUIBean.baseInfoSendingState = messageHistory.msgStatus;
        chatUIBean.fromHeadPath = messageHistory.fromHeadPath;
        chatUIBean.messageCreateTime = messageHistory.time;
        chatUIBean.uiMessageCreateTime = ChatTimeUtil.friendListTime(messageHistory.time);
        // friendId comes from this view model, not from the row.
        chatUIBean.friendId = friendId;
        chatUIBean.groupId = messageHistory.groupId;
        chatUIBean.mineId = minor;
        // Only the value 1 counts as read.
        chatUIBean.friendHasRead = messageHistory.friendHasRead == 1 ? true : false;
        return chatUIBean;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Pending order tasks are dropped first, so a drain still running finds nothing more to
        // take. After shutdown, the executors accept no new tasks.
        tasks.clear();
        EventBus.getDefault().unregister(this);
        uiExecutor.shutdown();
        otherInfoExecutor.shutdown();
    }
}
