/*
 * Three kinds of socket event that IMClient posts as IMEvent types.
 */
package com.xm.websocket;

public enum  IMType {
    CONNECT_OK,DISCONNECT,CONNECT_DATA
}
