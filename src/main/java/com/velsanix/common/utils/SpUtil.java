/*
 * Persists app string values in one private SharedPreferences file, reached through a lazily
 * created singleton. Callers get the instance with getInstance, then read or write strings by the
 * key constants. Batch writes and removals go through a single editor and one apply, so each batch
 * lands together. Reads return an empty string for absent keys rather than null.
 */
package com.velsanix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velsanix.common.CommonApplication;

import java.util.Map;

/**
 * @Desc SharedPreferences的使用工具类，保存用户数据信息
 */

public class SpUtil {

    public static final String COUPON_DIALOG_SHOW_TIME = "coupon_dialog_show_time";
    public static final String NOTICE_DIALOG_REQUEST = "notice_dialog_request";
    public static final String SCORE_EXPEND_DIALOG_SHOW_TIME = "score_expend_dialog_show_time";
    public static final String SCORE_EXPEND_TIP_CANCEL = "score_expend_tip_cancel";

    public static final String CONFIG = "config";
    public static final String USER_INFO = "userInfo";
    public static final String REQUEST_LOCATION_VERSION = "request_location_version";
    public static final String TOKEN = "token";
    public static final String SERVER_HOST = "server_host";
    public static final String H5_TEST_URL = "h5_test_url";
    public static final String IM_TEST_URL = "IM_test_url";
    public static final String EXCHANGE_SEARCH_HISTORY = "exchange_Search_history";
    public static final String UID = "uid";
    public static final String Is_Agree = "is_agree";
    public static final String IS_SIGN_GROUP = "is_sign_group";

    //使用SharedPreferences进行存储用户信息
    private static final String SharedPreferencesName = "SharedPreferences";

    private static SpUtil sInstance;
    private SharedPreferences mSharedPreferences;

    //单例模式
    private SpUtil() {
        // Needs CommonApplication.sInstance to be set before the first getInstance call; the file
        // is opened once here and reused by every later call.
        mSharedPreferences = CommonApplication.sInstance.getSharedPreferences(SharedPreferencesName, Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance() {
        if (sInstance == null) {
            synchronized (SpUtil.class) {
                // Checks again inside the lock so two threads that both passed the first test
                // still create only one SpUtil.
                if (sInstance == null) {
                    sInstance = new SpUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 设置字符串值
     *
     * @param key    key
     * @param values 值
     */
    public void setStringValue(String key, String values) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(key, values);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after this sees the new value.
        edit.apply();
    }

    public String getStringValue(String key) {
        return mSharedPreferences.getString(key, "");
    }

    /**
     * 设置多个字符串键值对
     *
     * @param pairs 键值对
     */
    public void setMultiStringValue(Map<String, String> pairs) {
        if (pairs == null || pairs.size() == 0) {
            return;
        }
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        for (Map.Entry<String, String> entry : pairs.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with a null or empty key or value are skipped, so such a value neither
            // stores nor clears the existing entry; e.g. {a:"1", b:""} writes only a.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue;
            }
            edit.putString(key, value);
        }
        edit.apply();
    }

    public String[] getMultiStringValue(String... keys) {
        // Null or zero keys gives null, not an empty array.
        if (keys == null || keys.length == 0) {
            return null;
        }
        int length = keys.length;
        String[] values = new String[length];
        for (int i = 0; i < length; i++) {
            // values[i] always matches keys[i]; an empty key or a key never stored yields "".
            values[i] = TextUtils.isEmpty(keys[i]) ? "" : mSharedPreferences.getString(keys[i], "");
        }
        return values;
    }

    /**
     * 根据key值，在sp里移除对应的键值对
     *
     * @param keys 包含键值的集合
     */
    public void removeValue(String... keys) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        for (String key : keys) {
            edit.remove(key);
        }
        edit.apply();
    }
}
