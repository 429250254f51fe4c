package com.velsanix.mall.bean;

import com.velsanix.common.utils.NumberUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One module of the cart: the goods of one shop or warehouse, ordered and posted together. total
 * holds the module's checkout figures.
 */
public class ShoppingCartModuleBean implements Serializable, Cloneable {
    private String id;
    private String shop_id;
    private String name;
    /**
     * "0" with id "0" is the system shop.
     */
    private String source;
    private List<ShoppingCartGoodsBean> list = new ArrayList<>();
    private String give_set;
    private Total total = new Total();

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shop_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSource() {
        return source;
    }

    public List<ShoppingCartGoodsBean> getList() {
        return list;
    }

    /**
     * A copy with its own goods list, so goods left out of the copy stay in this module.
     */
    public ShoppingCartModuleBean copy() {
        try {
            ShoppingCartModuleBean copy = (ShoppingCartModuleBean) super.clone();
            copy.list = new ArrayList<>(list);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when the module has goods and every one of them is selected.
     */
    public Boolean getIs_child_select() {
        if (list.size() == 0) {
            return false;
        }
        for (ShoppingCartGoodsBean bean : list) {
            if (!bean.getIs_select()) {
                return false;
            }
        }
        return true;
    }

    public void setGive_set(String give_set) {
        this.give_set = give_set;
    }

    public boolean isGiveFruit() {
        return "2".equals(give_set);
    }

    public String getGiveSetString() {
        return isGiveFruit() ? "果实" : "阳光";
    }

    public Total getTotal() {
        return total;
    }

    /**
     * Checkout figures of a module, kept as strings.
     */
    public static class Total implements Serializable {
        private String total_postage;
        /**
         * Allowance this module may use, from the pre-check.
         */
        private String total_discount;
        private String total_score;
        private String total_amount;
        private String note;

        public String getTotal_postage() {
            return total_postage;
        }

        public void setTotal_postage(String total_postage) {
            this.total_postage = total_postage;
        }

        public String getTotal_discount() {
            return total_discount;
        }

        public void setTotal_discount(String total_discount) {
            this.total_discount = total_discount;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * True when the module may use an allowance above zero.
         */
        public boolean isUseDisCount() {
            return NumberUtil.toDouble(total_discount) > 0;
        }
    }
}
