/*
 * Stand-in for HMS Scan Kit's ScanUtil (com.huawei.hms:scan, not served). It decodes nothing itself:
 * decodeWithBitmap answers the text a run handed in with setBitmapScanResult (for any bitmap), and
 * no result when none was handed in.
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanUtil {

    private static volatile String sBitmapScanResult;

    /** Hook for a run or test: the text the next decodes answer, or null for none. */
    public static void setBitmapScanResult(String text) {
        sBitmapScanResult = text;
    }

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, Object options) {
        String text = sBitmapScanResult;
        return text == null ? new HmsScan[0] : new HmsScan[]{new HmsScan(text)};
    }
}
