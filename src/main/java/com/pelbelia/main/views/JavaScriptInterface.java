/*
 * Keeps the WebView passed to its constructor in a private field.
 */
package com.pelbelia.main.views;

import android.webkit.WebView;

public class JavaScriptInterface {
    private WebView webView;

    public JavaScriptInterface(WebView webView) {
        this.webView = webView;
    }
}
