package com.lib.mvvm.http;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds the okhttp client that OkGo uses, and creates OkGo requests tagged for cancel.
 */
public class OKGoBuilder {
    /**
     * Connect, read and write timeout in milliseconds.
     */
    private long timeout = 15 * 1000;
    private HttpLoggingInterceptor loggingInterceptor;
    private Interceptor userInterceptor;

    public OKGoBuilder setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public OKGoBuilder setLoggingInterceptor(HttpLoggingInterceptor loggingInterceptor) {
        this.loggingInterceptor = loggingInterceptor;
        return this;
    }

    /**
     * May be null, then no user interceptor is added.
     */
    public OKGoBuilder setUserInterceptor(Interceptor userInterceptor) {
        this.userInterceptor = userInterceptor;
        return this;
    }

    /**
     * Builds the client and hands it to OkGo, so every OkGo request goes through it.
     */
    public OkHttpClient build(Application application) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS);
        // The user interceptor runs first, so the log shows what it added.
        if (userInterceptor != null) {
            builder.addInterceptor(userInterceptor);
        }
        if (loggingInterceptor != null) {
            builder.addInterceptor(loggingInterceptor);
        }
        OkHttpClient client = builder.build();
        OkGo.getInstance().init(application).setOkHttpClient(client);
        return client;
    }

    public GetRequest req1(String url, String tag) {
        return OkGo.get(url).tag(tag);
    }

    public PostRequest post(String url, String tag) {
        return OkGo.post(url).tag(tag);
    }

    public PostRequest post(String url) {
        return OkGo.post(url);
    }

    public <T> PostRequest<T> post(String url, String tag, Class<T> clazz) {
        return OkGo.<T>post(url).tag(tag);
    }

    public void cancel(OkHttpClient client, String tag) {
        OkGo.cancelTag(client, tag);
    }
}
