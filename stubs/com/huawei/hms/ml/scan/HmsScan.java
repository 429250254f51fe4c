/*
 * Stand-in for HMS Scan Kit's result (com.huawei.hms:scan, not served): the decoded text, and the
 * code formats a scan may ask for.
 */
package com.huawei.hms.ml.scan;

public class HmsScan {

    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 4;

    public String showResult;

    public HmsScan(String showResult) {
        this.showResult = showResult;
    }
}
