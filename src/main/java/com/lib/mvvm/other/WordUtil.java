/*
 * Looks up string resources through a Resources object taken once from the MvvmApp application
 * when the class loads; id 0 returns an empty string without a lookup.
 */
package com.lib.mvvm.other;

import android.content.res.Resources;

import com.lib.mvvm.MvvmApp;

public class WordUtil {
    private static Resources sResources;

    static {
        sResources = MvvmApp.getApplication().getResources();
    }

    public static String getString(int strId) {
        if (strId == 0) {
            return "";
        }
        return sResources.getString(strId);
    }

    public static String getString(int id, Object... formatArgs) {
        if (id == 0) {
            return "";
        }
        return sResources.getString(id, formatArgs);
    }
}
