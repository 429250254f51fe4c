/*
 * Holds what getBalanceList builds for the payment screen: the balance and fruit amounts as server
 * strings, plus one row per payment option; the constants are string pay-type codes.
 */
package com.velsanix.mall.activity.pay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsPayUiBean implements Serializable {
    public String balance;
    public String fruit;
    public String wxAppid;
    public String isNew;
    public String countDownTime;
    public String fruitToPay;
    public List<GoodsPayListUiBean> typeList = new ArrayList<>();

    public static final String PAY_TYPE_ALI = "1";
    public static final String PAY_TYPE_WX = "2";
    public static final String PAY_TYPE_BALANCE = "3";
    public static final String PAY_TYPE_FRUIT = "5";
}
