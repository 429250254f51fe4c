/*
 * Stand-in for vivo push's client (com.vivo.push, not served). There is no vivo push service here:
 * turnOnPush makes a registration id and answers the listener with state 0 (success) on the main
 * thread; getRegId gives that id (null before). No message arrives.
 */
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushClient {

    private static PushClient sInstance;

    private String regId;

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient();
        }
        return sInstance;
    }

    public void initialize() {
    }

    public void turnOnPush(final IPushActionListener listener) {
        regId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStateChanged(0);
            }
        });
    }

    public String getRegId() {
        return regId;
    }
}
