/*
 * Web-view activity with its own top bar layout: the url comes from the intent through ARouter
 * injection, and the bar's title text follows the base class's mTitle value.
 */
package com.velsanix.main.activity.common;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.mvvm.util.XStatusBarUtil;
import com.velsanix.common.xmwebview.CommonJS;
import com.velsanix.common.xmwebview.XMWebViewActivity;
import com.velsanix.main.R;

public class WebViewNavBarActivity extends XMWebViewActivity {
    String url;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_topbar_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so url is already set while the base class's
        // onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        //适应异形屏
        XStatusBarUtil.setPaddingTop(this, findViewById(R.id.top_bar));
        TextView view = findViewById(R.id.titleView);
        mTitle.observe(this, (s) -> {
            view.setText(s);
        });
    }

    @Override
    protected CommonJS getJs() {
        return new JS(this, mWebView);
    }

    @Override
    protected String getURL() {
        return url;
    }
}
