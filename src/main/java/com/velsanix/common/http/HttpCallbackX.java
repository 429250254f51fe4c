/*
 * OkGo callback that turns a raw okhttp response into a typed RespDTO through Parse and routes
 * lifecycle events to the HttpCallBackImpl side. Request start calls start(), a parsed success
 * goes to Parse.processRespDTO with the HTTP code, and a failure reports only a message string.
 * The cache, progress and finish hooks do nothing.
 */
package com.velsanix.common.http;

import com.lib.mvvm.http.HttpCallBackImpl;
import com.lib.mvvm.http.RespDTO;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

import okhttp3.Response;

/**
 * logic
 * <br>onStart() calls start()
 * <br>onSuccess() hands the parsed body to Parse.processRespDTO()
 * <br>onError() reports the error message, IO errors as a network error
 */
@Deprecated
public abstract class HttpCallbackX<T> implements Callback<RespDTO<T>>, HttpCallBackImpl<T> {

    @Override
    public RespDTO<T> convertResponse(Response response) throws Throwable {
        // For a direct subclass, getClass().getGenericSuperclass() is HttpCallbackX<T> with T
        // filled in, which tells Parse what payload type to build.
        return Parse.parse(response, getClass().getGenericSuperclass());
    }

    @Override
    public void onStart(Request<RespDTO<T>, ? extends Request> request) {
        start();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<RespDTO<T>> response) {
        Parse.processRespDTO(response.code(), response.body(), this);
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<RespDTO<T>> response) {
        // An IO failure has its exception replaced by one carrying a fixed network-error text
        // before the message is passed on.
        if (response.getException() instanceof IOException) {
            response.setException(new IOException("\u7f51\u7edc\u5f02\u5e38"));
        }
        onError(response.getException().getMessage());
    }

    @Override
    public void onCacheSuccess(com.lzy.okgo.model.Response<RespDTO<T>> response) {
    }

    public void start() {
    }

    @Override
    public void uploadProgress(Progress progress) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public void onFinish() {
    }
}
