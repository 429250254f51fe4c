/*
 * A serializable data holder for one shopping-cart row. It keeps shop and goods identifiers, a
 * name, a thumbnail and a quantity, all as strings, along with the chosen specs and a Total of
 * string amounts. Four Boolean flags default to false. The constructor fills specs and total, so
 * both are non-null until a setter replaces specs with null. Nothing in the class checks or
 * computes values: it only stores what it is given.
 */
package com.velsanix.mall.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartBean implements Serializable{

    private String shop_id;
    /**
     * The flags are boxed Boolean values that start at false, so unboxing them in a condition is
     * safe unless a setter is passed null.
     */
    private Boolean is_select=false;
    private Boolean is_select_all_shop=false;
    private Boolean is_first=false;
    private Boolean is_last=false;

    /**
     * There is no setter for this field, so the Total created in the constructor is kept for the
     * bean's whole life; callers change its fields through getTotal().
     */
    private Total total;

    private List<GoodsChooseSpecBean> specs;
    private String shop_name;
    private String id;
    private String goods_id;
    private String name;
    private String thumbs;
    /**
     * The quantity is stored as text, so callers have to parse it before doing any arithmetic; no
     * format is enforced here.
     */
    private String goods_num;
    private GoodsSpecBean basket_specs_arr;

    private String position;

    public ShoppingCartBean() {
        specs=new ArrayList<>();
        total=new Total();
    }


    public void setIs_select(Boolean is_select) {
        this.is_select = is_select;
    }

    public Boolean  getIs_select() {
        return is_select;
    }

    public void setIs_select_all_shop(Boolean is_select_all_shop) {
        this.is_select_all_shop = is_select_all_shop;
    }

    public Boolean  getIs_select_all_shop() {
        return this.is_select_all_shop;
    }

    public void setIs_first(Boolean is_first) {
        this.is_first = is_first;
    }

    public Boolean getIs_first() {
        return is_first;
    }

    public void setIs_last(Boolean is_last) {
        this.is_last = is_last;
    }

    public Boolean getIs_last() {
        return is_last;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getThumbs() {
        return thumbs;
    }

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getName() {
        return name;
    }

    public GoodsSpecBean getBasket_specs_arr() {
        return basket_specs_arr;
    }

    public String getGoods_num() {
        return goods_num;
    }

    /**
     * Returns the live list rather than a copy, so adding to the result changes this bean.
     */
    public List<GoodsChooseSpecBean> getSpecs() {
        return specs;
    }

    public Total getTotal() {
        return total;
    }


    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setShop_store_id(String shop_store_id) {
        this.shop_store_id = shop_store_id;
    }

    public String getShop_store_id() {
        return shop_store_id;
    }

    /**
     * Replaces the list that the constructor created; passing null makes getSpecs() return null.
     */
    public void setSpecs(List<GoodsChooseSpecBean> specs) {
        this.specs = specs;
    }

    public void setBasket_specs_arr(GoodsSpecBean basket_specs_arr) {
        this.basket_specs_arr = basket_specs_arr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * As a non-static inner class, each Total holds a hidden reference to its ShoppingCartBean. It
     * can only be created through an outer instance, and Java serialization of a Total also writes
     * the enclosing bean.
     */
    public class Total implements Serializable{

        /**
         * Amounts are kept as strings exactly as set; this class never adds them up or checks
         * them.
         */
        private String total_amount;
        private String total_score;

        private String note;
        private String total_postage;

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public String getTotal_postage() {
            return total_postage;
        }

        public void setTotal_postage(String total_postage) {
            this.total_postage = total_postage;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

    }
    /**
     * This field is declared after the inner class, but it is an ordinary instance field, so the
     * accessors above use it normally.
     */
    private String shop_store_id;
}
