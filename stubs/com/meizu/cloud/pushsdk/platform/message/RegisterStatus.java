/*
 * Stand-in for Meizu push's register result (com.meizu.cloud.pushsdk, not served): the push id, null
 * when registering failed.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {

    private final String pushId;

    public RegisterStatus(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
