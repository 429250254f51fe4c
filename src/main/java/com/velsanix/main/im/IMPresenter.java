/*
 * Keeps one socket session for the app: it starts, stops and restarts the shared IMClient, logs
 * the current user in, and turns incoming JSON frames into stored pushes. EventBus delivers each
 * IMEvent to socketMsg on a background thread. There, a ping with a changed fd or while logged out
 * triggers login, and a login reply with code 200 records the fd and marks the session logged in.
 * Any other cmd bumps msgNum and goes through distribute, process and a provider save, after which
 * a type-only MsgEvent is posted.
 */
package com.velsanix.main.im;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.CommonApplication;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.ShiShiApplication;
import com.velsanix.main.im.joingroup.JoinGroupPushProvider;
import com.velsanix.main.im.luckdraw.LuckyDrawPushProvider;
import com.welrara.imxiaoma.IMClient;
import com.welrara.imxiaoma.IMEvent;
import com.welrara.imxiaoma.IMType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理socket逻辑
 */
public class IMPresenter {
    /**
     * Connection id from the last successful login reply. A ping carrying a different fd triggers
     * a new login.
     */
    public String fd = "";
    static IMPresenter presenter;
    IMClient client;
    /**
     * False at creation, on connect, on disconnect, on signOut and in loginOut; true only after a
     * login reply with code 200.
     */
    MutableLiveData<Boolean> isLogin = new MutableLiveData<>();
    LuckyDrawPushProvider luckyDrawPushProvider;
    JoinGroupPushProvider joinGroupPushProvider;

    /**
     * 收到的推送消息数量
     */
    private MutableLiveData<Integer> msgNum = new MutableLiveData<>();

    /**
     * Synchronized so that concurrent first calls create only one instance, since the constructor
     * registers that instance with EventBus.
     */
    public static synchronized IMPresenter getInstance() {
        if (presenter == null) {
            presenter = new IMPresenter();
        }
        return presenter;
    }


    public void launchIMClient() {
        IMClient.getClient().init(CommonApplication.sInstance, CommonAppConfig.getSocketWebURL());
    }

    public void closeIMClient() {
        IMClient.getClient().stopClient();
    }

    public void restart() {
        IMClient.getClient().restart(ShiShiApplication.sInstance, CommonAppConfig.getSocketWebURL());
    }

    public LuckyDrawPushProvider getLuckyDrawPushProvider() {
        return luckyDrawPushProvider;
    }

    public JoinGroupPushProvider getJoinGroupPushProvider() {
        return joinGroupPushProvider;
    }

    private IMPresenter() {
        // LiveData.setValue asserts the main thread, so the first getInstance call must happen
        // there.
        msgNum.setValue(0);
        isLogin.setValue(false);
        client = IMClient.getClient();
        luckyDrawPushProvider = new LuckyDrawPushProvider();
        joinGroupPushProvider = new JoinGroupPushProvider();
        // From here on, socketMsg receives IMEvent posts. The class has no unregister call.
        EventBus.getDefault().register(this);
    }

    private void obtainMsgNumFrom() {
    }

    /**
     * 向服务器登录.
     */
    private void login() {
        // Returns without sending when no user is signed in. A later ping, while isLogin is still
        // false, calls login again.
        if (!LoginStatusHelper.isLogin()) {
            return;
        }
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        Cmd cmd = new Cmd();
        cmd.addParams("cmd", "login");
        cmd.addParams("uid", uid);
        cmd.addParams("token", token);
        cmd.sendTo(client);
    }

    public void loginOut() {
        // Set before the credential check, so the local state turns false even when no signOut can
        // be sent. setValue also requires the main thread.
        isLogin.setValue(false);
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
            return;
        }
        Cmd cmd = new Cmd();
        cmd.addParams("cmd", "signOut");
        cmd.addParams("uid", uid);
        cmd.addParams("token", token);
        cmd.sendTo(client);
    }

    public boolean sendCmd(Cmd cmd) {
        return cmd.sendTo(client);
    }

    public void cleanMsgNum() {
        msgNum.setValue(0);
    }

    public MutableLiveData<Integer> getMsgNum() {
        return msgNum;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void socketMsg(IMEvent event) {
        if (event.type == IMType.DISCONNECT || event.type == IMType.CONNECT_OK) {
            isLogin.postValue(false);
        }
        if (event.type == IMType.CONNECT_DATA) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(event.data);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            try {
                String cmd = jsonObject.getString("cmd");
                if ("ping".equals(cmd)) {
                    // Example: with a stored fd of "" and a ping fd of "17", the fds differ and
                    // login is sent. The same happens with matching fds while isLogin is false.
                    if (!fd.equals(jsonObject.getString("fd")) || !isLogin.getValue()) {
                        login();
                    }
                } else if ("login".equals(cmd) && "200".equals(jsonObject.getString("code"))) {
                    fd = jsonObject.getString("fd");
                    isLogin.postValue(true);
                } else {
                    // Posted to the main looper because this subscriber runs on a background
                    // thread and msgNum.setValue must run on the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> msgNum.setValue(msgNum.getValue() + 1));
                    distribute(event.data);
                }


                // Checked after the branch above, so a signOut frame has already been counted and
                // distributed before the state turns false.
                if ("signOut"
                        .equals(cmd)) {
                    isLogin.postValue(false);
                }
            } catch (Exception e) {
                XMLog.e("socketMsg", e.toString());
            }
        }
    }

    /**
     * 消息分发
     *
     * @param data 原始数据
     */
    void distribute(String data) {
        // Only frames with a non-empty type and a message object are processed. The top-level uid,
        // or "" when absent, is copied into the message:
        // {"uid":"5","type":"seller_in","message":{...}} becomes process(SELLER_IN,
        // {...,"uid":"5"}). A message that is not an object throws a JSONException, which is
        // caught below.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String uid = "";
            if (jsonObject.has("uid")) {
                uid = jsonObject.getString("uid");
                XMLog.v("distribute", uid + "-" + CommonAppConfig.getInstance().getUid());
            }
            String type = null;
            if (jsonObject.has("type")) {
                type = jsonObject.getString("type");
            }

            if (!TextUtils.isEmpty(type) && jsonObject.has("message")) {
                String messageString = jsonObject.getJSONObject("message").put("uid", uid).toString();
                process(getPushTypeByName(type), messageString);
            } else {
                XMLog.v("push", "cant parse json-->" + data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void process(PushType type, String data) {
        // EMPTY_INFO, returned for unrecognised type names, is dropped without saving or posting
        // anything.
        switch (type) {
            case EMPTY_INFO:
                break;
            case DRAW_WINNING:
                processDrawWinning(data);
                break;
            case SELLER_IN:
            case SPELL_OVERTIME:
            case SPELL_COMPLETE:
            case SPELL_FRUIT_IN:
            case SPELL_FRUIT_COMPLETE:
            case SPELL_FRUIT_OVERTIME:
                processJoinGroup(type, data);
                break;
        }
    }

    /**
     * 处理中奖信息
     */
    void processDrawWinning(String data) {
        // The first lambda saves the raw message through the luck-draw provider. The second lambda
        // then posts a MsgEvent with only its type set, leaving data null.
        RxjavaExecutor.doBackToMainForever(() -> {

            luckyDrawPushProvider.saveDataBackground(data);
            return "";
        }, result -> {
            MsgEvent event = new MsgEvent();
            event.type = PushType.DRAW_WINNING;
            EventBus.getDefault().post(event);
        });
    }

    /**
     * 加入拼团
     */
    void processJoinGroup(PushType pushType, String data) {
        RxjavaExecutor.doBackToMainForever(() -> {
            JSONObject jsonObject = new JSONObject(data);
            // The received kind is stored inside the saved JSON as pushType, because the event
            // posted below always carries SELLER_IN whichever kind arrived.
            jsonObject.put("pushType", pushType);
            joinGroupPushProvider.saveDataBackground(jsonObject.toString());
            return "成功";
        }, result -> {
            MsgEvent event = new MsgEvent();
            event.type = PushType.SELLER_IN;
            EventBus.getDefault().post(event);
        });
    }

    /**
     * Matches the type string exactly and case-sensitively, so any other value, such as
     * "Seller_in", maps to EMPTY_INFO.
     */
    PushType getPushTypeByName(String typeName) {
        switch (typeName) {
            case ("draw_winning"):
                return PushType.DRAW_WINNING;
            case "seller_in":
                return PushType.SELLER_IN;
            case "spell_overtime":
                return PushType.SPELL_OVERTIME;
            case "spell_complete":
                return PushType.SPELL_COMPLETE;
            case "spell_fruit_in":
                return PushType.SPELL_FRUIT_IN;
            case "spell_fruit_complete":
                return PushType.SPELL_FRUIT_COMPLETE;
            case "spell_fruit_overtime":
                return PushType.SPELL_FRUIT_OVERTIME;
            default:
                return PushType.EMPTY_INFO;
        }
    }
}
