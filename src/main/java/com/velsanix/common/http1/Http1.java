/*
 * Helpers for OkGo POST requests. addHeader sets the device id, device info, the given sign and
 * the appkey as headers on the same request, and post creates a request through HttpClient.
 */
package com.velsanix.common.http1;

import com.lzy.okgo.request.PostRequest;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpClient;

public class Http1 {

    public static PostRequest addHeader(PostRequest postRequest,String sign,String appkey) {
        postRequest.headers("deviceId", CommonAppConfig.getDeviceId());
        postRequest.headers("deviceInfo", CommonAppConfig.getDeviceInfo());
        postRequest.headers("sign", sign);
        postRequest.headers("appkey", appkey);
        return postRequest;
    }


    public <T> PostRequest<T> post(String url) {
        return HttpClient.getInstance().okPostTo(url);
    }
}
