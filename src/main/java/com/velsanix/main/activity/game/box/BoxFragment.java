/*
 * Web view fragment that loads the box game page and connects it to the shared BoxViewModel.
 * View-model events (box id, panel visibility, back requests) and login changes are turned into
 * javascript: calls on the page. Page callbacks arrive through the BoxJs interface. The
 * cocosComplete flag gates every call into the game scripts. A box id that arrives before the page
 * is ready stays in the view model and is replayed once the page reports it is ready.
 */
package com.velsanix.main.activity.game.box;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lib.mvvm.log.XMLog;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.xmwebview.CommonJS;
import com.velsanix.common.xmwebview.XMWebViewFragment;
import com.velsanix.main.activity.common.JS;

public class BoxFragment extends XMWebViewFragment {

    BoxViewModel boxViewModel;

    @Override
    protected CommonJS getJs() {
        return new BoxJs(getActivity(), mWebView);
    }

    @Override
    protected String getURL() {
        return H5.addParams(H5.getBox(getContext()), getContext());
    }

    @Override
    protected boolean interceptUrl(String url) {
        return false;
    }

    @Override
    protected void onFragmentCreateInit() {
        // Uses the activity as the owner, so this fragment, the list fragment and BoxActivity
        // share one BoxViewModel instance.
        boxViewModel = new ViewModelProvider(getActivity()).get(BoxViewModel.class);
    }

    @Override
    protected void onFragmentCreateView(View view) {
        super.onFragmentCreateView(view);
        // The observers are tied to the view lifecycle, so they stop with the web view and
        // register again when the view is recreated.
        boxViewModel.boxId.observe(getViewLifecycleOwner(), s -> {
            boxLoading(s);
        });
        boxViewModel.boxGameIsVisible.observe(getViewLifecycleOwner(), b -> {
            setBoxViewVisible(b);
        });
        boxViewModel.boxGameNeedBack.observe(getViewLifecycleOwner(), b -> {
            webViewBackSelf();
        });
        LoginStatusHelper.isLogin.observe(getViewLifecycleOwner(), isLogin -> {
            refreshToken();
        });
    }

    @Override
    protected void loadFinish() {
        XMLog.v("BoxFragment", "loadFinish");
    }

    @Override
    protected void progress(int pregress) {
        // Forwards web load progress into the shared view model, posted because this callback may
        // come from outside the main thread.
        boxViewModel.progress.postValue(pregress);
    }

    /**
     * Set only by the page's cocosComplete bridge callback and read on the main thread before any
     * game script is evaluated.
     */
    boolean cocosComplete = false;
    String boxId = "";

    /**
     * Sends the id to the game once it is ready. If the page has not loaded successfully, it
     * reloads the page instead, and cocosComplete replays the id later. For example, after
     * readiness, id a1 is evaluated as boxLoading('uid','token','a1') with each argument escaped.
     */
    private void boxLoading(String s) {
        boxId = s;
        String token = CommonAppConfig.getInstance().getToken();
        String uid = CommonAppConfig.getInstance().getUid();
        // An empty id is never sent, even after the game is ready.
        if (cocosComplete && !TextUtils.isEmpty(s)) {
            String format = String.format("boxLoading(%s,%s,%s)",
                    jsString(uid), jsString(token), jsString(s));
            XMLog.v("boxLoading", format);
            mWebView.loadUrl("javascript:" + format);
        }
        if (!loadSuccess && mWebView != null) {
            mWebView.loadUrl(getURL());
        }
    }

    private void refreshToken() {
        // Skipped until the page has loaded successfully; only then are uid and token pushed
        // through updateAppUrl.
        if (!loadSuccess) return;
        String url = String.format
                ("javascript:updateAppUrl(%s,%s)", jsString(CommonAppConfig.getInstance().getUid()), jsString(CommonAppConfig.getInstance()
                        .getToken()));
        mWebView.loadUrl(url);
        XMLog.v("loadFinish", url + "->" + mWebView.getOriginalUrl());
    }

    private static String jsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.append('\'').toString();
    }

    private void webViewBackSelf() {
        // Back is forwarded only after the game has reported ready; before that, the press the
        // activity passed along has no effect.
        if (cocosComplete) {
            String url = "javascript:" + "backEvent()";
            mWebView.loadUrl(url);
            XMLog.v("webViewBackSelf", "backEvent()");
        }
    }

    private void setBoxViewVisible(boolean visible) {
        if (cocosComplete) {
            // The page receives the flag as the string '1' for visible or '0' for hidden.
            String visibleString = visible ? "1" : "0";
            String url = String.format("setBoxGameVisible('%s')", visibleString);
            mWebView.loadUrl("javascript:" + url);
        }
    }

    /**
     * The bridge methods run on the WebView's JavaScript thread, not the main thread, so view work
     * is posted back and view-model updates use postValue.
     */
    private class BoxJs extends JS {

        public BoxJs(FragmentActivity activity, WebView webView) {
            super(activity, webView);
        }

        @JavascriptInterface
        public void cocosComplete() {//cocos 初始化完成
            XMLog.v("cocosComplete", "cocosComplete" + Thread.currentThread().getName());
            // Set before the pending id is replayed, so the readiness check in boxLoading passes.
            BoxFragment.this.cocosComplete = true;
            if (!TextUtils.isEmpty(boxViewModel.boxId.getValue())) {
                // Posted to the web view because loadUrl has to run on the UI thread.
                mWebView.post(() -> boxLoading(boxViewModel.boxId.getValue()));
            }
            boxViewModel.boxGameComplete();
        }

        @JavascriptInterface
        public void finishBox() {//关闭
            FragmentActivity activity = BoxFragment.this.getActivity();
            // Closing goes through the activity's back handling, so the same priority order
            // applies, including the game-panel and web-history steps.
            activity.runOnUiThread(activity::onBackPressed);
        }

        @JavascriptInterface
        public void navToBox(String boxId) {//刷新的盲盒id
            boxViewModel.setBoxId(boxId);
            XMLog.v("navToBox->boxid", boxId);
        }

        @JavascriptInterface
        public void setInterceptBackEvent(String status) {//拦截返回事件
            // Any status other than "1", including null, turns interception off.
            boxViewModel.boxGameIsInterceptBackEvent = "1".equals(status);
            XMLog.v("setInterceptBackEvent", status);
        }
    }
}
