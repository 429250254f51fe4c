/*
 * Display model for one withdrawal-method row in CashOutWayAdapter, with helpers for the WeChat
 * check and bank-card formatting.
 */
package com.velsanix.main.activity.cashout.bean;

import android.text.TextUtils;

public class CashOutWayUIBean {

    public String id;
    public String logo;
    public String wayName;
    /**
     * 如果是微信零钱，则是微信账号
     * 如果是银行卡，则是银行卡号
     */
    public String account;

    /**
     * 是否是默认提现方式
     */
    public Boolean isDefault = false;


    public String type;

    //是否是微信提现方式
    public Boolean isWx() {
        return "1".equals(type);
    }

    //每4位插入一个空格
    public String getBankCardNoFormat() {
        // The pattern matches each run of four digits or asterisks that does not end the string,
        // and a space is appended to it. So "6222021234567890" becomes "6222 0212 3456 7890" and
        // "****1234" becomes "**** 1234".
        String reg = "[*1234567890]{4}(?!$)";
        String output = "$0 ";

        // A null or empty account yields "" instead of throwing.
        String result = TextUtils.isEmpty(account) ? "" : account.replaceAll(reg, output);

        return result;
    }

}
