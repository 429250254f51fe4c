package com.lib.push;

import android.content.Context;

/**
 * vivo推送. The vivo push SDK is not in this build (no registry serves it and the app calls none of
 * it), so no device has a vivo channel here: isSupport is false and the probe moves on.
 */
public class Vivo {

    public boolean isSupport(Context context) {
        return false;
    }

    public void register(Context context) {
    }
}
