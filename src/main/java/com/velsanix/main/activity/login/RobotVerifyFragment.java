/*
 * Hosts the verification web page in a web view and exposes a JavaScript bridge to it. The page
 * reports a result as JSON with randstr and ticket, which is parsed off the main thread and posted
 * to the RobotVerify channel as a RobotVerifyBean; a close signal posts null instead. The page can
 * also resize the web view, which starts as a 90 by 90 dp square on a transparent background.
 */
package com.velsanix.main.activity.login;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.function.ActionEx;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.velsanix.common.H5;
import com.velsanix.common.xmwebview.CommonJS;
import com.velsanix.common.xmwebview.XMWebViewFragment;
import com.velsanix.main.R;
import com.xm.chat.chatroom.roomadapter.Dp2px;

public class RobotVerifyFragment extends XMWebViewFragment {
    @Override
    protected CommonJS getJs() {
        // Installs TempJs as the bridge, so the page can call the three annotated methods below.
        return new TempJs(getActivity(), mWebView);
    }

    @Override
    protected String getURL() {
        return H5.getRobotVerify();
    }

    @Override
    protected void onFragmentCreateView(View view) {
        super.onFragmentCreateView(view);
        // Makes the root transparent so that only the web view's content is visible.
        mView.findViewById(R.id.root).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        //将默认的大小设置进去
        ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
        // Initial 90 dp square in pixels, used until the page calls robotViewRelayout.
        layoutParams.height = Dp2px.dp2px(getActivity(), 90);
        layoutParams.width = Dp2px.dp2px(getActivity(), 90);
        mWebView.setLayoutParams(layoutParams);
    }

    @Override
    protected boolean interceptUrl(String url) {
        return false;
    }

    @Override
    protected void onFragmentCreateInit() {

    }

    private class TempJs extends CommonJS {

        public TempJs(FragmentActivity activity, WebView webView) {
            super(activity, webView);
        }

        /**
         * 行为验证结果返回
         *
         * @param str
         */
        @JavascriptInterface
        public void robotVerify(String str) {
            // JavascriptInterface methods are called on the WebView's bridge thread, not the main
            // thread. Parsing runs on a background executor, and postValue hands the bean to
            // observers on the main thread. A payload missing either key yields a bean with that
            // field null.
            RxjavaExecutor.doInBackForever(new ActionEx() {
                @Override
                public void run() throws Exception {
                    JSONObject jsonObject = JSON.parseObject(str, JSONObject.class);
                    String randStr = jsonObject.getString("randstr");
                    String ticket = jsonObject.getString("ticket");
                    RobotVerifyBean robotVerifyBean = new RobotVerifyBean(randStr, ticket);
                    RobotVerify.getObserver().postValue(robotVerifyBean);
                }
            });
        }

        /**
         * 行为验证窗口调整
         *
         * @param width
         * @param height
         */
        @JavascriptInterface
        public void robotViewRelayout(int width, int height) {
            // Width and height arrive in dp and are converted here. The layout params are read,
            // changed and set on the main thread.
            final int heightPx = Dp2px.dp2px(RobotVerifyFragment.this.getActivity(), height);
            final int widthPx = Dp2px.dp2px(RobotVerifyFragment.this.getActivity(), width);
            RxjavaExecutor.doInMainForever(new ActionEx() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
                    layoutParams.height = heightPx;
                    layoutParams.width = widthPx;
                    mWebView.setLayoutParams(layoutParams);
                }
            });
        }


        /**
         * 行为验证窗口关闭
         */
        @JavascriptInterface
        public void robotVerifyDismiss() {
            XMLog.v("xxx", "robotVerifyDismiss()");
            // Posting null tells the register screen to dismiss the dialog without requesting a
            // code.
            RobotVerify.getObserver().postValue(null);
        }

    }
}
