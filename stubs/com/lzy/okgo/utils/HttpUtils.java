/*
 * Stand-in for OkGo's HttpUtils (com.lzy.net:okgo, not served): posts work to the main thread.
 */
package com.lzy.okgo.utils;

import android.os.Handler;
import android.os.Looper;

public class HttpUtils {

    private static Handler sHandler;

    private static synchronized Handler handler() {
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        return sHandler;
    }

    public static void runOnUiThread(Runnable runnable) {
        handler().post(runnable);
    }
}
