/*
 * Models one message as the server sends it, either in an API list or in a socket push. It carries
 * sender details, message id, recipient, a free-form JSON body, numeric message and event types, a
 * read flag and a timestamp. getBody spares readers a null check.
 */
package com.xm.chat.chatroom.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RemoteMessageBean implements Serializable {
    @JSONField(name = "fromUser")
    public FromUserBean fromUser;
    @JSONField(name = "msgid")
    public String msgid;
    @JSONField(name = "to")
    public String to;
    @JSONField(name = "body")
    public JSONObject body;
    @JSONField(name = "msgType")
    public int msgType;

    @JSONField(name = "eventType")
    public int eventType;

    @JSONField(name = "is_read")
    public int isRead; //1=已读 0=未读

    @JSONField(name = "msgTimestamp")
    public long msgTimestamp;

    /**
     * With no body, a new empty JSONObject is returned each time, so keys read as absent and
     * anything written to it is not kept on the bean.
     */
    public JSONObject getBody() {
        return body==null?new JSONObject():body;
    }

    public static class FromUserBean implements Serializable{
        @JSONField(name = "user_id")
        public String userId;
        @JSONField(name = "nickname")
        public String nickname;
        @JSONField(name = "avatar")
        public String avatar;//头像
        @JSONField(name = "is_kefu")
        public String isServer;

        /**
         * True only for the exact string "1"; null or "0" give false.
         */
        public boolean isServer(){
            return "1".equals(isServer);
        }
    }
}
