/*
 * Web view fragment for the box list page, sharing BoxViewModel with the game fragment and
 * BoxActivity. It pushes fresh uid and token to the page when login state changes and asks the
 * page to refresh after the game panel closes. It also lets the activity step back through the
 * page's web history. The page reports readiness through h5Complete, which completes screen
 * loading, and picks a box through navToBox, which sends logged-out users to login instead.
 */
package com.velsanix.main.activity.game.box;

import android.view.View;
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
        return new BoxJs(getActivity(), mWebView);
    }

    @Override
    protected String getURL() {
        // Fixed list route on the configured host, passed through H5.addParams in the same way as
        // the game URL.
        return H5.addParams(CommonAppConfig.getHost() + "/portal/game/blind_h5/#/index?", getContext());
    }

    @Override
    protected boolean interceptUrl(String url) {
        return false;
    }

    @Override
    protected void onFragmentCreateInit() {
        boxViewModel = new ViewModelProvider(getActivity()).get(BoxViewModel.class);
    }

    @Override
    protected void onFragmentCreateView(View view) {
        super.onFragmentCreateView(view);
        // Sends the current uid and token to an already loaded page whenever login state changes;
        // before a successful load, nothing is sent.
        LoginStatusHelper.isLogin.observe(getViewLifecycleOwner(), isLogin -> {
            if (!loadSuccess) return;
            String url = String.format
                    ("javascript:updateAppUrl('%s','%s')", CommonAppConfig.getInstance().getUid(), CommonAppConfig.getInstance()
                            .getToken());
            mWebView.loadUrl(url);
            XMLog.v("loadFinish", url + "->" + mWebView.getOriginalUrl());
        });
        // Fires after the game panel's exit animation and asks a loaded list page to refresh
        // through updateAppBox().
        boxViewModel.updateBoxListListener.observe(getViewLifecycleOwner(), o -> {
            if (!loadSuccess) return;
            String url = String.format
                    ("javascript:updateAppBox()",
                            CommonAppConfig.getInstance().getToken(),
                            CommonAppConfig.getInstance()
                                    .getUid());
            mWebView.loadUrl(url);
            XMLog.v("updateAppBox", url +
                    "->" + mWebView.getOriginalUrl());
        });
    }

    @Override
    protected void loadFinish() {
        XMLog.v("BoxListFragment", "loadFinish");
    }

    @Override
    public boolean canGoBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return false;
        }
    }

    private class BoxJs extends JS {

        public BoxJs(FragmentActivity activity, WebView webView) {
            super(activity, webView);
        }

        @JavascriptInterface
        public void navToBox(String boxId) {//刷新的盲盒id
            // Logged-out users are sent to login and the box id is dropped, so the game panel does
            // not open.
            if (!LoginStatusHelper.isLogin()) {
                RouteUtil.forwardLogin();
            } else {
                boxViewModel.setBoxId(boxId);
            }
        }

        @JavascriptInterface
        public void h5Complete() {//label列表h5 初始化完成
            XMLog.v("h5Complete", "h5Complete");
            // Only this list callback, not the game's, leads to allInitComplete and the closing of
            // the loading overlay.
            boxViewModel.boxListComplete();
        }
    }
}
