/*
 * Lists the item view kinds, each with an int code and a description: friend messages use 1 to 4,
 * the user's own messages use 100 and up, and non-message rows such as the top loader and the
 * empty row use negatives.
 */
package com.xm.chat.chatroom.roomadapter;

/**
 *    消息类型
 */
public enum MessageUIType {

    HEAD_LOADING(-1, "顶部loading"),
    Empty(-2, "空"),
    FRIEND_TEXT_1(1, "好友的文本"),
    FRIEND_IMAGE_2(2, "好友的图片"),
    FRIEND_ORDER_3(3, "好友发的订单"),
    FRIEND_VIDEO_4(4, "好友发的视频"),

    MINE_TEXT_100(100, "我的文本消息"),
    MINE_IMAGE_102(102, "我的图片消息"),
    MINE_ORDER_103(103, "我发的订单"),
    MINE_VIDEO_104(104, "我发的视频"),
    ;
    private String describe;
    private int uniqueIntType;

    MessageUIType(int uniqueIntType, String describe) {
        this.describe = describe;
        this.uniqueIntType = uniqueIntType;
    }

    public String getDescribe() {
        return describe;
    }

    public int getUniqueUIType() {
        return uniqueIntType;
    }
}
