package com.velsanix.main.activity.coupon.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class CouponGoodsBean implements Serializable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "thumb")
    public String thumb;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "total_num")
    public String totalNum;
    @JSONField(name = "postage")
    public String postage;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "issale")
    public String  issale;
    @JSONField(name = "price")
    public String price;
    @JSONField(name = "original_price")
    public String originalPrice;
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "sale_nums")
    public String saleNums;
    @JSONField(name = "hits")
    public String hits;
    @JSONField(name = "commission")
    public String commission;
    @JSONField(name = "is_exchange")
    public String isExchange;
    @JSONField(name = "fictitious_sale_nums")
    public String fictitiousSaleNums;
    @JSONField(name = "low_price")
    public String lowPrice;
    @JSONField(name = "allowance_amount")
    public String allowanceAmount;
    @JSONField(name = "give_score")
    public String giveScore;
    @JSONField(name = "is_new")
    public String isNew;
    @JSONField(name = "live_isshow")
    public String liveIsshow;
    /**
     * One entry per variant of the item, each with its own price, stock and code.
     */
    @JSONField(name = "specs")
    public List<SpecsBean> specs;

    /**
     * One variant of the goods item, mapped by fastjson key like the outer class; it must stay
     * Serializable for the outer object to serialize.
     */
    public static class SpecsBean implements Serializable {

        @JSONField(name = "spec_tid")
        public String specTid;
        @JSONField(name = "spec_id")
        public String specId;
        @JSONField(name = "spec_name")
        public String specName;
        @JSONField(name = "thumb")
        public String thumb;
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "agreement_price")
        public String agreementPrice;
        @JSONField(name = "give_score")
        public String giveScore;
        @JSONField(name = "spec_num")
        public String specNum;
        @JSONField(name = "spec_goods_code")
        public String specGoodsCode;
    }
}
