/*
 * A message as the server returns it, holding event and message types, a free-form JSON body, the
 * sender and read state. getBody shields callers from a missing body, and FromUserBean turns the
 * string customer-service flag into a boolean.
 */
package com.xm.chat.chatroom.model.bean;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 远程服务器返回的消息
 */
public class RemoteApiMessageBean implements Serializable {
    @JSONField(name = "eventType")
    public int eventType;
    @JSONField(name = "msgTimestamp")
    public long msgTimestamp;//消息发送时间戳
    @JSONField(name = "msgid")
    public String msgid;//远程服务器消息id
    @JSONField(name = "msgType")
    public int msgType;
    @JSONField(name = "body")
    public JSONObject body;
    @JSONField(name = "fromUser")
    public FromUserBean fromUser;
    @JSONField(name = "to")
    public String to;
    @JSONField(name = "is_read")
    public int isRead;//是否读取

    /**
     * A missing body yields a new empty object on each call, so reads return defaults, but
     * anything put into it is not kept on the message.
     */
    public JSONObject getBody() {
        return body == null ? new JSONObject() : body;
    }

    public static class FromUserBean implements Serializable {
        /**
         * 用户id
         */
        @JSONField(name = "user_id")
        public String userId;
        /**
         * 昵称
         */
        @JSONField(name = "nickname")
        public String nickname;
        /**
         * 头像
         */
        @JSONField(name = "avatar")
        public String avatar;
        /**
         * 1是客服
         */
        @JSONField(name = "is_kefu")
        public String isServer;

        /**
         * 是否是客服
         *
         * @return true客服 false用户
         */
        public boolean isServer() {
            // Only the exact string "1" counts as customer service; null or any other value means
            // an ordinary user.
            return "1".equals(isServer);
        }
    }
}
