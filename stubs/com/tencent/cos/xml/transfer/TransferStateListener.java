/*
 * Stand-in for the COS SDK's transfer state listener (com.qcloud.cos:cos-android, not served).
 */
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {

    void onStateChanged(TransferState state);
}
