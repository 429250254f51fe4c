/*
 * Stand-in for the COS SDK's progress listener (com.qcloud.cos:cos-android, not served): bytes sent
 * of bytes to send.
 */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}
