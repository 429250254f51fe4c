/*
 * Stand-in for the COS SDK's transfer settings (com.qcloud.cos:cos-android, not served). The
 * stand-in always sends a file in one request, so there is nothing to set.
 */
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {

        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
