/*
 * Stand-in for HMS Scan Kit's RemoteView (com.huawei.hms:scan, not served): a plain View with no
 * camera. While a RemoteView is resumed, the text a run hands to deliverScanResult reaches its
 * callback as one HmsScan.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends View {

    private static RemoteView sResumed;

    private OnResultCallback callback;

    private RemoteView(Activity activity) {
        super(activity);
    }

    /** Hook for a run or test (main thread): gives text to the resumed RemoteView; false if none. */
    public static boolean deliverScanResult(String text) {
        RemoteView view = sResumed;
        if (view == null || view.callback == null) {
            return false;
        }
        view.callback.onResult(new HmsScan[]{new HmsScan(text)});
        return true;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /** No camera, so no light to switch. */
    public void switchLight() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        sResumed = this;
    }

    public void onPause() {
        if (sResumed == this) {
            sResumed = null;
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (sResumed == this) {
            sResumed = null;
        }
        callback = null;
    }

    public static class Builder {

        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The stand-in scans nothing, so the box is not used. */
        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
