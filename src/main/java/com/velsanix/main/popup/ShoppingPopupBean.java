/*
 * Holds one shop popup parsed by fastjson from a push record's JSON content, plus popupEvent and
 * dbId, which ShoppingPopup fills after parsing.
 */
package com.velsanix.main.popup;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 商城弹窗数据
 */
public class ShoppingPopupBean implements Serializable {
    @JSONField(name = "cover")
    public String cover;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "level_title")
    public String level_title;
    /**
     * Read from the push_code key, although neither popup pass reads it.
     */
    @JSONField(name = "push_code")
    public String pushCode;
    // 弹窗事件
    public String popupEvent;
    /**
     * Row id of the source push record, used to delete that row after the popup is shown.
     */
    public int dbId;
}
