/*
 * Callbacks MsgSocket makes for received text, opening and disconnection.
 */
package com.welrara.imxiaoma;

public interface WebSocketInterface {
    public void dataCall(String result);
    public void connected();
    public void disconnect();
}
