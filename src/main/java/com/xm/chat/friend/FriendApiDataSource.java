/*
 * Sends the friend-related requests to the remote API: follow, unfollow, search, the friend,
 * follow and fan lists, and the new-follower count. Every method repeats one recipe. It builds a
 * POST to Config.getRemote() plus a path, reads uid and token from CommonAppConfig, and adds an
 * 8-character random nonce and a millisecond timestamp. Each pair goes both onto the request as a
 * parameter and into a map; the map is signed with the key secret, Http1 attaches the signature
 * and key as headers, and the request is executed. No state is kept between calls, so the methods
 * can run in any order.
 */
package com.xm.chat.friend;

import com.lib.mvvm.mvvm.model.IDataSource;
import com.lzy.okgo.request.PostRequest;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.HttpSignUtils;
import com.velsanix.common.http1.Http1;
import com.xm.api.Config;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class FriendApiDataSource implements IDataSource {

    /**
     * Empty because nothing is held between requests; each method builds its own request.
     */
    @Override
    public void onCleared() {

    }


    public Response follow(String to) throws Exception {
        PostRequest request = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/friend/follow");
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        // A fresh nonce and timestamp on every call make each signed request differ even with
        // identical arguments; for example, two follows of the same user within one millisecond
        // still carry different nonces.
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";
        // The empty boolean array fills the varargs flag argument of params, so the library
        // default applies.
        request.params("uid", uid, new boolean[0]);
        request.params("token", token, new boolean[0]);
        request.params("noncestr", noncestr, new boolean[0]);
        request.params("time", time, new boolean[0]);
        request.params("to", to, new boolean[0]);
        // keyMap must hold the same pairs that are sent as parameters: the signature is computed
        // only from this map, so a parameter added to the request but not here would go out
        // unsigned.
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("uid", uid);
        keyMap.put("token", token);
        keyMap.put("noncestr", noncestr);
        keyMap.put("time", time);
        keyMap.put("to", to);
        // getSignV2 derives the signature from keyMap and the key secret; Http1.addHeader puts it,
        // together with the app key, on the request as headers.
        Http1.addHeader(request, HttpSignUtils.getSignV2(keyMap, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        // execute is synchronous and blocks until the server answers, so callers must run it off
        // the Android main thread. The caller receives the open okhttp3 Response and should close
        // it; network failures propagate as exceptions.
        return request.execute();
    }

    public Response unfollow(String to) throws Exception {
        // Same signed recipe as follow, aimed at the unfollow path; only to is added beyond the
        // four common fields.
        PostRequest request = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/friend/unfollow");
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";
        request.params("uid", uid, new boolean[0]);
        request.params("token", token, new boolean[0]);
        request.params("noncestr", noncestr, new boolean[0]);
        request.params("time", time, new boolean[0]);
        request.params("to", to, new boolean[0]);
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("uid", uid);
        keyMap.put("token", token);
        keyMap.put("noncestr", noncestr);
        keyMap.put("time", time);
        keyMap.put("to", to);
        Http1.addHeader(request, HttpSignUtils.getSignV2(keyMap, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return request.execute();
    }

    public Response findFriends(int page, int size, String keyword) throws Exception {
        PostRequest request = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/friend/search");
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";
        request.params("uid", uid, new boolean[0]);
        request.params("token", token, new boolean[0]);
        request.params("noncestr", noncestr, new boolean[0]);
        request.params("time", time, new boolean[0]);
        request.params("keyword", keyword, new boolean[0]);
        // page and size are put on the request as ints but signed as strings built by
        // concatenation; for example, page 2 and size 20 enter keyMap as "2" and "20".
        request.params("page", page, new boolean[0]);
        request.params("size", size, new boolean[0]);
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("uid", uid);
        keyMap.put("token", token);
        keyMap.put("noncestr", noncestr);
        keyMap.put("time", time);
        keyMap.put("keyword", keyword);
        keyMap.put("page", "" + page);
        keyMap.put("size", "" + size);
        Http1.addHeader(request, HttpSignUtils.getSignV2(keyMap, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return request.execute();
    }

    public Response getFriendList(int page, int size) throws Exception {
        // Like findFriends without keyword: the signed map holds uid, token, noncestr, time, page
        // and size.
        PostRequest request = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/friend/getFriendList");
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";
        request.params("uid", uid, new boolean[0]);
        request.params("token", token, new boolean[0]);
        request.params("noncestr", noncestr, new boolean[0]);
        request.params("time", time, new boolean[0]);
        request.params("page", page, new boolean[0]);
        request.params("size", size, new boolean[0]);
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("uid", uid);
        keyMap.put("token", token);
        keyMap.put("noncestr", noncestr);
        keyMap.put("time", time);
        keyMap.put("page", "" + page);
        keyMap.put("size", "" + size);
        Http1.addHeader(request, HttpSignUtils.getSignV2(keyMap, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return request.execute();
    }

    public Response getFollowList(int page) throws Exception {
        PostRequest request = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/friend/getMyFollowList");
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";
        request.params("uid", uid, new boolean[0]);
        request.params("token", token, new boolean[0]);
        request.params("noncestr", noncestr, new boolean[0]);
        request.params("time", time, new boolean[0]);
        request.params("page", page, new boolean[0]);
        // Page size is fixed at 15 here and is sent and signed as the same literal "15", so
        // callers choose only the page.
        request.params("size", "15", new boolean[0]);
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("uid", uid);
        keyMap.put("token", token);
        keyMap.put("noncestr", noncestr);
        keyMap.put("time", time);
        keyMap.put("page", "" + page);
        keyMap.put("size", "15");
        Http1.addHeader(request, HttpSignUtils.getSignV2(keyMap, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return request.execute();
    }

    public Response getFansList(int page) throws Exception {
        // Same as getFollowList, with page size 15, but aimed at the getFollowMeList path.
        PostRequest request = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/friend/getFollowMeList");
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";
        request.params("uid", uid, new boolean[0]);
        request.params("token", token, new boolean[0]);
        request.params("noncestr", noncestr, new boolean[0]);
        request.params("time", time, new boolean[0]);
        request.params("page", page, new boolean[0]);
        request.params("size", "15", new boolean[0]);
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("uid", uid);
        keyMap.put("token", token);
        keyMap.put("noncestr", noncestr);
        keyMap.put("time", time);
        keyMap.put("page", "" + page);
        keyMap.put("size", "15");
        Http1.addHeader(request, HttpSignUtils.getSignV2(keyMap, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return request.execute();
    }

    public Response getAppendFansNum() throws Exception {
        // Carries only the four common fields, so the signed map holds just uid, token, noncestr
        // and time.
        PostRequest request = HttpClient.getNetInstance().okPostTo(Config.getRemote() + "/v1/friend/getNewFollowNum");
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";
        request.params("uid", uid, new boolean[0]);
        request.params("token", token, new boolean[0]);
        request.params("noncestr", noncestr, new boolean[0]);
        request.params("time", time, new boolean[0]);
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("uid", uid);
        keyMap.put("token", token);
        keyMap.put("noncestr", noncestr);
        keyMap.put("time", time);
        Http1.addHeader(request, HttpSignUtils.getSignV2(keyMap, CommonAppConfig.getKeySecret()), CommonAppConfig.getKey());
        return request.execute();
    }
}
