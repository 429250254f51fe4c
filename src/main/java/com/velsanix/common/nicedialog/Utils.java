/*
 * Reads the display width and height in pixels from the context's resources.
 */
package com.velsanix.common.nicedialog;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utils {

    public static int getScreenWidth(Context context) {
        // The values come from the resources' current configuration, so width and height swap when
        // the orientation changes.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }
}
