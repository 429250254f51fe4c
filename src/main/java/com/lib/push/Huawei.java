package com.lib.push;

import android.content.Context;

/**
 * 华为推送. The HMS push SDK is not in this build (no registry serves it and the app calls none of
 * it), so no device has a Huawei channel here: isSupport is false and the probe moves on.
 */
public class Huawei {

    public boolean isSupport(Context context) {
        return false;
    }

    public void register(Context context) {
    }
}
