/*
 * Game panel: a web page driven from BoxViewModel through javascript: URLs and calling back
 * through the BoxJs bridge. Until the page calls cocosComplete, commands are not sent: the
 * requested box id is only stored, and visibility and back requests are dropped. Once the page is
 * ready, cocosComplete replays any id already in the view model. Bridge methods run on a WebView
 * thread, so UI work is posted to mWebView, and view-model updates use postValue.
 */
package com.velsanix.main.activity.box;

import android.text.TextUtils;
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
    /**
     * Set to true only by the page's cocosComplete call. It gates every javascript command this
     * fragment sends.
     */
    boolean cocosComplete = false;
    String boxId = "";

    @Override
    protected CommonJS getJs() {
        return new BoxJs(getActivity(),mWebView);
    }

    @Override
    protected String getURL() {
        return H5.addParams(H5.getBox(getContext()),getContext());
    }

    @Override
    protected void init() {
        // Scoped to the activity, so this is the same instance BoxActivity and BoxListFragment
        // observe.
        boxViewModel = new ViewModelProvider(getActivity()).get(BoxViewModel.class);
        boxViewModel.boxId.observe(this, (it)->{
            boxLoading(it);
        });
        boxViewModel.boxGameIsVisible.observe(this, (it)->{
            setBoxViewVisible(it);
        });
        boxViewModel.boxGameNeedBack.observe(this, (it)->{
            webViewBackSelf();
        });
        LoginStatusHelper.isLogin.observe(this,(it)->{
            refreshToken();
        });
    }

    @Override
    protected boolean interceptUrl(String url) {
        return false;
    }

    @Override
    protected void loadFinish() {
        XMLog.v("BoxFragment","loadFinish");
    }

    @Override
    protected void progress(int newProgress) {

        boxViewModel.progress.postValue(newProgress);
    }

    /**
     * Sends boxLoading(uid, token, id) only when the page is ready and the id is non-empty.
     * Separately, if the page never loaded successfully, a box request reloads it. The id is
     * delivered later, when the reloaded page calls cocosComplete and the stored view-model id is
     * replayed.
     */
    private void boxLoading(String id){
        this.boxId = id;
        String token = CommonAppConfig.getInstance().getToken();
        String uid = CommonAppConfig.getInstance().getUid();
        if (cocosComplete && !TextUtils.isEmpty(id)){
            String formatStr = String.format("boxLoading('%s','%s','%s')", jsString(uid), jsString(token), jsString(id));
            XMLog.v("boxLoading",id);
            mWebView.loadUrl("javascript:"+formatStr);
        }
        if (!loadSuccess && mWebView!=null){
            mWebView.loadUrl(getURL());
        }
    }

    private static String jsString(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length() * 2);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Runs on each login-state change and pushes the current uid and token through updateAppUrl.
     * It is skipped while the page has not loaded.
     */
    private void refreshToken(){
        if (!loadSuccess){
            return;
        }
        String formatStr = String.format("javascript:updateAppUrl('%s','%s')", CommonAppConfig.getInstance().getUid(), CommonAppConfig.getInstance().getToken());
        mWebView.loadUrl(formatStr);
        XMLog.v("loadFinish","updateAppUrl->"+mWebView.getOriginalUrl());
    }

    private void webViewBackSelf(){
        if (cocosComplete){
            // Reached when BoxActivity forwards a back press that the page asked to intercept.
            mWebView.loadUrl("javascript:" + "backEvent()");
            XMLog.v("webViewBackSelf","backEvent()");
        }
    }

    private void setBoxViewVisible(boolean visible){
        if (cocosComplete) {
            // Visibility is passed to the page as the string '1' or '0'.
            String formatStr = String.format("setBoxGameVisible('%s')", visible?"1":"0");
            mWebView.loadUrl("javascript:"+formatStr);
        }
    }

    private class BoxJs extends JS{

        public BoxJs(FragmentActivity activity, WebView webView) {
            super(activity, webView);
        }

        @JavascriptInterface
        public void cocosComplete(){
            XMLog.v("cocosComplete","cocosComplete"+Thread.currentThread().getName());
            BoxFragment.this.cocosComplete = true;
            //页面加载完成后
            if (!TextUtils.isEmpty(boxViewModel.boxId.getValue())){
                mWebView.post(()->{boxLoading(boxViewModel.boxId.getValue());});

            }
            boxViewModel.boxGameComplete();
        }

        @JavascriptInterface
        public void finishBox(){

            // Routes through the activity's back handling, so the same interception, hide and
            // list-history chain applies.
            mWebView.post(()->{BoxFragment.this.getActivity().onBackPressed();});
        }

        @JavascriptInterface
        public void navToBox(String id){
            // postValue is usable from this bridge thread. The new id both opens the panel in
            // BoxActivity and reaches boxLoading here.
            boxViewModel.setBoxId(id);
            XMLog.v("navToBox->boxid",id);
        }

        @JavascriptInterface
        public void setInterceptBackEvent(String type){
            // Only "1" enables interception; any other value, including null, disables it.
            boxViewModel.boxGameIsInterceptBackEvent = "1".equals(type);
            XMLog.v("setInterceptBackEvent",type);
        }
    }
}
