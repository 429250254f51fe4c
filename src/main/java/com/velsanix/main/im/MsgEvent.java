/*
 * Event that IMPresenter posts after storing a push. IMPresenter sets only type, never data.
 */
package com.velsanix.main.im;

public class MsgEvent {
    public PushType type;
    public String data;
}
