/*
 * Maps a bank-card lookup result from JSON: the issuing bank's name and code, the card number, a
 * numeric card type and the validity date.
 */
package com.velsanix.main.activity.cashout.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * bankCardType is a boxed Integer, so callers must handle null when the key is absent.
 */
public class RemoteBankCardBean implements Serializable {
    /**
     * 银行机构
     */
    @JSONField(name = "bank_name")
    public String bankName;
    /**
     * 银行编码
     */
    @JSONField(name = "bank_id")
    public String bankId;
    /**
     * 卡号
     */
    @JSONField(name = "bank_card_number")
    public String bankCardNumber;
    /**
     * 银行卡类型:1：借记，2：贷记，3：准贷记，4：预付费，9：未知
     */
    @JSONField(name = "bank_card_type")
    public Integer bankCardType;

    //有效期
    @JSONField(name = "valid_date")
    public String validDate;


}
