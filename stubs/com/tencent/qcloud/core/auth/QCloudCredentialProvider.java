/*
 * Stand-in for the Tencent Cloud foundation's credential provider type (com.tencent.qcloud, not
 * served): what a CosXmlService asks for credentials before each upload.
 */
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {

    QCloudCredentials getCredentials() throws QCloudClientException;
}
