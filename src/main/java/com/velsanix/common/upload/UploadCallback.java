/*
 * Receives the overall success flag and the uploaded list after a batch upload.
 */
package com.velsanix.common.upload;

import java.util.List;

public interface UploadCallback {
    void onResult(boolean result, List<UploadBean> list);
}
