/*
 * Wraps three blocking HTTP POST calls: a profile lookup by uid, the current user's coin balance,
 * and a coin transfer to another user. Each method builds its request, runs it with execute(),
 * parses the response with ResponseParse.compatParse and returns the result directly. Any
 * exception is passed on to the caller.
 */
package com.velsanix.main.activity.fruits.sendfruits.model;

import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.model.IDataSource;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.main.activity.fruits.sendfruits.bean.FriendInfoBean;

import okhttp3.Response;

public class FruitsRemoteDataSource implements IDataSource {

    public RespDTO<FriendInfoBean> queryFriendInfo(String uid) throws Exception {
        Response okRespon = HttpClient.getNetInstance()
                .okPost("User.GetUserProfile")
                .params("query_uid", uid)
                .execute();
        return ResponseParse.compatParse(okRespon, FriendInfoBean.class);
    }

    public long queryMyFruitsNum() throws Exception {
        // Uses getInstance() rather than the getNetInstance() used by the other two calls, and
        // sends no uid, so the server answers for the current session.
        Response okRespon = HttpClient.getInstance().okPost("User.getBaseInfo")
                .execute();
        RespDTO<JSONObject> respone = ResponseParse.compatParse(okRespon, JSONObject.class);
        // Only the coin field of the base-info object is used; the rest of the parsed data is
        // discarded.
        return respone.data.getLong("coin");
    }

    public MethodResult sendFruits(String uid, long fruitsNum) throws Exception {
        Response okRespon = HttpClient.getNetInstance()
                .okPost("User.CoinTransfer")
                .params("to_uid", uid)
                .params("coin", fruitsNum)
                .execute();
        RespDTO<JSONObject> compatParse = ResponseParse.compatParse(okRespon, JSONObject.class);
        // Only the success flag and message are passed on; any data in the transfer response is
        // dropped.
        return new MethodResult(compatParse.isSuc, compatParse.msg);
    }

    /**
     * No resources are held, so there is nothing to release.
     */
    @Override
    public void onCleared() {

    }
}
