package com.lib.mvvm.http;

/**
 * Result contract of a request: the parsed envelope, or an error message.
 */
public interface HttpCallBackImpl<T> {
    void onReqSuccess(RespDTO<T> respDTO) throws Exception;

    void onError(String msg);
}
