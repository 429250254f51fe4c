/*
 * Kinds of chat notification carried by ChatMessageEvent, each with a Chinese label.
 */
package com.xm;

public enum NoticeEventType {

    EVENT_NEW_MSG("新消息"),

    EVENT_MSG_SEND_OK("消息发送成功"),

    EVENT_MSG_SEND_FAIL("消息发送失败"),

    EVENT_MSG_SEND_ILLEGAL("消息是非法消息"),

    EVENT_MSG_RE_SEND("消息重发"),

    // 收到消息是有更新的
    EVENT_MSG_HAS_REFRESH("消息有更新"),
    // 好友把这些消息都看完了
    EVENT_FRIEND_HAS_READ_ALL("消息被好友全部查看"),
    // IM登录不上
    EVENT_MSG_ALL_FAIL("IM登录状态失效"),

    EVENT_OFFLINE_MESSAGE("离线消息");


    /**
     * The label is not stored, so it cannot be read back at runtime.
     */
    NoticeEventType(String description) {

    }
}
