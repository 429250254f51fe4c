/*
 * Push kinds that IMPresenter maps from the frame's type string. EMPTY_INFO covers unknown names.
 */
package com.velsanix.main.im;

/**
 * 推送消息的类型
 */
public enum PushType {
    DRAW_WINNING,
    EMPTY_INFO,
    SELLER_IN,
    SPELL_OVERTIME,
    SPELL_COMPLETE,
    SPELL_FRUIT_IN,
    SPELL_FRUIT_COMPLETE,
    SPELL_FRUIT_OVERTIME
}
