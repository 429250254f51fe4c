/*
 * Hosts a WebView inside a fragment, with subclasses supplying the URL, the CommonJS bridge, URL
 * interception, the cache mode and the progress and finish hooks. onCreate calls
 * onFragmentCreateInit. onCreateView inflates the layout and passes it to onFragmentCreateView,
 * which registers the bridge as "android", configures settings, attaches the nested clients and
 * loads getURL(). The web client keeps loadingState and loadSuccess current from its start, finish
 * and main-frame error callbacks, and shows the retry button after a failed finish. onDestroyView
 * destroys the WebView and releases the bridge.
 */
package com.velsanix.common.xmwebview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.lib.mvvm.log.XMLog;
import com.velsanix.common.R;
import com.velsanix.common.Router.RouteUtil;

public abstract class XMWebViewFragment extends Fragment {
    protected View mView;
    protected WebView mWebView;
    //H5通过此参数与Native进行数据交互
    protected CommonJS js;
    /**
     * It is reset to 0 on each navigation request and page start, and set to -1 by a main-frame
     * error above API 22. On finish it becomes 1 unless it is already -1, so the sequence start,
     * error, finish ends at -1.
     */
    public int loadingState = 0;//-1=加载错误，0=未开始加载，1=加载完毕
    /**
     * Hidden on every page finish; the web client callbacks treat null here as released views and
     * stop early.
     */
    View loading;
    protected View btnRetry;
    /**
     * Set true at each page start and false only by a main-frame host lookup error or timeout; it
     * decides whether the retry button shows after finish.
     */
    protected boolean loadSuccess = false;

    protected int getLayoutId() {
        return R.layout.activity_nobar_web_view;
    }

    protected abstract void onFragmentCreateInit();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so the hook must not touch mWebView or the other view
        // fields.
        onFragmentCreateInit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        onFragmentCreateView(mView);
        return mView;
    }

    protected void onFragmentCreateView(View view) {
        mWebView = view.findViewById(R.id.web_view);
        loading = view.findViewById(R.id.loading);
        btnRetry = view.findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(v -> {
            mWebView.reload();
        });
        mWebView.setBackgroundColor(0);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The bridge must be fetched before it is registered as "android" on the next line.
        js = getJs();
        mWebView.addJavascriptInterface(js, "android");
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setSupportZoom(true);
        // loadMode() returns LOAD_DEFAULT unless a subclass overrides it.
        mWebView.getSettings().setCacheMode(loadMode()); //缓存策略由子类决定
        //允许访问文件
        mWebView.getSettings().setAllowFileAccess(true);
        // 开启DOM storage
        mWebView.getSettings().setDomStorageEnabled(true);
        //加载webView默认是加载图片的，此处可设置
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        //设置webView是否允许加载http、https混合模式下的内容(android api>=21)
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.getSettings().setTextZoom(100);
        mWebView.clearHistory();


        // getURL is called again for the log, so it should return the same URL each time.
        mWebView.loadUrl(getURL());
        XMLog.v("XMWebViewActivity:", getURL());
        //刷新按钮
        btnRetry.setOnClickListener(v -> {
            // This listener replaces the one set earlier, so a retry both reloads the page and
            // hides the button at once.
            mWebView.reload();
            btnRetry.setVisibility(View.GONE);
        });
    }

    protected abstract String getURL();

    protected abstract CommonJS getJs();

    /**
     * Subclasses may return another WebSettings cache constant, such as LOAD_CACHE_ELSE_NETWORK.
     */
    protected int loadMode() {
        return WebSettings.LOAD_DEFAULT;
    }

    /**
     * The null check covers calls after onDestroyView has dropped the WebView.
     */
    protected boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    @Override
    public void onDestroyView() {
        // The web view goes with the fragment's view, so a view made again gets a fresh one.
        try {
            if (mWebView != null) {
                // Loading an empty document stops the current page and its scripts before
                // teardown.
                mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                mWebView.clearHistory();
                mWebView.addJavascriptInterface(null, "");
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                // destroy runs only after the view has been detached from its parent.
                mWebView.destroy();
                mWebView = null;
                // Releasing the bridge drops its activity and WebView references.
                if (js != null)
                    js.release();
            }
        } catch (Exception e) {
            // Any exception is logged, so super.onDestroyView still runs.
            XMLog.v("onDestroyView", e.toString());
        }
        super.onDestroyView();
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL certificate error cancels that request instead of proceeding.
            handler.cancel();//证书无效时不继续加载
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            XMLog.v("WebView:", url);
            // Each navigation request starts the state over at "not loaded".
            loadingState = 0;
            // Once the views are released, every navigation is blocked.
            if (null == loading) {
                return true;//释放
            }
            if (!url.startsWith("http")) {
                return true;
            }

            // For a URL containing "_lunch_new" that interceptUrl rejects, the URL goes to
            // RouteUtil.forwardWebView and this WebView does not load it. If interceptUrl accepts
            // any URL, the WebView also skips it. Otherwise false lets the WebView load the URL
            // here.
            boolean isOk = interceptUrl(url);

            if (url.contains("_lunch_new") && !isOk) {
                RouteUtil.forwardWebView(url);
                return true;
            }

            if (isOk) {
                return true;
            }

            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The state is reset here too, so an error from an earlier page does not carry over.
            loadingState = 0;
            if (null == loading) {
                return;//释放
            }
            // Cleared again only by a host lookup error or timeout during this load.
            loadSuccess = true;
            btnRetry.setVisibility(View.GONE);
            XMLog.v("webView", "start->" + url);
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The loadFinish hook runs on every finish, before the released-views check, so it
            // also runs after teardown has started.
            loadFinish();
            // An error recorded during this load keeps loadingState at -1.
            if (loadingState != -1)
                loadingState = 1;
            if (null == loading) {
                return;//释放
            }
            // The button shows only for a host lookup error or timeout. Other main-frame errors
            // still set loadingState to -1 but leave the button hidden.
            if (loadSuccess) {
                btnRetry.setVisibility(View.GONE);
            } else {
                btnRetry.setVisibility(View.VISIBLE);
            }
            loading.setVisibility(View.GONE);
            // A URL containing "clean_history" wipes the back stack, so Back cannot return to
            // earlier pages from it.
            if (url.contains("clean_history")) {
                mWebView.clearHistory();
            }
            XMLog.v("webView", "finish->" + url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The error code is examined only for the main frame above API 22; subresource errors
            // only reach the log line below.
            if (Build.VERSION.SDK_INT > 22 && request.isForMainFrame()) {
                if (error.getErrorCode() == ERROR_HOST_LOOKUP || error.getErrorCode() == ERROR_TIMEOUT) {
                    loadSuccess = false;
                }
                loadingState = -1;
                XMLog.e("webView", error.getDescription() + "-->" + error.getErrorCode());
            }
            XMLog.v("webView", "onReceivedError->" + view.getUrl());
        }
    }

    /**
     * 拦截url，返回true表示不再由WebView加载
     */
    protected abstract boolean interceptUrl(String url);


    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The hook receives the page's load progress, from 0 to 100.
            progress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    }

    /**
     * The default does nothing, and this class never updates the loading view by percentage, so
     * subclasses that want progress shown must override this.
     */
    protected void progress(int newProgress) {

    }

    /**
     * The default does nothing; subclasses override it to react to every page finish.
     */
    protected void loadFinish() {

    }

}
