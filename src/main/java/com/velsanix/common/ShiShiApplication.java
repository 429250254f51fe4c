/*
 * Sets up the application on startup. onCreate runs init synchronously, then starts the remaining
 * SDKs on a background thread, but only if the stored "is_agree" value is "1"; otherwise
 * delayInitOthersSDK must be called later. init runs in a fixed order: base framework, hot-fix
 * tags, toasts, router, environment flag, HTTP client, stored session, sInstance, Config,
 * utilities, RxJava error handler, and finally another module's application by reflection. The
 * class also supplies the default Camera2 configuration for CameraX.
 */
package com.velsanix.common;

import android.text.TextUtils;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;
import com.lib.mvvm.MvvmApp;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.netease.mobsec.InitCallback;
import com.netease.mobsec.WatchMan;
import com.netease.mobsec.WatchManConf;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv;
import com.share.MobShare;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.toast.XMToastLogInterceptor;
import com.velsanix.common.utils.SpUtil;
import com.taobao.sophix.SophixManager;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ShiShiApplication extends CommonApplication implements CameraXConfig.Provider {
    /**
     * Null until init assigns it, which happens after the HTTP client and stored session are set
     * up.
     */
    public static ShiShiApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();

        init();

        if ("1".equals(SpUtil.getInstance().getStringValue("is_agree"))) {
            delayInitOthersSDK();
        }
    }


    public void delayInitOthersSDK() {
        // The whole block runs on a background executor. Analytics starts only when
        // CommonAppConfig.isProduct() is true, and WatchMan is always started last.
        RxjavaExecutor.doInBackForever(() -> {
            //七牛云视频初始化
            PLShortVideoEnv.init(this);
            //第三方登录初始化
            MobShare.init(this);

            //友盟统计
            if (CommonAppConfig.isProduct()) {
                UMConfigure.setLogEnabled(true);
                UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","guanwang");

                UMConfigure.init(this
                        , UMConfigure.DEVICE_TYPE_PHONE
                        , null
                );

            }
            initWatchMan();
        });
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }

    void init() {
        MvvmApp.getInstance().startCreate(this);
        initHotFix();
        ToastUtils.init(this);
        ToastUtils.setInterceptor(new XMToastLogInterceptor());
        //阿里路由
        ARouter.init(this);

        CommonAppConfig.setTestEnvironment(false);

        initHttpClient();

        CommonAppConfig.getInstance().initUserTokenUid();

        sInstance=this;
        Config.init();

        Utils.init(this);

        // Errors RxJava can't deliver to a subscriber are logged by their message instead of going
        // to the default uncaught path.
        RxJavaPlugins.setErrorHandler(throwable -> {
                    XMLog.e("RxJavaPlugins",throwable.getMessage());
                }
        );

        reflectChildModuleApplication();
    }


    /**
     * 反射调用其他module 的Application
     */
    void reflectChildModuleApplication(){
        try {
            // Loads the class by name, creates it with its no-arg constructor, and calls init().
            // Any failure, such as the class being absent, is logged and startup continues.
            Class<?> clazz = Class.forName("com.velsanix.main.MainApplication");
            Method method = clazz.getDeclaredMethod("init");
            method.invoke(clazz.newInstance());
        }catch (Exception e){
            XMLog.e("reflectChildModuleApplication",e);
        }

    }


    void initWatchMan(){
        WatchManConf conf = new WatchManConf();
// SDK 默认采集应用信息（安装列表和行为），若想关闭，可以使用下列接口
        conf.setCollectApk(false);
// SDK 默认采集传感器信息，若想关闭，可以使用下列接口
        conf.setCollectSensor(false);

        WatchMan.init(this, "YOUR_WATCHMAN_PRODUCT_ID", conf,
                new InitCallback() {
                    @Override
                    public void onResult(int i, String s) {
                    }
                });
    }

    void initHotFix(){
        List<String> arr = new ArrayList<String>();
        arr.add("publish");
        SophixManager.getInstance().setTags(arr);
    }

    void initHttpClient(){
        // Passes a lambda rather than a fixed string, so the host is read each time the client
        // calls it.
        HttpClient.getInstance().initHttpClient(() -> CommonAppConfig.getHost() + "/appapi/?service=");

        // Returns true only for code 700. For example, {"code":700,"msg":""} opens the
        // login-invalid screen with the default text and clears the stored login. Any other code,
        // or a missing one, returns false.
        ResponseParse.addHook(jsonObject -> {
            Integer responseCode = jsonObject.getInteger("code");
            String message = jsonObject.getString("msg");

            if (responseCode!=null&&responseCode == 700) {
                //提示重新登录
                RouteUtil.forwardLoginInvalid(TextUtils.isEmpty(message) ? "您的登录信息已失效，请重新登录" : message);
                CommonAppConfig.getInstance().clearLoginInfo();
                return true;
            }

            return false;
        });
    }

}
