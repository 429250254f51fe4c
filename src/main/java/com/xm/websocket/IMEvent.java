/*
 * Event posted on the default EventBus that carries an IMType and a string payload.
 */
package com.xm.websocket;

public class IMEvent {
    public IMType type;
    public String data;
}
