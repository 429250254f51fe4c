/*
 * Carries one cart line for submission, filled from a ShoppingCartGoodsBean. message stays null
 * until setMessage runs.
 */
package com.velsanix.mall.bean;

import java.io.Serializable;

public class ShoppingCartBeanPost implements Serializable {

    private String goods_id;
    private String message;
    private String spec_id;
    private String nums;

    /**
     * beanCart and getBasket_specs_arr() must both be non-null, otherwise this throws
     * NullPointerException.
     */
    public ShoppingCartBeanPost(ShoppingCartGoodsBean beanCart){
        this.nums = beanCart.getGoods_num();
        this.spec_id = beanCart.getBasket_specs_arr().getSpec_id();
        this.goods_id = beanCart.getGoods_id();
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
