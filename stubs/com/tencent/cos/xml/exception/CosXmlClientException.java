/*
 * Stand-in for the COS SDK's client-side failure (com.qcloud.cos:cos-android, not served): no file,
 * no credentials, or no connection.
 */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
