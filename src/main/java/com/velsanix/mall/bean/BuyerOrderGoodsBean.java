package com.velsanix.mall.bean;

import java.io.Serializable;

/**
 * One goods line of a buyer order (goods_list of Buyer.getGoodsOrderList and
 * Buyer.getGoodsOrderInfo). Read through the public fields.
 */
public class BuyerOrderGoodsBean implements Serializable {
    public String goods_id;
    public String goods_name;
    public String spec_name;
    public String spec_thumb;
    public String nums;
    public String price;
    public String give_score;
    /**
     * "1" gives 阳光 and "2" gives 果实.
     */
    public String give_set;
    public String receive_portion_allowance;

    public boolean isSunScoreType() {
        return "1".equals(give_set);
    }

    public boolean isFruitScoreType() {
        return "2".equals(give_set);
    }
}
