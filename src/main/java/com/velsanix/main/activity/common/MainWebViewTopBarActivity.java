package com.velsanix.main.activity.common;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velsanix.common.xmwebview.CommonJS;
import com.velsanix.common.xmwebview.XMWebViewActivity;
import com.velsanix.main.R;

public class MainWebViewTopBarActivity extends XMWebViewActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_topbar_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so url is already set from the intent by the time
        // the base class's create step runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The title view exists only after the base class has set the content view.
        TextView titleView = findViewById(R.id.titleView);
        mTitle.observe(this, (String s) -> {
            titleView.setText(s);
        });
    }

    @Override
    protected CommonJS getJs() {
        return new JS(this, mWebView);
    }

    // Filled in from the "url" intent extra by the ARouter injector
    String url;

    @Override
    protected String getURL() {
        return url;
    }
}
