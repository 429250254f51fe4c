/*
 * Order details for display, filled by fastjson, with string status codes turned into booleans and
 * labels by small accessors.
 */
package com.xm.chat.chatroom.model.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OrderDetailUIBean implements Serializable {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "orderno")
    public String orderno;
    @JSONField(name = "addtime")
    public long addtime;
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "status_str")
    public String statusStr;
    @JSONField(name = "total")
    public String total;
    @JSONField(name = "is_exchange")
    public String isExchange;
    @JSONField(name = "verify_status")
    public String IsConsumeOfflineService;
    @JSONField(name = "goods_id")
    public String goodsId;
    @JSONField(name = "goods_name")
    public String goodsName;
    @JSONField(name = "spec_thumb")
    public String specThumb;
    @JSONField(name = "shop_order_id")
    public String shopOrderId;
    @JSONField(name = "is_spell")
    public String isSpell;
    @JSONField(name = "spell_order_id")
    public String spellOrderId;
    @JSONField(name = "spell_status")
    public String spellStatus;
    @JSONField(name = "spell_status_str")
    public String spellStatusStr;
    @JSONField(name = "delivery_type")
    public String deliveryType;

    /**
     * Flag fields arrive as strings; "1".equals(...) keeps a null flag from throwing and treats it
     * as false.
     */
    public boolean isGroupBuy() {
        return "1".equals(isSpell);
    }

    /**
     * True only for group buys whose delivery type is "2": isSpell "1" with deliveryType "2" gives
     * true, while deliveryType "1" or isSpell "0" gives false.
     */
    public boolean isOfflineGroupBuy() {
        return isGroupBuy() && "2".equals(deliveryType);
    }

    public boolean isExchange() {
        return "1".equals(isExchange);
    }

    /**
     * Returns the server-supplied label as is, with no fallback when it is absent.
     */
    public String getGroupBuyTips() {
        return spellStatusStr;
    }

    public String getOrderStatus() {
        return statusStr;
    }

    /**
     * Serializes through fastjson, so fields are written under their annotated keys such as
     * "status_str".
     */
    public String toJSONString() {
        return JSON.toJSONString(this);
    }

}
