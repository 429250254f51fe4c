package com.velsanix.common;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.other.PhoneUtil;
import com.velsanix.common.bean.ConfigBean;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.interfaces.CommonCallback;
import com.velsanix.common.utils.SpUtil;

/**
 * App-wide settings and the logged-in user.
 * <p>
 * Every base URL (API, H5 pages, chat API, IM socket, push, media) derives from one host: the
 * string resource server_host, or the JVM system property shishi.host when it is set.
 */
public class CommonAppConfig {

    /**
     * System property that overrides the server_host resource.
     */
    public static final String HOST_PROPERTY = "shishi.host";

    /**
     * System property that overrides the qiniu_up_host resource.
     */
    public static final String QINIU_HOST_PROPERTY = "shishi.qiniu.host";

    /**
     * Cached environment level (product, test, pre, dev). Setting it to "" makes the next read
     * take the stored level again (Debug switcher).
     */
    public static String environment = "";

    /**
     * Test tools (host switcher, H5 and IM test urls) are on only while this is true.
     */
    public static boolean isTestEnvironment = false;

    public static String versionName = "";

    /**
     * Existing directory for files the app writes itself (compressed uploads).
     */
    public static String INNER_PATH;

    public static MutableLiveData<Boolean> biPinGameIsNeedShow = new MutableLiveData<>();

    /**
     * The user's synced city; it starts with the city picker's default, since readers compare it
     * with equals.
     */
    public static MutableLiveData<String> newSyncUserPosition = new MutableLiveData<>("东莞市");

    public static boolean isPayGoodsForNewUser = false;

    private static String sDeviceId;

    private static CommonAppConfig sInstance;

    private String mUid;
    private String mToken;
    private UserBean mUserBean;
    private ConfigBean mConfig;
    private String mCouponAmount;
    private boolean mFrontGround;
    private final MutableLiveData<Boolean> mAppVisible = new MutableLiveData<>();

    private CommonAppConfig() {
    }

    public static CommonAppConfig getInstance() {
        if (sInstance == null) {
            synchronized (CommonAppConfig.class) {
                if (sInstance == null) {
                    sInstance = new CommonAppConfig();
                }
            }
        }
        return sInstance;
    }

    //----------------------------------------------------------------------------------- host

    /**
     * The one host setting, without a trailing slash.
     */
    private static String getServerHost() {
        String host = System.getProperty(HOST_PROPERTY);
        if (TextUtils.isEmpty(host) && CommonApplication.sInstance != null) {
            host = CommonApplication.sInstance.getString(R.string.server_host);
        }
        if (host == null) {
            host = "";
        }
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    /**
     * Qiniu upload host (host[:port] over HTTPS, http://host[:port] over plain HTTP): the string
     * resource qiniu_up_host, or the JVM system property shishi.qiniu.host when it is set; "" leaves
     * the SDK on Qiniu's own cloud.
     */
    public static String getQiniuUpHost() {
        String host = System.getProperty(QINIU_HOST_PROPERTY);
        if (TextUtils.isEmpty(host) && CommonApplication.sInstance != null) {
            host = CommonApplication.sInstance.getString(R.string.qiniu_up_host);
        }
        return host == null ? "" : host;
    }

    /**
     * Environment level; outside the test environment it is always product.
     */
    private static String getEnvironment() {
        if (TextUtils.isEmpty(environment)) {
            String level = isTestEnvironment ? SpUtil.getInstance().getStringValue(SpUtil.SERVER_HOST) : "";
            environment = TextUtils.isEmpty(level) ? "product" : level;
        }
        return environment;
    }

    public static String getHost() {
        return getServerHost();
    }

    public static String getProductHost() {
        return getServerHost();
    }

    public static boolean isProduct() {
        return "product".equals(getEnvironment());
    }

    public static void setTestEnvironment(boolean testEnvironment) {
        isTestEnvironment = testEnvironment;
        environment = "";
    }

    public static void setH5TestUrl(String url) {
        SpUtil.getInstance().setStringValue(SpUtil.H5_TEST_URL, url);
    }

    public static void setIMTestUrl(String url) {
        SpUtil.getInstance().setStringValue(SpUtil.IM_TEST_URL, url);
    }

    /**
     * Chat HTTP API base: host + "/chat".
     */
    public static String getChatApi() {
        return getServerHost() + "/chat";
    }

    /**
     * IM websocket: the ws:// (or wss://) form of the host + "/ws"; in the test environment a
     * stored IM test url wins.
     */
    public static String getSocketWebURL() {
        if (isTestEnvironment) {
            String testUrl = SpUtil.getInstance().getStringValue(SpUtil.IM_TEST_URL);
            if (!TextUtils.isEmpty(testUrl)) {
                return testUrl;
            }
        }
        String host = getServerHost();
        if (host.startsWith("https://")) {
            host = "wss://" + host.substring("https://".length());
        } else if (host.startsWith("http://")) {
            host = "ws://" + host.substring("http://".length());
        }
        return host + "/ws";
    }

    /**
     * Offline push API base: host + "/push".
     */
    public static String getOfflinePushHost() {
        return getServerHost() + "/push";
    }

    /**
     * Media (uploaded chat files) base: host + "/oss/", so that base + key (dir + name, as the
     * upload stored it) is the file's address.
     */
    public static String getOssPath() {
        return getServerHost() + "/oss/";
    }

    public static String getLogo() {
        return getServerHost() + "/static/logo.png";
    }

    public static String getMiniProgramLogo() {
        return getServerHost() + "/static/mini_program_logo.png";
    }

    //----------------------------------------------------------------------------------- device

    public static String getKey() {
        return "YOUR_APP_KEY";
    }

    public static String getKeySecret() {
        return "YOUR_APP_SECRET";
    }

    public static String getDeviceId() {
        if (TextUtils.isEmpty(sDeviceId)) {
            sDeviceId = PhoneUtil.getDeviceId(CommonApplication.sInstance);
        }
        return sDeviceId;
    }

    public static String getDeviceInfo() {
        return PhoneUtil.getDeviceName();
    }

    public static String getDeviceJsonInfo() {
        JSONObject object = new JSONObject();
        object.put("brand", Build.BRAND);
        object.put("model", Build.MODEL);
        object.put("system", "android");
        object.put("system_version", Build.VERSION.RELEASE);
        object.put("version", versionName);
        return object.toJSONString();
    }

    public static boolean isAppExist(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            CommonApplication.sInstance.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //----------------------------------------------------------------------------------- login

    /**
     * Restores uid and token saved by the last login.
     */
    public void initUserTokenUid() {
        String[] uidToken = SpUtil.getInstance().getMultiStringValue(SpUtil.UID, SpUtil.TOKEN);
        mUid = uidToken[0];
        mToken = uidToken[1];
        LoginStatusHelper.isLogin.postValue(!TextUtils.isEmpty(mUid) && !TextUtils.isEmpty(mToken));
    }

    public String getUid() {
        return mUid;
    }

    public String getToken() {
        return mToken;
    }

    public void setLoginInfo(String uid, String token, boolean save) {
        mUid = uid;
        mToken = token;
        if (save) {
            SpUtil.getInstance().setStringValue(SpUtil.UID, uid);
            SpUtil.getInstance().setStringValue(SpUtil.TOKEN, token);
        }
        LoginStatusHelper.isLogin.postValue(true);
    }

    /**
     * Forgets the user: stored uid, token and user info. Observers get the old uid and token
     * through loginOutEvent.
     */
    public void clearLoginInfo() {
        String uid = mUid;
        String token = mToken;
        mUid = null;
        mToken = null;
        mUserBean = null;
        mCouponAmount = null;
        SpUtil.getInstance().removeValue(SpUtil.UID, SpUtil.TOKEN, SpUtil.USER_INFO, SpUtil.IS_SIGN_GROUP);
        if (!TextUtils.isEmpty(uid)) {
            LoginStatusHelper.loginOutEvent.postValue(new LoginStatusHelper.LoginOutEvent(token, uid));
        }
        LoginStatusHelper.isLogin.postValue(false);
    }

    public void loginOut() {
        clearLoginInfo();
    }

    public UserBean getUserBean() {
        if (mUserBean == null) {
            String userInfo = SpUtil.getInstance().getStringValue(SpUtil.USER_INFO);
            if (!TextUtils.isEmpty(userInfo)) {
                mUserBean = JSON.parseObject(userInfo, UserBean.class);
            }
        }
        return mUserBean;
    }

    public void setUserBean(UserBean bean) {
        mUserBean = bean;
        if (bean != null) {
            SpUtil.getInstance().setStringValue(SpUtil.USER_INFO, JSON.toJSONString(bean));
        }
    }

    public String getCouponAmount() {
        return mCouponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        mCouponAmount = couponAmount;
    }

    //----------------------------------------------------------------------------------- config

    /**
     * Asks the server for the app config (Home.getConfig) and keeps the last one; when the request
     * fails the kept one, possibly null, is handed back.
     */
    public void getConfig(final CommonCallback<ConfigBean> callback) {
        HttpClient.getInstance().post("Home.getConfig", "Home.getConfig")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0 && info != null && info.length > 0) {
                            ConfigBean bean = JSON.parseObject(info[0], ConfigBean.class);
                            if (bean != null) {
                                mConfig = bean;
                                SpUtil.getInstance().setStringValue(SpUtil.CONFIG, info[0]);
                            }
                        }
                        if (callback != null) {
                            callback.callback(getConfig());
                        }
                    }

                    @Override
                    public void onError() {
                        if (callback != null) {
                            callback.callback(getConfig());
                        }
                    }
                });
    }

    /**
     * The last config the server sent, also after a restart.
     */
    public ConfigBean getConfig() {
        if (mConfig == null) {
            String config = SpUtil.getInstance().getStringValue(SpUtil.CONFIG);
            if (!TextUtils.isEmpty(config)) {
                mConfig = JSON.parseObject(config, ConfigBean.class);
            }
        }
        return mConfig;
    }

    //----------------------------------------------------------------------------------- app state

    public boolean isFrontGround() {
        return mFrontGround;
    }

    void setFrontGround(boolean frontGround) {
        mFrontGround = frontGround;
        mAppVisible.setValue(frontGround);
    }

    /**
     * true while some activity of the app is started, false once the last one stops.
     */
    public LiveData<Boolean> getAppVisibleObserver() {
        return mAppVisible;
    }
}
