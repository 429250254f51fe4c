/*
 * Holds the data for the user page: account figures, banners, order counts by state, a system
 * message, the is_sign and is_draw_red flags, and spell_group entries. Each JSON key is bound with
 * JSONField to a camelCase public field, for example order_info to orderInfo. The nested classes
 * are static and Serializable, so they can be created on their own and serialized along with the
 * outer object.
 */
package com.velsanix.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class UserPageData implements Serializable {

    @JSONField(name = "user_account")
    public UserAccountBean userAccount;
    @JSONField(name = "banner")
    public List<UserBannerBean> banner;
    @JSONField(name = "order_info")
    public OrderInfoBean orderInfo;
    @JSONField(name = "system")
    public SystemBean system;
    /**
     * isSign and isDrawRed are Strings, not booleans, so any check must compare text values.
     */
    @JSONField(name = "is_sign")
    public String isSign;
    @JSONField(name = "is_draw_red")
    public String isDrawRed;
    @JSONField(name = "spell_group")
    public List<SpellGroupBean> spellGroup;

    /**
     * All account figures are Strings and may hold formatted amounts, so arithmetic needs parsing
     * first.
     */
    public static class UserAccountBean implements Serializable {
        @JSONField(name = "coins")
        public String coins;
        @JSONField(name = "balance")
        public String balance;
        @JSONField(name = "score")
        public String score;
        @JSONField(name = "prize")
        public String prize;
        @JSONField(name = "draw")
        public String draw;
        @JSONField(name = "allowance")
        public String allowance;
    }

    public static class OrderInfoBean implements Serializable {
        @JSONField(name = "wait_shipment")
        public String waitShipment;
        @JSONField(name = "refund")
        public String refund;
        @JSONField(name = "wait_receive")
        public String waitReceive;
        @JSONField(name = "wait_evaluate")
        public String waitEvaluate;
        @JSONField(name = "wait_payment")
        public String waitPayment;
    }

    /**
     * Each entry carries both spell_goods_id and spell_group_id, so the goods and the group are
     * identified separately. limitJoiner and totalJoiner are Strings, as in LuckMyBean.
     */
    public static class SpellGroupBean implements Serializable {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "limit_joiner")
        public String limitJoiner;
        @JSONField(name = "total_joiner")
        public String totalJoiner;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "spell_goods_id")
        public String spellGoodsId;
        @JSONField(name = "thumbs")
        public String thumbs;
        @JSONField(name = "spell_group_id")
        public String spellGroupId;
    }

    public static class SystemBean implements Serializable {
        @JSONField(name = "message")
        public String message;
    }
}
