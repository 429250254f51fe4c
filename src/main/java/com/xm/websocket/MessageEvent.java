/*
 * Wraps a single message string in an object.
 */
package com.xm.websocket;

public class MessageEvent {
    public String msg;

    public MessageEvent(String msg) {
        this.msg = msg;
    }
}
