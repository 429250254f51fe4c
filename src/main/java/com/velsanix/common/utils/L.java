/*
 * Sends log messages to XMLog's verbose level, not error level, under a fixed tag or one the
 * caller gives.
 */
package com.velsanix.common.utils;

import com.lib.mvvm.log.XMLog;

/**
 * Debug工具
 */

public class L {
    private final static String TAG = "log--->";
    public static boolean sDeBug = false;

    public static void e(String content) {
        XMLog.v(TAG,content);
    }

    public static void e(String tag, String content) {
        XMLog.v(tag,content);
    }
}
