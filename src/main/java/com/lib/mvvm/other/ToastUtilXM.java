/*
 * Shows toasts through ToastUtils; show(String) skips empty text and drops a repeat of the last
 * shown text within 2000 ms.
 */
package com.lib.mvvm.other;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

public class ToastUtilXM {
    public static void show(int stringId) {
        show(WordUtil.getString(stringId));
    }

    public static void showNew(String msg) {
        ToastUtils.show(msg);
    }

    private static String sLastString;
    private static long sLastTime = 0;

    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        long now = System.currentTimeMillis();
        // With "A" shown at 0 ms, "A" at 1500 is dropped and leaves sLastTime at 0, so "A" at 2100
        // shows; "B" at 1500 would show at once.
        if (now - sLastTime > 2000) {
            sLastTime = now;
            sLastString = msg;
            showNew(msg);
        } else if (!msg.equals(sLastString)) {
            sLastTime = now;
            sLastString = msg;
            showNew(msg);
        }
    }
}
