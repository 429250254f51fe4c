/*
 * Stand-in for HMS Scan Kit's scan callback (com.huawei.hms:scan, not served).
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {

    void onResult(HmsScan[] result);
}
