/*
 * Thin accessors for the chat API base URL and the socket URL, both read from CommonAppConfig on
 * each call.
 */
package com.xm.api;

import com.velsanix.common.CommonAppConfig;

public class Config {

    public static String getRemote() {
        return CommonAppConfig.getChatApi();
    }

    public static String getSocketWebURL() {
        return CommonAppConfig.getSocketWebURL();
    }

    public static boolean isTest() {
        return false;
    }
}
