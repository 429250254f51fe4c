package com.velsanix.common.xmwebview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.lib.mvvm.log.XMLog;

/**
 * define Javascript function need to used by front end here.
 * all front end call from JavascriptInterface are in js base thread.
 * all usage need to override this class.
 */
public abstract class CommonJS {

    protected WebView mWebView;
    protected FragmentActivity mContext;// 上下文

    /**
     * release the resource used by this class.
     */
    public void release() {
        mContext = null;
        mWebView = null;
    }

    public CommonJS(FragmentActivity context, WebView debugWebView) {
        mContext = context;
        mWebView = debugWebView;

        WebViewCache.getInstance().mutableLiveData.observe(context, new Observer<String[]>() {
            @Override
            public void onChanged(String[] strings) {
                if(!isRegister)
                    return;

                // key and value go in as JS string literals
                executeH5Method(String.format("onReceive(%s,%s)", JSON.toJSONString(strings[0]), JSON.toJSONString(strings[1])));
            }
        });
    }


    /**
     * execute js method from frontend
     * must be called in the ui thread
     *
     * @param methodWithParams the js method with params.
     */
    public void executeH5Method(String methodWithParams) {
        try {
            if (mWebView == null)
                return;

            XMLog.v("javascript", methodWithParams);
            mWebView.evaluateJavascript(methodWithParams, null);
        } catch (Exception e) {
            XMLog.e("javascript", e);
        }
    }
    private boolean isRegister;

    @JavascriptInterface
    public void registerCacheObserver() {
        isRegister = true;
    }

    @JavascriptInterface
    public void unregisterCacheObserver() {
        isRegister = false;
    }


    //H5调用,获得缓存值
    @JavascriptInterface
    public String getFromCache(String key) {
        return WebViewCache.getInstance().get(key);
    }

    //H5调用,设置缓存值
    @JavascriptInterface
    public void setToCache(String key, String value) {
        WebViewCache.getInstance().set(key, value);
    }

    //H5调用,取出并删除缓存值
    @JavascriptInterface
    public String popFromCache(String key) {
        return WebViewCache.getInstance().pop(key);
    }

}
