/*
 * Provides a full-screen WebView activity whose subclasses supply the URL and the CommonJS bridge.
 * onCreate calls init, which inflates the layout, exposes the bridge to page scripts as "android",
 * configures settings, attaches the nested clients and loads getURL(). The web client records
 * whether the main frame failed with a host lookup error or a timeout, so the retry button shows
 * after the page finishes. It also publishes page start and finish through webLoadFinish. The
 * chrome client drives the progress bar and publishes the page title to mTitle. onDestroy tears
 * the WebView down before it releases the bridge.
 */
package com.velsanix.common.xmwebview;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.BaseActivity;
import com.velsanix.common.R;

/**
 * 不带顶部标题栏的WebView页面
 * <p>
 * 增加缓存和webview数据交换功能
 */
public abstract class XMWebViewActivity extends BaseActivity {
    /**
     * Set in init and nulled in onDestroy, so code that runs late must check it for null, as
     * canGoBack does.
     */
    protected WebView mWebView;
    /**
     * The web client callbacks check this for null and return early when it is null.
     */
    ProgressBar loading;
    //获取网页标题
    protected MutableLiveData<String> mTitle = new MutableLiveData<>();
    //H5通过此参数与Native进行数据交互
    protected CommonJS js;
    /**
     * Its visibility is set on every page finish from isSuccess; a click reloads the page and
     * shows the progress bar again.
     */
    protected View btnRetry;
    /**
     * Posted false on each page start and true on each page finish.
     */
    protected MutableLiveData<Boolean> webLoadFinish = new MutableLiveData<>();//网页加载完毕
    protected NewestLiveData<Boolean> load = new NewestLiveData<>();//是否是正在加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs only after super.onCreate, so the base activity is set up before the layout is
        // inflated.
        init();
    }

    /**
     * An overriding layout must contain views with the ids web_view, loading and btn_retry,
     * because init uses all three without null checks.
     */
    protected int getLayoutId() {
        return R.layout.activity_nobar_web_view;
    }

    protected void init() {
        setContentView(getLayoutId());
        mWebView = findViewById(R.id.web_view);
        loading = findViewById(R.id.loading);
        btnRetry = findViewById(R.id.btn_retry);
        // 0 is a fully transparent colour, so the layout behind shows through until the page
        // paints.
        mWebView.setBackgroundColor(0);
        WebSettings webSettings = mWebView.getSettings();
        // The bridge is fetched once per init and must exist before it is registered below.
        js = getJs();
        // Without JavaScript enabled, pages could not call the bridge's @JavascriptInterface
        // methods through window.android.
        webSettings.setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(js, "android");
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); //默认缓存策略
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        // Mixed content mode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The app cache lives in the app's private cache directory.
        String cacheDirPath = getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(cacheDirPath);
        //允许访问文件
        mWebView.getSettings().setAllowFileAccess(true);
        //允许应用缓存
        mWebView.getSettings().setAppCacheEnabled(true);
        // 开启DOM storage
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setTextZoom(100);
        mWebView.clearHistory();


        // getURL is called again for the log, so it should return the same URL each time.
        mWebView.loadUrl(getURL());
        XMLog.v("XMWebViewActivity:", getURL());
        //刷新按钮
        btnRetry.setOnClickListener(v -> {
            // The button itself stays visible until the next page finish sees isSuccess still
            // true.
            mWebView.reload();
            loading.setVisibility(View.VISIBLE);
        });
    }


    /**
     * Static, so every instance shares it and the latest onStart wins; onPageFinished logs end
     * minus start, e.g. 1850 - 1000 = 850 ms.
     */
    public static long start;

    @Override
    protected void onStart() {
        start = System.currentTimeMillis();
        super.onStart();
    }

    protected abstract String getURL();


    protected abstract CommonJS getJs();

    /**
     * The null check covers calls after onDestroy has dropped the WebView.
     */
    protected boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's own history first, and closes the activity only when no earlier
        // page is left.
        if (canGoBack()) {
            mWebView.goBack();
        } else
            finish();
    }


    @Override
    public void onDestroy() {
        // Any exception during teardown is logged so that super.onDestroy still runs.
        try {
            if (mWebView != null) {
                // Loading an empty document stops the current page and its scripts before the
                // WebView is destroyed.
                mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                mWebView.clearHistory();
                mWebView.addJavascriptInterface(null, "");
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                // destroy is called only after the view has been detached from its parent on the
                // line above.
                mWebView.destroy();
                mWebView = null;
                // The bridge is released after the WebView is gone, which drops its activity and
                // WebView references.
                if (js != null)
                    js.release();
            }
        } catch (Exception e) {
            XMLog.e("onDestroy", e.toString());
        }

        super.onDestroy();
    }

    /**
     * Written only in onPageFinished, for the load-time log.
     */
    long end = 0;

    class MyWebViewClient extends WebViewClient {
        /**
         * Reset to true on each page start and set false only by a main-frame host lookup error or
         * timeout; onPageFinished reads it to choose the retry button's visibility.
         */
        boolean isSuccess = true;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            XMLog.v("XMWebViewActivity:shouldOverrideUrlLoading", url);
            if (!url.startsWith("http")) {//非http开头的不加载
                return true;
            }
            return false;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (null == loading) {
                return;//释放
            }
            isSuccess = true;
            // postValue is used, so observers receive the value on the main thread.
            webLoadFinish.postValue(false);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            end = System.currentTimeMillis();
            XMLog.v("loading_time", "" + (end - start));

            if (null == loading) {
                return;//释放
            }

            if (isSuccess) {
                btnRetry.setVisibility(View.GONE);
            } else {
                btnRetry.setVisibility(View.VISIBLE);
            }
            // A URL containing "clean_history" wipes the back stack, so Back cannot return to
            // earlier pages from it.
            if (url.contains("clean_history")) {
                mWebView.clearHistory();
            }
            webLoadFinish.postValue(true);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors are examined only above API 22. Subresource errors and other error codes are
            // logged but leave isSuccess true.
            if (Build.VERSION.SDK_INT > 22) {
                if (request.isForMainFrame() && (error.getErrorCode() == ERROR_HOST_LOOKUP || error.getErrorCode() == ERROR_TIMEOUT)) {
                    isSuccess = false;
                }

                XMLog.e("onReceivedError", error.getDescription() + "");
            }
        }
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Below 100 the bar advances only while it is visible. Once hidden, it stays hidden
            // until the retry button shows it again.
            if (newProgress == 100) {
                loading.setVisibility(View.GONE);
            } else {
                if (loading.getVisibility() == View.VISIBLE) {
                    loading.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // setValue needs the main thread, which is where WebChromeClient callbacks arrive.
            mTitle.setValue(title);
        }
    }

}
