/*
 * Picks a phone-vendor push channel at startup, reports its registration id to the offline push
 * server, and withdraws it on logout. launch() stores the channel name from register(Context) in
 * the shared static type, then observes pushToken, login state and logout events. A new token, or
 * a login once a token is known, posts a signed /v1/push/register request on a background
 * executor. A logout posts /v1/push/unbind with the token and uid carried by the event.
 * checkNotifySwitch acts only after a channel other than "null" was chosen, and may show a dialog
 * leading to the system notification settings.
 */
package com.lib.push;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lzy.okgo.request.PostRequest;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.ShiShiApplication;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.HttpSignUtils;
import com.velsanix.common.http1.SignParamsWrap;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.DialogCreateCallBack;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.common.nicedialog.ViewHolder;
import com.velsanix.common.utils.RandomUtil;

/**
 * 推送
 */
public class ShiShiOfflinePushManager {

    /**
     * Each value posted here becomes registerID and triggers a register call through the observer
     * added in launch().
     */
    public static MutableLiveData<String> pushToken = new MutableLiveData<>();
    /**
     * Last token received; stays null until pushToken emits, so the login and logout observers do
     * nothing before then.
     */
    static String registerID;
    /**
     * Channel name returned by register(Context), e.g. "huawei", or the literal string "null" when
     * no vendor matched.
     */
    static String type;
    /**
     * Set to true after a register request's execute() returns.
     */
    static boolean hasUp;


    /**
     * Re-sends the registration when a login happens, so the server gets the current token and uid
     * for this device; logouts are left to the loginOutEvent observer.
     */
    static Observer<Boolean> loginObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (TextUtils.isEmpty(registerID)) {
                return;
            }
            //如果退出登录
            if (!aBoolean) {
                return;
            }
            register(type, registerID);
        }
    };


    /**
     * Each call adds further permanent observers, so repeated calls would send each request more
     * than once; checkNotifySwitch returns early until this has set type.
     */
    public static void launch() {
        type = register(ShiShiApplication.sInstance);
        LoginStatusHelper.isLogin.observeForever(loginObserver);
        pushToken.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String s) {
                XMLog.v("ShiShiPushManager->registerID", s);
                registerID = s;
                register(type, s);
            }
        });

        // Takes token and uid from the event rather than from CommonAppConfig.
        LoginStatusHelper.loginOutEvent.observeForever(loginOutEvent -> {
            if (TextUtils.isEmpty(registerID)) {
                return;
            }
            unregister(type,registerID,loginOutEvent.loginOutToken,loginOutEvent.loginOutUid);
        });
    }

    /**
     * The request is built and executed on the background executor, so the LiveData observers that
     * call this are not blocked by the network call.
     */
    private static void register(String type, String registerId) {
        RxjavaExecutor.doInBackForever(() -> {
            PostRequest request = HttpClient.getNetInstance().okPostTo(CommonAppConfig.getOfflinePushHost() + "/v1/push/register");
            SignParamsWrap signParamsWrap = new SignParamsWrap(request);
            // When logged out, the request carries an empty token and uid "0".
            String token = LoginStatusHelper.isLogin() ? CommonAppConfig.getInstance().getToken() : "";
            String uid = LoginStatusHelper.isLogin() ? CommonAppConfig.getInstance().getUid() : "0";
            String nonceStr = HttpSignUtils.getRandomString(8);
            String deviceId = CommonAppConfig.getDeviceId();
            signParamsWrap.params("token", token);
            signParamsWrap.params("uid", uid);
            // Each request gets a fresh millisecond timestamp and an 8-character random nonce.
            signParamsWrap.params("time", String.valueOf(System.currentTimeMillis()));
            signParamsWrap.params("noncestr", nonceStr);
            signParamsWrap.params("type", type);
            signParamsWrap.params("registerId", registerId);
            signParamsWrap.params("deviceId", deviceId);
            signParamsWrap.addHeader(CommonAppConfig.getKey());
            signParamsWrap.execute();
            hasUp = true;
        });
    }

    /**
     * Same parameters as the register request, but posted to the unbind endpoint with
     * caller-supplied credentials.
     */
    private static void unregister(String type, String registerId, String token, String uid) {
        RxjavaExecutor.doInBackForever(() -> {
            PostRequest request = HttpClient.getNetInstance().okPostTo(CommonAppConfig.getOfflinePushHost() + "/v1/push/unbind");
            SignParamsWrap signParamsWrap = new SignParamsWrap(request);
            String nonceStr = HttpSignUtils.getRandomString(8);
            String deviceId = CommonAppConfig.getDeviceId();
            signParamsWrap.params("token", token);
            signParamsWrap.params("uid", uid);
            signParamsWrap.params("time", String.valueOf(System.currentTimeMillis()));
            signParamsWrap.params("noncestr", nonceStr);
            signParamsWrap.params("type", type);
            signParamsWrap.params("registerId", registerId);
            signParamsWrap.params("deviceId", deviceId);
            signParamsWrap.addHeader(CommonAppConfig.getKey());
            signParamsWrap.execute();
        });
    }


    /**
     * Vendors are tried in a fixed order and only the first whose isSupport returns true is
     * registered, so order decides the channel on a device where several report support. Returns
     * the string "null", not a null reference, when none matches.
     */
    public static String register(Context context) {
        Huawei huawei = new Huawei();
        if (huawei.isSupport(context)) {
            huawei.register(context);
            return "huawei";
        }
        Meizu meizu = new Meizu();
        if (meizu.isSupport(context)) {
            meizu.register(context);
            return "meizu";
        }
        Oppo oppo = new Oppo();
        if (oppo.isSupport(context)) {
            oppo.register(context);
            return "oppo";
        }
        Vivo vivo = new Vivo();
        if (vivo.isSupport(context)) {
            vivo.register(context);
            return "vivo";
        }
        Xiaomi xiaomi = new Xiaomi();
        if (xiaomi.isSupport(context)) {
            xiaomi.register(context);
            return "xiaomi";
        }
        return "null";
    }


    /**
     * 检测通知是否开启
     */
    public static void checkNotifySwitch(FragmentActivity activity) {
        if (TextUtils.isEmpty(type) || "null".equals(type)) {
            return;
        }
        boolean enabled = NotificationUtil.checkNotify(activity);
        if (enabled) {
            return;
        }
        // SPUtils returns -1 for an absent key, so the first check always shows the dialog; the 0
        // written below sends every later check through the random draw.
        int thisRequest = SPUtils.getInstance().getInt("notice_dialog_request");
        if (thisRequest != -1) {   //-1代表从未弹出过，否则按1/20的概率弹出通知弹窗
            int luckNum = RandomUtil.nextInt(20);
            if (luckNum != 1) {
                return;
            }
        }
        showNotifySettingDialog(activity);
        // The true flag makes SPUtils commit synchronously, so the value is stored before the next
        // check reads it.
        SPUtils.getInstance().put("notice_dialog_request", 0, true);
    }

    /**
     * Tapping outside does not close the dialog; confirm opens the settings screen and then
     * dismisses it.
     */
    public static void showNotifySettingDialog(FragmentActivity activity) {
        NiceDialog.init()
                .setLayout(R.layout.push_dialog_notification_setting)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        View cancel = holder.getView(R.id.sl_cancel);
                        View confirm = holder.getView(R.id.sl_confirm);
                        cancel.setOnClickListener(v -> dialog.dismiss());
                        confirm.setOnClickListener(v -> {
                            NotificationUtil.openSetting(activity);
                            dialog.dismiss();
                        });
                    }
                })
                .setOutCancel(false)
                .setDimAmount(0.8f)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setFragmentManager(activity.getSupportFragmentManager())
                .show();

    }


}
