/*
 * Keeps a per-user queue of LuckyDrawBean records as one JSON array in Repository, under a key
 * built from the current uid. saveDataBackground appends to it, obtainAll returns the whole list,
 * obtainNewestLuckDrawBean does the same off the caller's thread, and remove and clean delete
 * entries. Each read-modify-write holds this object's monitor, so appends and removals within one
 * process do not interleave. Because the key depends on the uid at the time of the call, switching
 * accounts switches to a different queue.
 */
package com.velsanix.main.im.luckdraw;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.mvvm.livedata.XMLiveData;
import com.lib.mvvm.log.XMLog;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.main.im.repositry.Repository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LuckyDrawPushProvider {

    Gson gson = new Gson();

    /**
     * Example: uid 1001 gives the key 1001 followed by the fixed suffix, so even an empty uid
     * still yields a non-empty key.
     */
    String getKey(){
        return CommonAppConfig.getInstance().getUid() + "抽奖";
    }

    /**
     * Takes one JSON object string. A stored value that cannot be parsed is removed and replaced
     * by a list holding only the new record; a data string that cannot be parsed is logged and
     * leaves the stored list untouched.
     */
    public synchronized void saveDataBackground(String data) {
        String key = getKey();
        String json = Repository.getInstance().getStringValue(key);
        Type typeToken = new TypeToken<List<LuckyDrawBean>>() {
        }.getType();
        List<LuckyDrawBean> list;
        if (!TextUtils.isEmpty(json)) {
            try {
                list = gson.fromJson(json, typeToken);
            } catch (Exception e) {
                //反序列失败  需要删除
                Repository.getInstance().removeValue(key);
                list = new ArrayList<>();
            }
        }else{
            list = new ArrayList<>();
        }
        try {
            LuckyDrawBean joinGroupBean = gson.fromJson(data, LuckyDrawBean.class);
            // Appends without checking for duplicates, so the same push saved twice is queued
            // twice.
            list.add(joinGroupBean);
            Repository.getInstance().setStringValue(key, gson.toJson(list));
            Log.v("LuckyDrawPushProvider", "共有" + list.size());
        } catch (Exception e) {
            XMLog.e("eee", data + "\n");
        }
    }

    /**
     * 在单线程下读取最新数据并投递到cache
     *
     * @param cache 用于接收结果的LiveData
     * @return 传入的cache
     */
    @SuppressLint("CheckResult")
    public XMLiveData<List<LuckyDrawBean>> obtainNewestLuckDrawBean(XMLiveData<List<LuckyDrawBean>> cache) {
        //这里还是切回来单线程操作
        Observable.just(0).observeOn(Schedulers.single()).subscribe(o -> {
            // Runs on the single scheduler thread, and postValue hands the list to LiveData
            // observers on the main thread, so cache is returned before it holds the result.
            List<LuckyDrawBean> result = obtainAll();
            cache.postValue(result);
        });
        return cache;
    }

    /**
     * An absent key reads as an empty string and yields a new empty list; unlike in
     * saveDataBackground, a malformed stored value is not caught here.
     */
    public synchronized List<LuckyDrawBean> obtainAll() {
        String key = getKey();
        String json = Repository.getInstance().getStringValue(key);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        } else {
            Type typeToken = new TypeToken<List<LuckyDrawBean>>() {
            }.getType();
            List<LuckyDrawBean> list = gson.fromJson(json, typeToken);
            Log.v("LuckyDrawPushProvider", "取出" + list.size());
            return list;
        }
    }



    /**
     * The read-modify-write runs later on Schedulers.single() and takes the same lock when it
     * runs. Callers must not change list after calling this, since it is read when the task
     * runs.
     */
    public synchronized void remove(List<LuckyDrawBean> list) {
        // The key is fixed at call time, so a removal queued before a uid change still edits the
        // earlier user's queue.
        String key = getKey();
        Observable.just(list).observeOn(Schedulers.single()).subscribe(per -> {
            synchronized (LuckyDrawPushProvider.this) {
                List<LuckyDrawBean> result = obtainAll();
                // removeAll drops every stored entry that equals, by LuckyDrawBean.equals, any
                // element of list, duplicates included.
                result.removeAll(list);
                String json = gson.toJson(result);
                Repository.getInstance().setStringValue(key, json);
            }
        });
    }


    /**
     * Wraps the single bean in a fresh list, so the later scheduled task reads only this one
     * element.
     */
    public void remove(LuckyDrawBean mLuckyDrawBean) {
        List<LuckyDrawBean> list = new ArrayList<>();
        list.add(mLuckyDrawBean);
        remove(list);
    }

    /**
     * Deletes only the current uid's queue; queues stored for other users remain.
     */
    public synchronized void clean() {
        String key = getKey();
        Repository.getInstance().removeValue(key);
    }
}
