/*
 * Builds the submitted form of a cart row by copying its values from a ShoppingCartBean; message
 * can be replaced afterwards.
 */
package com.pelbelia.mall.bean;

import java.io.Serializable;

public class ShoppingCartBeanPost implements Serializable {
    private String  nums;
    private String spec_id;
    private String goods_id;
    private String message;


    /**
     * Fails with a NullPointerException if the row's chosen spec is unset.
     */
    public ShoppingCartBeanPost(ShoppingCartBean bean)
    {
        nums=bean.getGoods_num() ;
        spec_id =bean.getBasket_specs_arr().getId();
        goods_id =bean.getGoods_id();
        message=bean.getTotal().getNote();

    }
    public void setMessage(String message) {
        this.message = message;
    }


}
