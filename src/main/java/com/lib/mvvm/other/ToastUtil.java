package com.lib.mvvm.other;

/**
 * Older name of ToastUtilXM.
 */
public class ToastUtil {
    public static void show(String msg) {
        ToastUtilXM.show(msg);
    }
}
