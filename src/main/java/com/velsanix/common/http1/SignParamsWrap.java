/*
 * Collects request parameters in a map, signs them with the app key secret, and sends them on an
 * OkGo POST. The signature is computed when addHeader runs, so addExtraParams and every params
 * call must come before it. execute then copies the map into the request and runs it
 * synchronously, closing the response unread.
 */
package com.velsanix.common.http1;

import com.lzy.okgo.request.PostRequest;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpSignUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SignParamsWrap {

    HashMap<String, String> params = new HashMap<>();
    PostRequest request;
    public SignParamsWrap(PostRequest postRequest) {
        this.request = postRequest;
    }

    public void params(String paramName, String Value) {
        // A repeated name replaces the earlier value.
        params.put(paramName, Value);
    }

    public String getSign() {
        return HttpSignUtils.getSignV2(params, CommonAppConfig.getKeySecret());
    }

    public void addExtraParams(){
        // Each call adds a fresh 8-character nonce and a millisecond timestamp.
        String nonce = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";
        this.params("noncestr",nonce);//1.至少8位长度
        this.params("time",time);
    }
    public SignParamsWrap addHeader(String appkey) {
        request.headers("deviceId", CommonAppConfig.getDeviceId());
        request.headers("deviceInfo", CommonAppConfig.getDeviceInfo());
        request.headers("sign", getSign());
        request.headers("appkey", appkey);
        return this;
    }
    public void execute() throws IOException {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(),entry.getValue(),new boolean[0]);
        }
        request.execute().close();
    }
}
