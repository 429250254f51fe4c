/*
 * Models one shopping cart row: the goods line, its shop, the chosen spec, the row's totals and
 * view flags for selection and first or last position. ShoppingCartBeanPost later copies the goods
 * id, quantity, chosen spec id and Total note out of it.
 */
package com.pelbelia.mall.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartBean implements Serializable {

    private Boolean is_select;//选择商品
    private Boolean is_select_all_shop;//选择店铺
    private Boolean is_first;//设置第一条
    private Boolean is_last;//最后一条

    private String shop_id;//商铺id
    private String shop_name;//商铺名称

    private String position;

    private String shop_store_id;

    private String thumbs; //商品图
    private String id;//购物车id
    private String goods_id;//商品id
    private String name;//商品名
    /**
     * The constructor leaves this null, yet ShoppingCartBeanPost calls getId on it, so it has to
     * be set before a post object is built from this row.
     */
    private GoodsSpecBean basket_specs_arr;//商品规格
    /**
     * Kept as a String and handed unchanged to ShoppingCartBeanPost as nums; nothing here parses
     * or checks it.
     */
    private String goods_num;//数量
    /**
     * getSpecs returns this same list object, so callers that add to it change this row directly.
     */
    private List<GoodsChooseSpecBean> specs;//所有规格
    private Total total;
    /**
     * Gives the four Boolean flags false, specs an empty list and total an empty Total, so their
     * getters return non-null values and the flags can be unboxed in conditions without a
     * NullPointerException.
     */
    public ShoppingCartBean() {
        super();
        is_select_all_shop =false;
        is_select =false;
        is_first=false;
        is_last=false;
        specs = new ArrayList<>();
        total = new Total();
    }
    /**
     * Accepts null, which would undo the false default from the constructor and make getIs_select
     * return null.
     */
    public void setIs_select(Boolean is_select) {
        this.is_select = is_select;
    }
    public Boolean getIs_select() {
        return is_select;
    }

    public void setIs_select_all_shop(Boolean is_select_all_shop) {
        this.is_select_all_shop = is_select_all_shop;
    }
    public  Boolean getIs_select_all_shop() {
        return is_select_all_shop;
    }

    public  void setIs_first( Boolean is_first) {
        this.is_first = is_first;
    }
    public Boolean getIs_first() {
        return is_first;
    }

    public  void setIs_last(Boolean is_last) {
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
     * Replaces the whole list reference, so passing null here discards the empty list made in the
     * constructor.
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
     * Inner, non-static class, so each Total belongs to a ShoppingCartBean; all amounts stay
     * Strings with no arithmetic, and note becomes the post's message.
     */
    public class Total implements Serializable{
        private String total_score;
        private String total_postage;
        private String note;
        private String total_amount;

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

}
