/*
 * Stand-in for the COS SDK's server-side failure (com.qcloud.cos:cos-android, not served): the
 * server answered with an error status.
 */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
