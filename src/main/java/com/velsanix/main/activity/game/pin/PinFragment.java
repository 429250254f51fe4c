/*
 * Web view fragment that loads the pin game page and relays lifecycle and back presses to the
 * page's JavaScript. Pause, resume and view teardown each call a page function through a
 * javascript: URL. PinJs is the bridge the page calls back into: it reports load completion to the
 * activity-scoped PinViewModel that PinActivity observes, opens other routes, and switches
 * back-press interception on or off. The back callback starts disabled, so system back behaves
 * normally until the page asks for interception.
 */
package com.velsanix.main.activity.game.pin;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lib.mvvm.log.XMLog;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.xmwebview.CommonJS;
import com.velsanix.common.xmwebview.XMWebViewFragment;
import com.velsanix.main.activity.common.JS;

public class PinFragment extends XMWebViewFragment {
  /**
   * Obtained with the activity as owner, so it is the same instance PinActivity observes.
   */
  PinViewModel pinViewModel;

  @Override
  protected CommonJS getJs() {
    return new PinJs(getActivity(), mWebView);
  }

  @Override
  protected String getURL() {
    return H5.getDaBiPin(getContext());
  }

  @Override
  public void onPause() {
    super.onPause();
    webViewPauseGame();
  }

  @Override
  public void onResume() {
    super.onResume();
    webViewStartGame();
  }

  @Override
  public void onDestroyView() {
    // Sent before super.onDestroyView, so the page is told to quit before its web view is
    // destroyed.
    webViewQuitGame();
    super.onDestroyView();
  }

  /**
   * Each of these helpers builds a javascript: URL, which runs the named function inside the
   * current page.
   */
  private void webViewBackSelf() {
    String command = "backEvent()";
    mWebView.loadUrl("javascript:" + command);
    XMLog.v("webViewBackSelf", command);
  }

  private void webViewQuitGame() {
    String command = "quitGame()";
    mWebView.loadUrl("javascript:" + command);
    XMLog.v("webViewQuitGame", command);
  }

  private void webViewPauseGame() {
    String command = "pauseGame()";
    mWebView.loadUrl("javascript:" + command);
    XMLog.v("webViewPauseGame", command);
  }

  private void webViewStartGame() {
    String command = "restartGame()";
    mWebView.loadUrl("javascript:" + command);
    XMLog.v("webViewStartGame", command);
  }

  /**
   * While enabled, it consumes the system back press and hands it to the page's backEvent()
   * instead of the default navigation.
   */
  OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
    @Override
    public void handleOnBackPressed() {
      webViewBackSelf();
    }
  };

  @Override
  protected void onFragmentCreateInit() {
    pinViewModel = new ViewModelProvider(getActivity()).get(PinViewModel.class);
    backPressedCallback.setEnabled(false);
    // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback when
    // the fragment is destroyed.
    getActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
  }

  @Override
  protected boolean interceptUrl(String url) {
    return false;
  }

  private class PinJs extends JS {
    public PinJs(FragmentActivity activity, WebView webView) {
      super(activity, webView);
    }

    @JavascriptInterface
    public void cocosComplete() {
      // postValue rather than setValue, because bridge methods run on a WebView background thread,
      // not the main thread.
      pinViewModel.cosComplete.postValue(true);
    }

    @JavascriptInterface
    public void toBoxGame() {
      RouteUtil.forward("/main/boxActivity");
    }

    @JavascriptInterface
    public void toExchangeGoods() {
      RouteUtil.forward("/main/FruitsExchange");
    }

    @JavascriptInterface
    public void setInterceptBackEvent(String s) {
      XMLog.v("js", s);
      // The change is posted to the UI thread. Only the exact string "1" enables interception; any
      // other value, including null, disables it.
      mWebView.post(() -> backPressedCallback.setEnabled("1".equals(s)));
    }
  }
}
