/*
 * Shows a web page inside a fragment, taking its address from the "url" argument set by
 * getInstance, and sends the page the current uid and token through updateAppUrl. The token is
 * pushed when loading finishes, on login changes after a successful load, and whenever the
 * activity-scoped MainViewModel reports position 2. That position signal also reloads the page
 * once if it was created offline. Every link the page opens is handed to RouteUtil.forwardWebView.
 */
package com.velsanix.main.activity.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.NetworkUtils;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.xmwebview.CommonJS;
import com.velsanix.common.xmwebview.XMWebViewFragment;
import com.velsanix.main.activity.main.MainViewModel;

public class MainWebViewFragment extends XMWebViewFragment {

  MainViewModel mainViewModel;
  /**
   * True once the page could load with a network; false means the first load ran offline and still
   * needs one reload.
   */
  private boolean isDataExist = false;
  private String Url;

  public static MainWebViewFragment getInstance(String url) {
    MainWebViewFragment fragment = new MainWebViewFragment();
    Bundle args = new Bundle();
    args.putString("url", url);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected CommonJS getJs() {
    return new JS(getActivity(), mWebView);
  }

  @Override
  protected String getURL() {
    return Url;
  }

  @Override
  protected void onFragmentCreateInit() {
    Url = getArguments().getString("url", "");
    if (NetworkUtils.isConnected()) {
      isDataExist = true;
    }
  }

  @Override
  protected void onFragmentCreateView(View view) {
    super.onFragmentCreateView(view);
    //用户登录后也需要通知页面
    LoginStatusHelper.isLogin.observe(getViewLifecycleOwner(), b -> {
      // Skipped until the base class marks a load successful; loadFinish sends the token at that
      // point anyway.
      if (!loadSuccess) {
        return;
      }
      refreshToken();
    });
    new ViewModelProvider(getActivity()).get(MainViewModel.class).currentPosition.observe(getViewLifecycleOwner(), integer -> {
      // Reloads at most once, because isDataExist flips to true here; later returns to position 2
      // only refresh the token.
      if (integer == 2 && !isDataExist && NetworkUtils.isConnected()) {
        isDataExist = true;
        mWebView.reload();
      }
      if (integer == 2) {
        refreshToken();
      }
    });
  }

  @Override
  protected void loadFinish() {
    refreshToken();
  }

  @Override
  protected boolean interceptUrl(String url) {
    // Returning true keeps the url out of this WebView, which opens it through the router instead.
    RouteUtil.forwardWebView(url);
    return true;
  }

  void refreshToken() {
    String token = CommonAppConfig.getInstance().getToken();
    String uid = CommonAppConfig.getInstance().getUid();
    if (TextUtils.isEmpty(token)) {// 说明是未登录的情况
      token = "";
      uid = "";
    }
    if (null != js) {
      String exe = "updateAppUrl('uid','token')";
      exe = exe.replace("uid", uid);
      exe = exe.replace("token", token);
      js.executeH5Method(exe);
    }
  }
}
