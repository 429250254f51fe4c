/*
 * Models one page of a card's consumption log as fastjson maps it from the server JSON: a page-end
 * flag plus a list of bill entries, each holding coupon, goods, operator and user fields as
 * strings. The list fragment's view model reads only four of these per entry: coupon number, add
 * time, goods value and residual value.
 */
package com.velsanix.main.activity.offline.card.detail;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class CouponLogHttpBean implements Serializable {

    @JSONField(name = "is_page_end")
    public int isPageEnd;

    @JSONField(name = "bill_list")
    public List<BillListBean> billList;

    /**
     * Amounts and times stay as the server's strings; nothing is parsed here, so any formatting
     * falls to the views that show them.
     */
    public static class BillListBean implements Serializable{

        @JSONField(name = "spell_goods_id")
        public String spellGoodsId;
        @JSONField(name = "residual_value")
        public String residualValue;
        @JSONField(name = "goods_value")
        public String goodsValue;
        @JSONField(name = "coupon_no")
        public String couponNo;
        @JSONField(name = "add_time")
        public String addTime;
        @JSONField(name = "operator_uid")
        public String operatorUid;
        @JSONField(name = "user_id")
        public String userId;
        @JSONField(name = "user_nicename")
        public String userNicename;
        @JSONField(name = "operator_nicename")
        public String operatorNicename;
        @JSONField(name = "goods_name")
        public String goodsName;
        @JSONField(name = "goods_content")
        public String goodsContent;

    }
}
