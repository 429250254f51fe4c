/*
 * Holds the detail of one buyer order in two nested parts: an OrderInfo with the order's fields
 * and its list of goods, and an empty ShopInfo. Every OrderInfo field is kept as a raw string and
 * passed through unchanged by plain getters and setters. Only isUseCoupon reads a value, turning
 * total_allowance into a number to decide whether a discount applied. The outer class and both
 * nested classes implement Serializable, so the whole tree, goods included, can be written as one
 * object.
 */
package com.velsanix.mall.bean;

import com.velsanix.common.utils.NumberUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder. order_info and shop_info stay null until their setters run, so callers must
 * check them before reading nested values.
 */
public class BuyerOrderDetailBean implements Serializable{
    private OrderInfo order_info;
    private ShopInfo shop_info;

    public OrderInfo getOrder_info() {
        return order_info;
    }

    public ShopInfo getShop_info() {
        return shop_info;
    }

    public void setOrder_info(OrderInfo order_info) {
        this.order_info = order_info;
    }

    public void setShop_info(ShopInfo shop_info) {
        this.shop_info = shop_info;
    }



    /**
     * Static nested class, so it can be created without an outer BuyerOrderDetailBean. Java
     * serialization of it also writes goods_list, which succeeds only if each BuyerOrderGoodsBean
     * element is itself serializable.
     */
    public static class OrderInfo implements Serializable {

        private String id;
        private String uid;
        private String orderno;
        private String shop_uid;
        private String is_spell;
        private String is_exchange;
        private String type;
        /**
         * status, status_name and status_desc are independent strings, and nothing here keeps them
         * consistent with each other.
         */
        private String status;
        private String status_name;
        private String status_desc;
        private String give_score;
        private String give_coin;
        private String username;
        private String phone;
        private String address_format;
        private String message;
        private String postage;
        private String addtime;
        private String type_name;
        private String paytime;
        /**
         * total, postage and actual_amount are unparsed strings, so arithmetic on them needs a
         * conversion first, as isUseCoupon does for total_allowance.
         */
        private String total;
        private String is_close_group;
        private String is_close_elder;
        private String spell_goods_id;
        private String other_goods_id;
        /**
         * Public with no accessor, so code elsewhere reads and writes it directly.
         */
        public String actual_amount;//实付款
        private String generation_time_stamp;//时间戳
        /**
         * Also public. isUseCoupon parses it, and any value above zero counts as a discount.
         */
        public String total_allowance;//优惠 ，可判断是否使用了优惠券

        /**
         * Starts as an empty list, so getGoods_list returns a usable list before any data is set.
         * It becomes null only if setGoods_list(null) is called.
         */
        private List<BuyerOrderGoodsBean> goods_list = new ArrayList<>();

        public List<BuyerOrderGoodsBean> getGoods_list() {
            return goods_list;
        }

        public String getId() {
            return id;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getShop_uid() {
            return shop_uid;
        }

        public String getIs_spell() {
            return is_spell;
        }

        public String getIs_exchange() {
            return is_exchange;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public String getGive_score() {
            return give_score;
        }

        public String getGive_coin() {
            return give_coin;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress_format() {
            return address_format;
        }

        public String getMessage() {
            return message;
        }

        public String getPostage() {
            return postage;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getType_name() {
            return type_name;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getTotal() {
            return total;
        }

        public String getSpell_goods_id() {
            return spell_goods_id;
        }

        public String getIs_close_group() {
            return is_close_group;
        }

        public String getIs_close_elder() {
            return is_close_elder;
        }

        public String getUid() {
            return uid;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes to that list
         * show through this bean.
         */
        public void setGoods_list(List<BuyerOrderGoodsBean> goods_list) {
            this.goods_list = goods_list;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setShop_uid(String shop_uid) {
            this.shop_uid = shop_uid;
        }

        public void setIs_spell(String is_spell) {
            this.is_spell = is_spell;
        }

        public void setIs_exchange(String is_exchange) {
            this.is_exchange = is_exchange;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public void setGive_score(String give_score) {
            this.give_score = give_score;
        }

        public void setGive_coin(String give_coin) {
            this.give_coin = give_coin;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setAddress_format(String address_format) {
            this.address_format = address_format;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setIs_close_group(String is_close_group) {
            this.is_close_group = is_close_group;
        }

        public void setIs_close_elder(String is_close_elder) {
            this.is_close_elder = is_close_elder;
        }

        public void setSpell_goods_id(String spell_goods_id) {
            this.spell_goods_id = spell_goods_id;
        }

        /**
         * Returned as stored; nothing here parses or checks the timestamp format.
         */
        public String getGeneration_time_stamp() {
            return generation_time_stamp;
        }

        public void setGeneration_time_stamp(String generation_time_stamp) {
            this.generation_time_stamp = generation_time_stamp;
        }

        public String getOther_goods_id() {
            return other_goods_id;
        }

        public void setOther_goods_id(String other_goods_id) {
            this.other_goods_id = other_goods_id;
        }

        public Boolean isUseCoupon(){
            return NumberUtil.toDouble(total_allowance)>0;
        }
    }

    /**
     * Inner, not static: creating an instance needs an enclosing BuyerOrderDetailBean (outer.new
     * ShopInfo()), and the instance holds a reference to it. Serializing a ShopInfo therefore also
     * serializes its outer bean. It declares no fields.
     */
    public class ShopInfo implements Serializable {

    }
}
