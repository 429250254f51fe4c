/*
 * Callbacks through which MsgSocket reports connection changes and text messages.
 */
package com.xm.websocket;

public interface WebSocketInterface {
    void connected();

    void disconnect();

    void dataCall(String str);
}
