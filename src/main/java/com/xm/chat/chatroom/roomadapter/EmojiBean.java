/*
 * Pairs an emoji's text code with the drawable resource that draws it.
 */
package com.xm.chat.chatroom.roomadapter;

public class EmojiBean {

    public String code;
    public int resId;

    public EmojiBean(String s, int mipmap) {
        this.code = s;
        this.resId = mipmap;
    }
}
