/*
 * Image callback: the result file, a notice before the camera opens, and failure.
 */
package com.velsanix.common.interfaces;

import java.io.File;

public interface ImageResultCallback {
    void onSuccess(File file);
    void beforeCamera();
    void onFailure();
}
