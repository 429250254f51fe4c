/*
 * Stand-in for Meizu push's notification message (com.meizu.cloud.pushsdk, not served). No push
 * service runs here, so none arrives; it has no custom content.
 */
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {

    public String getSelfDefineContentString() {
        return null;
    }
}
