/*
 * Process-wide holder of the app's OkGo/OkHttp setup. getInstance lazily creates one HttpClient,
 * and initHttpClient builds the client from a Host, a body-level logging interceptor and the
 * optional user interceptor. The request helpers turn a service name into a request against
 * host.getHost() + serviceName. Each host-based helper adds device id, client type and device name
 * params, plus uid and token when a uid is set. setUserInterceptorWhenAppStart must run before
 * initHttpClient, and initHttpClient must run before any request helper or cancel, since these
 * read mBuilder and host.
 */
package com.velsanix.common.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.lib.mvvm.MvvmApp;
import com.lib.mvvm.http.HttpLoggingInterceptor;
import com.lib.mvvm.http.OKGoBuilder;
import com.lib.mvvm.other.PhoneUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.velsanix.common.CommonAppConfig;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class HttpClient {
    /**
     * instance
     */
    private static HttpClient sInstance;
    /**
     * okhttp3 client built by mBuilder
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Builder that creates the requests
     */
    private OKGoBuilder mBuilder;

    /**
     * Set by initHttpClient and read on every host-based request to form the URL.
     */
    Host host;

    /**
     * Interceptor set before initHttpClient
     */
    Interceptor userInterceptor;

    /**
     * Builds the client for the given host
     * @param host
     */
    public void initHttpClient(Host host) {
        this.host = host;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("http");      //日志输出 Interceptor
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        mBuilder = new OKGoBuilder();
        // userInterceptor is read at this moment, so an interceptor set after this call never
        // reaches this client.
        mOkHttpClient = mBuilder.setTimeout(15 * 1000)
                .setLoggingInterceptor(loggingInterceptor)
                .setUserInterceptor(userInterceptor)
                .build(MvvmApp.getApplication());
    }

    /**
     * Before calling initHttpClient, set userInterceptor up
     * @param userInterceptor
     * @return
     */
    public HttpClient setUserInterceptorWhenAppStart(Interceptor userInterceptor) {
        this.userInterceptor = userInterceptor;
        // Returns this so the call can chain straight into initHttpClient.
        return this;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private HttpClient() {
    }

    @Deprecated
    public static HttpClient getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (HttpClient.class) {
                if (sInstance == null) {
                    sInstance = new HttpClient();
                }
            }
        }
        return sInstance;
    }

    public static HttpClient getNetInstance() throws NoNetException {
        // Fails fast with NoNetException when no network is connected, before handing out the
        // shared instance.
        if (!NetworkUtils.isConnected()) {
            throw new NoNetException();
        }
        return getInstance();
    }

    /**
     * Requests with a tag can be cancelled with cancel(tag)
     * @param serviceName
     * @return
     */
    public GetRequest okGet(String serviceName, String tag) {
        // The tag given here is what cancel(tag) later matches against.
        GetRequest getRequest = mBuilder.req1(host.getHost() + serviceName, tag);

        getRequest.params("deviceid", CommonAppConfig.getDeviceId())
                .params("clienttype", PhoneUtil.getClientType())
                .params("mobile", PhoneUtil.getDeviceName());

        // logged-in users also send uid and token
        if (!TextUtils.isEmpty(CommonAppConfig.getInstance().getUid())) {
            getRequest.params("uid", CommonAppConfig.getInstance().getUid())
                    .params("token", CommonAppConfig.getInstance().getToken());
        }
        return getRequest;
    }

    public HttpClient checkNet() throws NoNetException {
        // Same connectivity check as getNetInstance, but on an existing instance, returning it for
        // chaining.
        if (!NetworkUtils.isConnected()) {
            throw new NoNetException();
        }
        return this;
    }

    /**
     * @param serviceName
     * @param tag
     * @return
     */
    @Deprecated
    public PostRequest okPost(String serviceName, String tag) {
        // Same common and login params as okGet, but on a POST.
        PostRequest postRequest = mBuilder.post(host.getHost() + serviceName, tag);

        postRequest
                .params("deviceid", CommonAppConfig.getDeviceId())
                .params("clienttype", PhoneUtil.getClientType())
                .params("mobile", PhoneUtil.getDeviceName());

        // logged-in users also send uid and token
        if (!TextUtils.isEmpty(CommonAppConfig.getInstance().getUid())) {
            postRequest.params("uid", CommonAppConfig.getInstance().getUid())
                    .params("token", CommonAppConfig.getInstance().getToken());
        }
        return postRequest;
    }

    /**
     * Post to a full URL, without the common params
     * @param serviceUrl
     * @return
     */
    public PostRequest okPostTo(String serviceUrl) {
        return mBuilder.post(serviceUrl);
    }

    // empty tag
    public PostRequest okPost(String serviceName) {
        // All requests made this way carry the empty tag, so cancel can reach them only through
        // that tag.
        return okPost(serviceName, "");
    }

    @Deprecated
    public PostRequest<JsonBean> get(String serviceName, String tag) {
        // Despite the name, this builds a POST through okPost with the same params.
        return okPost(serviceName, tag);
    }

    @Deprecated
    public PostRequest<JsonBean> post(String serviceName, String tag) {
        // Unlike okPost, passes JsonBean.class to the builder; params are added the same way.
        PostRequest<JsonBean> postRequest = mBuilder.post(host.getHost() + serviceName, tag, JsonBean.class);

        postRequest
                .params("deviceid", CommonAppConfig.getDeviceId())
                .params("clienttype", PhoneUtil.getClientType())
                .params("mobile", PhoneUtil.getDeviceName());

        // logged-in users also send uid and token
        if (!TextUtils.isEmpty(CommonAppConfig.getInstance().getUid())) {
            postRequest.params("uid", CommonAppConfig.getInstance().getUid())
                    .params("token", CommonAppConfig.getInstance().getToken());
        }
        return postRequest;

    }

    public OkGo getOk(String serviceName) {
        return OkGo.getInstance();         //single case
    }

    /**
     * cancel a label
     * @param tag
     */
    public void cancel(String tag) {
        // Cancels requests on mOkHttpClient with this tag, so initHttpClient must have run first.
        mBuilder.cancel(mOkHttpClient, tag);
    }

}
