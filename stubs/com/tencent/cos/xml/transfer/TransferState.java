/*
 * Stand-in for the COS SDK's transfer states (com.qcloud.cos:cos-android, not served).
 */
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
