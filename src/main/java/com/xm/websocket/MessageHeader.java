/*
 * Fields that fastjson maps from socket message JSON. The key msgid maps to remoteMessageId and
 * msgidClient maps to localMessageId. Every other field keeps its JSON key name.
 */
package com.xm.websocket;

import com.alibaba.fastjson.annotation.JSONField;

public class MessageHeader {
    @JSONField(name = "type")
    public String type;

    @JSONField(name = "cmd")
    public String cmd;

    @JSONField(name = "fd")
    public String fd;

    @JSONField(name = "uid")
    public String uid;

    @JSONField(name = "code")
    public String code;

    @JSONField(name = "msgid")
    public String remoteMessageId;

    @JSONField(name = "msgidClient")
    public String localMessageId;

}
