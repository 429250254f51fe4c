/*
 * Holds one payment channel row shown by GoodsPayAdapter; amounts are kept as strings and compared
 * as doubles by the two checks.
 */
package com.velsanix.mall.activity.pay;

import com.velsanix.common.utils.NumberUtil;

import java.io.Serializable;

public class GoodsPayListUiBean implements Serializable {

    public String id;

    public String name;

    public String thumb;

    /**
     * 支付渠道  1、2第三方  3实拼余额  5果实
     */
    public String type;

    public String balanceValue = "0";//余额

    public String fruitValue = "0";//果实余额

    public String payValue = "0";//支付金额

    public String payFruitValue = "0";//果实需要支付 余额

    public boolean isSelect = false;

    /**
     * True when the amount held equals or exceeds the amount due; balance "10" against payValue
     * "12.5" gives false, so the row shows the shortfall tip.
     */
    public boolean isBalanceEnough() {
        return NumberUtil.toDouble(balanceValue) >= NumberUtil.toDouble(payValue);
    }

    public boolean isFruitEnough() {
        return NumberUtil.toDouble(fruitValue) >= NumberUtil.toDouble(payFruitValue);
    }
}
