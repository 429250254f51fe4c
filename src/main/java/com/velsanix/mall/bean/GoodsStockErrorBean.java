package com.velsanix.mall.bean;

import java.io.Serializable;

/**
 * A goods that is out of stock, one per info entry of an order reply with code 10010.
 */
public class GoodsStockErrorBean implements Serializable {
    private String goods_name;
    private String goods_thumb;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }
}
