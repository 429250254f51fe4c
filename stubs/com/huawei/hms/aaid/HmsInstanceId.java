/*
 * Stand-in for Huawei push's instance id (com.huawei.hms.aaid, not served). There is no Huawei push
 * service here: getToken hands back a push token that the stand-in makes; no message arrives.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import java.util.UUID;

public class HmsInstanceId {

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String tokenScope) {
        return UUID.randomUUID().toString();
    }
}
