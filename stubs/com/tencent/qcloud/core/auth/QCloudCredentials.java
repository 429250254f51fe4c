/*
 * Stand-in for the Tencent Cloud foundation's credentials type (com.tencent.qcloud, not served).
 */
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {

    String getSecretId();
}
