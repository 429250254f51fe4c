package com.velsanix.main.activity.login;

import com.netease.mobsec.GetTokenCallback;
import com.netease.mobsec.WatchMan;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The tests' device-risk service: answers getToken with 200 and a token (the stand-in SDK has no
 * service and answers a failure).
 */
@Implements(WatchMan.class)
public class ShadowWatchMan {

    static final String TOKEN = "risk-token";

    @Implementation
    public static void getToken(GetTokenCallback callback) {
        callback.onResult(200, "", TOKEN);
    }
}
