/*
 * Stand-in for ShareSDK's one-key share panel (cn.sharesdk.onekeyshare, not served). There is no
 * share service here, so no panel opens: show() reports onError to the listener on the main thread.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {

    /** Action code ShareSDK gives a share. */
    private static final int ACTION_SHARE = 9;

    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
    }

    public void addHiddenPlatform(String name) {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizeCallback) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final PlatformActionListener listener = callback;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(null, ACTION_SHARE, new IllegalStateException("no share service"));
            }
        });
    }
}
