/*
 * Receives the success flag and the single bean after a one-file upload.
 */
package com.velsanix.common.upload;

public interface UploadSingleCallback {
    void onResult(boolean result, UploadBean uploadBean);
}
