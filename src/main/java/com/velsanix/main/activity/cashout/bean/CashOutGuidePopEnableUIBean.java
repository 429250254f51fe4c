/*
 * Carries the raw is_pop string from JSON; per its comment, "1" means the guide popup is shown.
 */
package com.velsanix.main.activity.cashout.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CashOutGuidePopEnableUIBean implements Serializable {
    /**
     * 是否显示弹窗：0不显示，1显示
     */
    @JSONField(name = "is_pop")
    public String is_pop;
}
