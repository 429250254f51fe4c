/*
 * Client for the chat backend. Each method posts a form to Config.getRemote() plus a fixed path
 * and blocks in execute(), returning the raw okhttp Response for ChatParse to decode. Every
 * request follows the same order: read uid and token from CommonAppConfig, make an 8-character
 * noncestr and a millisecond timestamp, set the form params, and copy the same keys and values as
 * strings into a HashMap. It then signs that map with getSignV2 and the key secret and attaches
 * the signature and key as headers through Http1.addHeader before executing. statistic differs: it
 * runs on a background thread through SignParamsWrap and drops the result.
 */
package com.xm.api;

import android.text.TextUtils;

import com.lib.mvvm.mvvm.model.IDataSource;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lzy.okgo.request.PostRequest;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.HttpSignUtils;
import com.velsanix.common.http1.Http1;
import com.velsanix.common.http1.SignParamsWrap;
import com.xm.GroupType;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;

public class ChatApiDataSource implements IDataSource {

    /**
     * Holds no state, so there is nothing to release.
     */
    @Override
    public void onCleared() {

    }

    //获取文件上传的凭证
    public Response getOssConfig(String fileType) throws Exception {
        // getNetInstance is the client used here and by every other request except
        // getRecentlyFriendList.
        PostRequest syncPost = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/upload/config");
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        // A fresh noncestr and timestamp make each call's signed values differ even when every
        // other param repeats.
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";
        // The empty boolean array fills OkGo's replace-flag varargs, so the default replace
        // behaviour applies.
        syncPost.params("uid", uid, new boolean[0]);
        syncPost.params("token", token, new boolean[0]);
        syncPost.params("noncestr", noncestr, new boolean[0]);
        syncPost.params("time", time, new boolean[0]);
        syncPost.params("type", fileType, new boolean[0]);
        // This map must hold exactly what the form holds. The signature is computed over this map,
        // not over syncPost, so a param added to only one of them is either sent unsigned or
        // signed but never sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("noncestr", noncestr);
        params.put("time", time);
        params.put("type", fileType);
        // The signature depends on every map value, including the random noncestr, so it must be
        // computed after all params are final.
        Http1.addHeader(syncPost, HttpSignUtils.getSignV2(params, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        // Blocks the calling thread until the server answers and throws on network failure; the
        // caller owns the Response and must read or close its body.
        return syncPost.execute();
    }

    //查询最近聊天的朋友
    public Response getRecentlyFriendList(String lastId) throws IOException {
        // Uses HttpClient.getInstance(), not the getNetInstance() client the other requests here
        // use.
        PostRequest syncPost = HttpClient.getInstance().okPostTo(Config.getRemote() + "/v1/msg/lists");

        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";

        // Page size is fixed at 30 and kept as a String, so the form and the map carry the
        // identical "30".
        String size = 30 + "";
        String last_user_id = lastId;
        syncPost.params("uid", uid, new boolean[0]);
        syncPost.params("token", token, new boolean[0]);
        syncPost.params("noncestr", noncestr, new boolean[0]);
        syncPost.params("time", time, new boolean[0]);
        syncPost.params("size", size, new boolean[0]);
        syncPost.params("last_user_id", last_user_id, new boolean[0]);

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("noncestr", noncestr);
        params.put("time", time);
        params.put("size", size);
        params.put("last_user_id", last_user_id);
        Http1.addHeader(syncPost, HttpSignUtils.getSignV2(params, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return syncPost.execute();
    }

    /**
     * 方法 ："/v1/chat/message"
     * 描述  ：查询好友的聊天记录
     *
     * @param lastMsgId 上一条的消息id
     * @param friendId  被查的朋友的uid
     * @param groupId   会话id，用于得出eventType
     */
    public Response getFriendHistory(String lastMsgId, String friendId, String groupId, int size) throws Exception {
        // Fetches one friend's history; lastMsgId and size choose the page.
        PostRequest syncPost = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/chat/message");

        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";
        // Paging type 1 goes to the form as an int, but the map writes the literal 1 rather than
        // this variable, so changing one means changing the other.
        int type = 1;// 分页类型
        syncPost.params("uid", uid, new boolean[0]);
        syncPost.params("token", token, new boolean[0]);
        syncPost.params("noncestr", noncestr, new boolean[0]);
        syncPost.params("time", time, new boolean[0]);
        //分页的消息id
        syncPost.params("msgid", lastMsgId, new boolean[0]);
        // The form uses the int overload, and the map receives the same number as text; size 20
        // becomes "20".
        syncPost.params("size", size, new boolean[0]);
        syncPost.params("type", type, new boolean[0]);
        syncPost.params("to", friendId, new boolean[0]);
        // Worked case: groupId "10086" equals SERVICE_GROUP_ID and sends "0"; any other id, null
        // included, sends "1".
        syncPost.params("eventType", GroupType.groupToType(groupId), new boolean[0]);
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("noncestr", noncestr);
        params.put("time", time);
        params.put("msgid", lastMsgId);
        params.put("size", size + "");
        params.put("type", 1 + "");
        params.put("to", friendId);
        params.put("eventType", GroupType.groupToType(groupId));
        Http1.addHeader(syncPost, HttpSignUtils.getSignV2(params, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return syncPost.execute();
    }

    /**
     * Static, like the methods below, because it uses no instance state; callers need no
     * ChatApiDataSource object.
     */
    public static Response getOrderInfo(String orderNo) throws Exception {
        PostRequest syncPost = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/order/detail");
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";
        // The orderNo argument travels under the lowercase key orderno in both the form and the
        // map.
        String orderno = orderNo;
        syncPost.params("uid", uid, new boolean[0]);
        syncPost.params("token", token, new boolean[0]);
        syncPost.params("noncestr", noncestr, new boolean[0]);
        syncPost.params("time", time, new boolean[0]);
        syncPost.params("orderno", orderno, new boolean[0]);

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("noncestr", noncestr);
        params.put("time", time);
        params.put("orderno", orderno);
        Http1.addHeader(syncPost, HttpSignUtils.getSignV2(params, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return syncPost.execute();
    }

    /**
     * Only the page number is added to the four common params; page 2 is sent and signed as "2".
     */
    public static Response getNormalOrderList(int page) throws Exception {
        PostRequest syncPost = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/order/lists");
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";
        syncPost.params("uid", uid, new boolean[0]);
        syncPost.params("token", token, new boolean[0]);
        syncPost.params("noncestr", noncestr, new boolean[0]);
        syncPost.params("time", time, new boolean[0]);
        syncPost.params("page", page, new boolean[0]);

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("noncestr", noncestr);
        params.put("time", time);
        params.put("page", page + "");
        Http1.addHeader(syncPost, HttpSignUtils.getSignV2(params, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return syncPost.execute();
    }

    public static Response getSpellOrderList(int page) throws Exception {
        // Same request shape as getNormalOrderList, aimed at /v1/spell/lists.
        PostRequest syncPost = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/spell/lists");
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";

        syncPost.params("uid", uid, new boolean[0]);
        syncPost.params("token", token, new boolean[0]);
        syncPost.params("noncestr", noncestr, new boolean[0]);
        syncPost.params("time", time, new boolean[0]);
        syncPost.params("page", page, new boolean[0]);

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("noncestr", noncestr);
        params.put("time", time);
        params.put("page", page + "");
        Http1.addHeader(syncPost, HttpSignUtils.getSignV2(params, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return syncPost.execute();
    }

    /**
     * 方法 ："/v1/chat/imgs"
     * 描述  ：查询聊天记录中的图片消息列表
     */
    public static Response getMsgPictureList(String eventType, String to, String msgId, int size) throws Exception {
        PostRequest syncPost = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/chat/imgs");
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";

        syncPost.params("uid", uid, new boolean[0]);
        syncPost.params("token", token, new boolean[0]);
        syncPost.params("noncestr", noncestr, new boolean[0]);
        syncPost.params("time", time, new boolean[0]);
        syncPost.params("to", to, new boolean[0]);
        // The eventType argument goes through groupToType, so callers pass a conversation id:
        // "10086" sends "0", anything else sends "1".
        syncPost.params("eventType", GroupType.groupToType(eventType), new boolean[0]);
        syncPost.params("msgid", msgId, new boolean[0]);
        // Paging type is fixed at 1 here, the same value getFriendHistory uses.
        syncPost.params("type", 1, new boolean[0]);
        syncPost.params("size", size, new boolean[0]);
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("noncestr", noncestr);
        params.put("time", time);
        params.put("to", to);
        params.put("eventType", GroupType.groupToType(eventType));
        params.put("msgid", msgId);
        params.put("type", 1 + "");
        params.put("size", size + "");
        Http1.addHeader(syncPost, HttpSignUtils.getSignV2(params, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return syncPost.execute();
    }

    /**
     * 方法 ："/v1/msg/unreadNum"
     * 描述  ：  查询未读消息
     */
    public static Response getUnreadNum() throws Exception {
        // Sends only uid, token, noncestr and time, signed the same way as the other requests.
        PostRequest syncPost = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/msg/unreadNum");

        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";

        syncPost.params("uid", uid, new boolean[0]);
        syncPost.params("token", token, new boolean[0]);
        syncPost.params("noncestr", noncestr, new boolean[0]);
        syncPost.params("time", time, new boolean[0]);

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("noncestr", noncestr);
        params.put("time", time);
        Http1.addHeader(syncPost, HttpSignUtils.getSignV2(params, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return syncPost.execute();
    }

    public static void statistic(String source, String params) {
        // Fire-and-forget: statistic returns at once, and the request runs later on a background
        // thread with its Response ignored.
        RxjavaExecutor.doInBackForever(() -> {
            PostRequest syncPost = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/tongji/openChat");
            // SignParamsWrap wraps syncPost and takes each param once. Unlike the other methods,
            // no separate map is built here, and only the key is passed at addHeader.
            SignParamsWrap signParamsWrap = new SignParamsWrap(syncPost);
            String uid = CommonAppConfig.getInstance().getUid();
            String token = CommonAppConfig.getInstance().getToken();
            String noncestr = HttpSignUtils.getRandomString(8);
            String time = System.currentTimeMillis() + "";

            signParamsWrap.params("uid", uid);
            signParamsWrap.params("token", token);
            signParamsWrap.params("noncestr", noncestr);
            signParamsWrap.params("time", time);
            // TextUtils.isEmpty is true for both null and "", so an absent source or params is
            // left out of the request rather than sent empty.
            if (!TextUtils.isEmpty(source)) {
                signParamsWrap.params("source", source);
            }
            if (!TextUtils.isEmpty(params)) {
                signParamsWrap.params("params", params + "");
            }

            signParamsWrap.addHeader(CommonAppConfig.getKey());
            // Runs inside the lambda, so any exception it throws appears on the background thread,
            // not to the caller of statistic.
            signParamsWrap.execute();
        });
    }

    public Response getAppendFansNum() throws Exception {
        // Reached through an instance, unlike the static order and unread-count calls.
        PostRequest syncPost = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/friend/getNewFollowNum");
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";

        syncPost.params("uid", uid, new boolean[0]);
        syncPost.params("token", token, new boolean[0]);
        syncPost.params("noncestr", noncestr, new boolean[0]);
        syncPost.params("time", time, new boolean[0]);

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("noncestr", noncestr);
        params.put("time", time);
        Http1.addHeader(syncPost, HttpSignUtils.getSignV2(params, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return syncPost.execute();
    }
}
