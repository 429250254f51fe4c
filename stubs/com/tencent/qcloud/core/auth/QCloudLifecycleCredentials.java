/*
 * Stand-in for the Tencent Cloud foundation's time-limited credentials type (com.tencent.qcloud, not
 * served): valid while the current time (s) lies between its start and expiry.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {

    boolean isValid();
}
