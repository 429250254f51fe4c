/*
 * Event object describing one chat message change: the conversation, the sender and receiver ids,
 * the server and local message ids, and the NoticeEventType. Every field is public and can be
 * changed after construction.
 */
package com.xm;

public class ChatMessageEvent {

    public String groupId;
    public String fromId;
    public String toId;
    public String remoteMsgId;
    public String localMessageId;
    public NoticeEventType eventType;

    public ChatMessageEvent(String groupId, String fromId, String toId, String remoteMsgId, String localMessageId, NoticeEventType eventType) {
        this.groupId = groupId;
        this.fromId = fromId;
        this.toId = toId;
        this.remoteMsgId = remoteMsgId;
        this.localMessageId = localMessageId;
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        // String fields are quoted, so a null prints as 'null', while eventType prints its enum
        // name unquoted.
        return "ChatMessageEvent{" +
                "groupId='" + groupId + '\'' +
                ", fromId='" + fromId + '\'' +
                ", toId='" + toId + '\'' +
                ", remoteMsgId='" + remoteMsgId + '\'' +
                ", localMessageId='" + localMessageId + '\'' +
                ", eventType=" + eventType +
                '}';
    }
}
