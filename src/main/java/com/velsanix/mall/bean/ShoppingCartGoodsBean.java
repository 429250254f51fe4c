package com.velsanix.mall.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One line of the shopping cart: a goods with the spec stored in the basket (basket_specs_arr),
 * all its specs, the count and the local selection.
 */
public class ShoppingCartGoodsBean implements Serializable {
    /**
     * Cart line id.
     */
    private String id;
    private String goods_id;
    private String name;
    private String goods_num;
    private GoodsChooseSpecBean basket_specs_arr;
    private List<GoodsChooseSpecBean> specs = new ArrayList<>();
    /**
     * "1" gives 阳光 and "2" gives 果实.
     */
    private String give_set;
    private Boolean is_select = false;
    private boolean is_ban;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public GoodsChooseSpecBean getBasket_specs_arr() {
        return basket_specs_arr;
    }

    public void setBasket_specs_arr(GoodsChooseSpecBean basket_specs_arr) {
        this.basket_specs_arr = basket_specs_arr;
    }

    public List<GoodsChooseSpecBean> getSpecs() {
        return specs;
    }

    public String getGive_set() {
        return give_set;
    }

    public boolean isGiveFruit() {
        return "2".equals(give_set);
    }

    public String getGiveSetString() {
        return isGiveFruit() ? "果实" : "阳光";
    }

    public Boolean getIs_select() {
        return is_select;
    }

    public void setIs_select(Boolean is_select) {
        this.is_select = is_select;
    }

    /**
     * A banned line (goods of the system shop) can be neither selected nor edited.
     */
    public boolean getIs_ban() {
        return is_ban;
    }

    public void setBan(boolean ban) {
        is_ban = ban;
    }
}
