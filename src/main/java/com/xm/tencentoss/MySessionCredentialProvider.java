/*
 * Holds one set of temporary COS credentials and passes them to the Tencent Cloud SDK when it asks
 * for new ones: update stores the values and fetchNewCredentials wraps them in a
 * SessionQCloudCredentials.
 */
package com.xm.tencentoss;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

/**
 * Gives the temporary (STS) credentials of /v1/upload/config to the COS service. They are set once
 * with update before the service is built.
 */
public class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {

    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;
    private long expiredTime;
    private long startTime;

    public void update(String tmpSecretId, String tmpSecretKey, String sessionToken, long expiredTime, long startTime) {
        this.tmpSecretId = tmpSecretId;
        this.tmpSecretKey = tmpSecretKey;
        this.sessionToken = sessionToken;
        this.expiredTime = expiredTime;
        this.startTime = startTime;
    }

    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        // Until update has run the id is null, so the SDK gets a client exception instead of
        // credentials with missing fields.
        if (tmpSecretId == null) {
            throw new QCloudClientException("no upload credentials");
        }
        // The SDK constructor takes startTime before expiredTime, which is the reverse of update's
        // parameter order.
        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);
    }
}
