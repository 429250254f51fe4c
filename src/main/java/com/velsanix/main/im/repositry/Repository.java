/*
 * A process-wide SharedPreferences wrapper for IM data, kept in the private file IM_Repository and
 * created lazily on the first getInstance call. Writes use apply(), so the in-memory value changes
 * at once and the disk write happens later.
 */
package com.velsanix.main.im.repositry;

import android.content.Context;
import android.content.SharedPreferences;

import com.velsanix.common.CommonApplication;
import com.velsanix.common.utils.SpUtil;

/**
 * 本仓库基于SharedPreferences
 */
public class Repository {
    private SharedPreferences mSharedPreferences;
    private static Repository sInstance;

    private Repository() {
        mSharedPreferences = CommonApplication.sInstance.getSharedPreferences(IM_REPOSITORY, Context.MODE_PRIVATE);
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static Repository getInstance() {
        // Double-checked: the inner test stops two threads that both saw null from building two
        // instances, and CommonApplication.sInstance must already be set when this runs.
        if (sInstance == null) {
            synchronized (SpUtil.class) {
                if (sInstance == null) {
                    sInstance = new Repository();
                }
            }
        }
        return sInstance;
    }

    public void setStringValue(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getStringValue(String key) {
        // A missing key returns an empty string rather than null, which callers treat as having no
        // data through TextUtils.isEmpty.
        return mSharedPreferences.getString(key, "");
    }

    /**
     * All keys go into a single edit, so they are removed together; with no keys an empty edit is
     * applied.
     */
    public void removeValue(String... keys) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
    private static final String IM_REPOSITORY = "IM_Repository";


}
