/*
 * Flat row model for the order lists, filled by OrderMessageViewModel. Its helpers turn the string
 * fields into a purchase kind, an exchange flag and a display time.
 */
package com.xm.chat.order;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;

public class OrderMessageUIBean implements Serializable {
    public String id;
    public String orderNo;
    public String goodsId;
    public String addTime;
    public String status;
    public String goodsPrice;
    public String goodsPic;
    public String isExchange;
    public String goodsName;
    public String statusStr;
    public String spellStatus;
    public String spellStatusStr;
    public String goodsType;

    /**
     * True only for beans tagged SPELL, which getSpellOrderList sets.
     */
    public Boolean isSpell() {
        return OrderMessageViewModel.OrderTypeSpell.equals(this.goodsType);
    }

    public Boolean isExchange() {
        return "1".equals(isExchange);
    }

    /**
     * addTime holds seconds, e.g. "60" becomes 60000 ms before it is formatted as yyyy-MM-dd
     * HH:mm. A null or non-numeric value throws NumberFormatException.
     */
    public String getAddTimeStr() {
        return TimeUtils.millis2String(Long.valueOf(addTime) * 1000, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"));
    }


}
