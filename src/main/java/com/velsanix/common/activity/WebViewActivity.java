/*
 * Opens a url in the shared web-view base activity under a title bar: forward packs the url into
 * the intent, getURL reads it back, and the base class's title LiveData drives the bar's text.
 */
package com.velsanix.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lib.mvvm.util.XStatusBarUtil;
import com.velsanix.common.R;
import com.velsanix.common.xmwebview.CommonJS;
import com.velsanix.common.xmwebview.XMWebViewActivity;

/**
 * Web page under a title bar that shows the page title; the url comes in the "url" extra.
 */
public class WebViewActivity extends XMWebViewActivity {

    public static void forward(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XStatusBarUtil.setPaddingTop(this, findViewById(R.id.top_bar));
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());
        TextView titleView = findViewById(R.id.titleView);
        // Observed with the activity as owner, so title updates stop once it is destroyed.
        mTitle.observe(this, titleView::setText);
    }

    @Override
    protected String getURL() {
        return getIntent().getStringExtra("url");
    }

    @Override
    protected CommonJS getJs() {
        return new CommonJS(this, mWebView) {
        };
    }
}
