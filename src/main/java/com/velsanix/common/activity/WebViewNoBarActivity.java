/*
 * Same url hand-off as the titled web page, but getLayoutId is not overridden, so the base class's
 * layout is used and no title is shown.
 */
package com.velsanix.common.activity;

import android.content.Context;
import android.content.Intent;

import com.velsanix.common.xmwebview.CommonJS;
import com.velsanix.common.xmwebview.XMWebViewActivity;

/**
 * Full-screen web page without a title bar; the url comes in the "url" extra.
 */
public class WebViewNoBarActivity extends XMWebViewActivity {

    public static void forward(Context context, String url) {
        Intent intent = new Intent(context, WebViewNoBarActivity.class);
        intent.putExtra("url", url);
        // NEW_TASK is added only when the caller is not an Activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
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
