package com.velsanix.main.activity.fruits.exchange;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * One goods of the fruit exchange (Shop.getExchangeGoodsList). price is the fruits it costs;
 * isrecom "1" marks a recommended goods shown with its pictures.
 */
public class FruitsExchangeGoodsBean implements Serializable {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "thumb")
    public String thumb;
    @JSONField(name = "specs_name")
    public String specsName;
    @JSONField(name = "price")
    public String price;
    @JSONField(name = "pictures")
    public List<String> pictures;
    @JSONField(name = "isrecom")
    public String isrecom;
}
