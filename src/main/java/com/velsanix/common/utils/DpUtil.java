/*
 * Converts between dp and pixels using the screen density. dp2px reads the density from the
 * application once and keeps it.
 */
package com.velsanix.common.utils;

import android.content.Context;

import com.velsanix.common.CommonApplication;

/**
 * dp/px conversion. dp2px uses the application's display metrics, so it needs no Context.
 */
public class DpUtil {

    private static float sScale;

    private static float getScale() {
        // Zero means not yet read. After the first read the stored value is reused.
        if (sScale == 0) {
            sScale = CommonApplication.sInstance.getResources().getDisplayMetrics().density;
        }
        return sScale;
    }

    public static int dp2px(int dpVal) {
        // Adding 0.5 before truncating rounds to nearest for positive values: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (getScale() * dpVal + 0.5f);
    }

    public static int dp2px(float dpVal) {
        return (int) (getScale() * dpVal + 0.5f);
    }

    public static int px2dp(Context context, int pxVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxVal / scale + 0.5f);
    }
}
