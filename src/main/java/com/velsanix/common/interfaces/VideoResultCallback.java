/*
 * Video result callback that reports the resulting file or a failure.
 */
package com.velsanix.common.interfaces;

import java.io.File;

public interface VideoResultCallback {
    void onSuccess(File file);
    void onFailure();
}
