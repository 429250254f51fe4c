/*
 * Keeps one process-wide string map that pages read and write through CommonJS, with every access
 * synchronized. Each set also posts the key and value as a two-element array to a LiveData, which
 * CommonJS observers forward to the page.
 */
package com.velsanix.common.xmwebview;

import android.text.TextUtils;

import com.lib.mvvm.livedata.NewestLiveData;

import java.util.HashMap;

/**
 * 临时数据交换存储
 */

public class WebViewCache {
    static WebViewCache cache = new WebViewCache();

    public static WebViewCache getInstance() {
        if (cache == null)
            cache = new WebViewCache();

        return cache;
    }

    //会话储存
    private HashMap<String, String> map = new HashMap<>();

    public NewestLiveData<String[]> mutableLiveData = new NewestLiveData<>();

    public synchronized void set(String key, String value) {
        map.put(key, value);
        String[] info = {key, value};
        mutableLiveData.postValue(info);
    }

    public synchronized String get(String key) {
        String value = map.get(key);
        // A missing key and a stored empty string both come back as "", never null.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public synchronized String pop(String key) {
        String value = get(key);
        map.remove(key);
        return value;
    }
}
