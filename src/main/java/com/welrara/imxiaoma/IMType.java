/*
 * Event kinds that IMClient assigns to the IMEvents it posts.
 */
package com.welrara.imxiaoma;

/**
 * 通信事件类型
 */

public enum  IMType {
    CONNECT_OK,DISCONNECT,CONNECT_DATA,PING;
}
