/*
 * A message posted on EventBus: an IMType plus a string payload.
 */
package com.welrara.imxiaoma;

public class IMEvent {
    public IMType type;
    public String data;
}
