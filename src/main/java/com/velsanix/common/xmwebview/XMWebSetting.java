/*
 * Offers a static entry point that takes WebSettings; its body leaves the settings unchanged.
 */
package com.velsanix.common.xmwebview;

import android.webkit.WebSettings;

/**
 * WebView的设置
 */

public class XMWebSetting {
    public static void setConfig(WebSettings settings){
    }
}
