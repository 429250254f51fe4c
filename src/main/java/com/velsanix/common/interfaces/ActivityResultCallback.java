/*
 * Activity result callback: onSuccess receives the result intent, and onFailure is optional.
 */
package com.velsanix.common.interfaces;

import android.content.Intent;

public abstract class ActivityResultCallback {
    public void onFailure() {
    }

    public abstract void onSuccess(Intent intent);
}
