/*
 * Typed holder for a buyer's order detail, whose order info carries the goods list, empty by
 * default rather than null.
 */
package com.pelbelia.mall.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuyerOrderDetailBean implements Serializable {
    private OrderInfo order_info;

    public OrderInfo getOrder_info() {
        return order_info;
    }

    public class OrderInfo implements Serializable {
        List<BuyerOrderGoodsBean> goods_list = new ArrayList<>();

        public List<BuyerOrderGoodsBean> getGoods_list() {
            return goods_list;
        }
    }
}
