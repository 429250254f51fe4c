/*
 * Stores pushed JoinGroupBean entries as one JSON array string in Repository, under a key built
 * from the current uid. saveDataBackground reads the list, appends one entry and writes it back,
 * while obtainAll reads it. obtainNewestJoinGroupBean runs that read on an RxJava single-thread
 * scheduler and posts the result into new LiveData, and clean removes the key. These methods are
 * synchronized on the instance, so concurrent saves through it cannot overwrite each other's
 * entries.
 */
package com.velsanix.main.im.joingroup;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.main.im.repositry.Repository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JoinGroupPushProvider {
    Gson gson = new Gson();

    String getKey() {
        // Uid plus a fixed suffix, so each user has a separate list and a uid change switches to a
        // different list.
        return CommonAppConfig.getInstance().getUid() + "拼团";
    }

    public synchronized void saveDataBackground(String data) {
        String key = getKey();
        String raw = Repository.getInstance().getStringValue(key);
        List<JoinGroupBean> result;
        Type type = new TypeToken<List<JoinGroupBean>>() {
        }.getType();
        if (!TextUtils.isEmpty(raw)) {
            try {
                result = gson.fromJson(raw, type);
            } catch (Exception e) {
                // A stored value that fails to parse is deleted and the list restarts empty, so
                // one unreadable value does not block later saves.
                Repository.getInstance().removeValue(key);
                result = new ArrayList<>();
            }
        } else {
            result = new ArrayList<>();
        }
        // Entries are only appended, so the stored list grows until clean removes it.
        result.add(gson.fromJson(data, JoinGroupBean.class));
        Repository.getInstance().setStringValue(key, gson.toJson(result));
        Log.v("LuckyDrawPushProvider", "共有" + result.size());
    }

    public MutableLiveData<List<JoinGroupBean>> obtainNewestJoinGroupBean() {
        MutableLiveData<List<JoinGroupBean>> result = new MutableLiveData<>();
        // The caller gets an empty LiveData at once; observers see the list after the background
        // read posts it.
        Observable.just(0).observeOn(Schedulers.single()).subscribe(integer -> {
            result.postValue(obtainAll());
        });
        return result;
    }

    public synchronized List<JoinGroupBean> obtainAll() {
        String key = getKey();
        String raw = Repository.getInstance().getStringValue(key);
        List<JoinGroupBean> result;
        if (TextUtils.isEmpty(raw)) {
            return new ArrayList<>();
        } else {
            Type type = new TypeToken<List<JoinGroupBean>>() {
            }.getType();
            // Unlike in saveDataBackground, a parse failure here is not caught and propagates to
            // the caller.
            result = gson.fromJson(raw, type);
            Log.v("LuckyDrawPushProvider", "取出" + result.size());
            return result;
        }
    }

    public synchronized void clean() {
        String key = getKey();
        Repository.getInstance().removeValue(key);
    }
}
