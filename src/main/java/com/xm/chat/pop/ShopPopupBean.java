/*
 * Serializable holder that fastjson fills from the JSON keys cover, title and push_code.
 */
package com.xm.chat.pop;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ShopPopupBean implements Serializable {

    @JSONField(name = "cover")
    public String cover;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "push_code")
    public String pushCode;
}
