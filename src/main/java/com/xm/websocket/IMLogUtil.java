/*
 * Verbose logging gate: messages reach Log.v only while the static isDebug flag is true, and the
 * flag starts true.
 */
package com.xm.websocket;

import android.util.Log;

public class IMLogUtil {
   public static boolean isDebug=true;
    public static void v(String tag, String msg) {
        if (!isDebug) {
            return;
        }
        Log.v(tag, msg);
    }
}
