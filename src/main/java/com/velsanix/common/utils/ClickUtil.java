/*
 * Debounces clicks: a call passes only when the given interval, 500 ms by default, has passed
 * since the last passing call.
 */
package com.velsanix.common.utils;

/**
 * 限制重复点击
 */

public class ClickUtil {
    private static long sLastClickTime;

    public static boolean canClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - sLastClickTime < 500) {
            return false;
        }
        // Only passing calls update the shared timestamp, so rejected taps don't extend the wait.
        sLastClickTime = currentTimeMillis;
        return true;
    }

    public static boolean canClick(int interval) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - sLastClickTime < interval) {
            return false;
        }
        sLastClickTime = currentTimeMillis;
        return true;
    }


}
