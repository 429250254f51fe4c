/*
 * Maps the withdrawal configuration JSON with fastjson. The nested withdrawal_support object
 * carries two string fields, spell and group.
 */
package com.velsanix.main.activity.cashout.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CashOutConfigUIBean implements Serializable {

    @JSONField(name = "withdrawal_support")
    public WithdrawalSupportBean withdrawalSupport;

    /**
     * Declared static so fastjson can create it without an enclosing instance.
     */
    public static class WithdrawalSupportBean implements Serializable {
        @JSONField(name = "spell")
        public String spell;
        @JSONField(name = "group")
        public String group;
    }
}
