/*
 * List panel: a web page served from the configured host. Through its bridge it asks to open a
 * box, which requires login, and reports when it has finished loading, which ends the activity's
 * loading overlay. It reacts to login changes and to list-refresh requests posted after the game
 * panel hides, calling into the page only after a successful load. It also takes part in back
 * handling through canGoBack.
 */
package com.velsanix.main.activity.box;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lib.mvvm.log.XMLog;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.xmwebview.CommonJS;
import com.velsanix.common.xmwebview.XMWebViewFragment;
import com.velsanix.main.activity.common.JS;

public class BoxListFragment extends XMWebViewFragment {
    BoxViewModel boxViewModel;
    @Override
    protected CommonJS getJs() {
        return new BoxJs(getActivity(),mWebView);
    }

    @Override
    protected String getURL() {
        return H5.addParams(CommonAppConfig.getHost()+"/portal/game/blind_h5/#/index?",getContext());
    }

    @Override
    protected void init() {
        boxViewModel = new ViewModelProvider(getActivity()).get(BoxViewModel.class);
        LoginStatusHelper.isLogin.observe(this,(it)->{

                if (!loadSuccess){
                    return;
                }
                String formatStr = String.format("javascript:updateAppUrl('%s','%s')", CommonAppConfig.getInstance().getUid(), CommonAppConfig.getInstance().getToken());
                mWebView.loadUrl(formatStr);
                XMLog.v("loadFinish","updateAppUrl->"+mWebView.getOriginalUrl());
        });

        // Fires after the game panel's exit animation ends. The posted value carries no meaning
        // here; only the notification is used.
        boxViewModel.updateBoxListListener.observe(this,(it)->{

            if (!loadSuccess){
                return;
            }
            String formatStr = String.format("javascript:updateAppBox()", CommonAppConfig.getInstance().getUid(), CommonAppConfig.getInstance().getToken());
            mWebView.loadUrl(formatStr);
            XMLog.v("updateAppBox",formatStr+"->"+mWebView.getOriginalUrl());
        });
    }

    @Override
    protected boolean interceptUrl(String url) {
        return false;
    }

    @Override
    protected void loadFinish() {
        XMLog.v("BoxListFragment","loadFinish");
    }

    /**
     * Both checks and acts: when history exists it steps back and returns true, so BoxActivity
     * treats the press as handled.
     */
    @Override
    public boolean canGoBack() {
        if (mWebView.canGoBack()){
            mWebView.goBack();
            return true;
        }
        return false;
    }

    private class BoxJs extends JS{

        public BoxJs(FragmentActivity activity, WebView webView) {
            super(activity, webView);
        }
        @JavascriptInterface
        public void navToBox(String id){
            // Without login the user is sent to the login route and no id is posted, so the game
            // panel stays hidden.
            if (!LoginStatusHelper.isLogin()){
                RouteUtil.forwardLogin();
                return;
            }
            boxViewModel.setBoxId(id);
        }

        @JavascriptInterface
        //h5加载完成
        public void h5Complete(){
            XMLog.v("h5Complete","h5Complete");
            // Repeated completion calls are ignored by the view model, so the overlay closes only
            // once.
            boxViewModel.boxListComplete();
        }
    }
}
