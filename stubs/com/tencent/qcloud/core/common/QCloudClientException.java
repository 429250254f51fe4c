/*
 * Stand-in for the Tencent Cloud foundation's client exception (com.tencent.qcloud, not served):
 * a credential provider throws it when it has no credentials to give.
 */
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }
}
