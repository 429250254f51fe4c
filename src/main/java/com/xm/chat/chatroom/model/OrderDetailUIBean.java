/*
 * Holds order details for display, parsed from snake_case JSON keys, and toJSONString writes the
 * object back with the same keys. Flags such as is_spell, delivery_type and is_exchange arrive as
 * strings. The boolean helpers compare them with exact literals, so null or any other value reads
 * as false. The two text getters return the server's status strings unchanged.
 */
package com.xm.chat.chatroom.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 订单数据UI展示实体
 *
 */
public class OrderDetailUIBean implements Serializable {
    public String toJSONString(){
        return JSON.toJSONString(OrderDetailUIBean.this);
    }
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "orderno")
    public String orderno;
    @JSONField(name = "goods_id")
    public String goodsId;
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "status_str")
    public String statusStr;
    @JSONField(name = "is_spell")
    public String isSpell;
    @JSONField(name = "spell_status")
    public String spellStatus;
    @JSONField(name = "spell_status_str")
    public String spellStatusStr;
    @JSONField(name = "spell_order_id")
    public String spellOrderId;
    @JSONField(name = "shop_order_id")
    public String shopOrderId;
    @JSONField(name = "addtime")
    public long addtime;
    @JSONField(name = "total")
    public String total;
    @JSONField(name = "goods_name")
    public String goodsName;
    @JSONField(name = "delivery_type")
    public String deliveryType;
    /**
     * The "verify_status" key is stored in IsConsumeOfflineService.
     */
    @JSONField(name = "verify_status")
    public String IsConsumeOfflineService;
    @JSONField(name = "is_exchange")
    public String isExchange;
    @JSONField(name = "spec_thumb")
    public String specThumb;

    /**
     * 是拼团订单
     */
    public boolean isGroupBuy(){
        // Only the exact string "1" counts; for example "0", null or " 1" give false.
        return "1".equals(isSpell);

    }
    public boolean isOfflineGroupBuy(){
        // Both conditions must hold; for example isSpell "1" with deliveryType "1" gives false,
        // and with deliveryType "2" gives true.
        return "1".equals(isSpell)&&"2".equals(deliveryType);

    }
    public boolean isExchange(){
      return "1".equals(isExchange);
    }
    /**
     * Returns spell_status_str as received, which may be null.
     */
    public String getGroupBuyTips(){
        return spellStatusStr;
    }
    public String getOrderStatus(){
        return statusStr;
    }
}
