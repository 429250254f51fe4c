/*
 * Contract for a message payload: its type code and the text sent to the server, the server's
 * replacement text after a send, extra local data, and HTTP params for a file upload.
 */
package com.xm;

import java.util.Map;

public interface ImBody {
    /**
     * 消息类型，发给服务端用的
     */
    int getBodyType();

    /**
     * 发送给服务端用的
     */
    String getStoreSendInfo();

    /**
     * 当消息发送成功的时候，它有可能会被服务端篡改，会变成服务端的消息内容
     */
    String getTempRemoteInfo();

    /**
     * Payloads with no local-only data can rely on this empty default.
     */
    default String getLocalData() {
        return "";
    }
    /**
     * 需要发送文件到服务器，获取HTTP的相关参数
     */
    Map<String, String> getHttpParams();
}
