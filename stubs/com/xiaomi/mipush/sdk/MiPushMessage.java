/*
 * Stand-in for Xiaomi push's message (com.xiaomi.mipush.sdk, not served). No push service runs here,
 * so none arrives; its extras are empty.
 */
package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

public class MiPushMessage {

    private final Map<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() {
        return extra;
    }
}
