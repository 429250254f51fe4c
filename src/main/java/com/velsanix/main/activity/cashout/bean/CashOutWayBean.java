/*
 * Maps one bound withdrawal method from JSON, with the bank name, card number and logo nested in
 * card_info.
 */
package com.velsanix.main.activity.cashout.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CashOutWayBean implements Serializable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "other_id")
    public String otherId;
    @JSONField(name = "is_default")
    public String isDefault;
    @JSONField(name = "card_info")
    public CardInfoBean cardInfo;
    @JSONField(name = "type")
    public String type;

    //默认提现方式
    public Boolean isDefault() {
        // Only the exact string "1" is default; null or any other value gives false. The String
        // field and this method share the name isDefault, which Java allows because one is called
        // and the other is not.
        return "1".equals(isDefault);
    }

    /**
     * Declared static so fastjson can instantiate it on its own.
     */
    public static class CardInfoBean implements Serializable {

        @JSONField(name = "bank_name")
        public String bankName;
        @JSONField(name = "card_number")
        public String cardNumber;
        @JSONField(name = "logo")
        public String logo;
    }
}
