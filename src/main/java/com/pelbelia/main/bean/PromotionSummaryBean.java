/*
 * Holds the promotion overview: bound invite code, withdrawal amounts, earnings totals, referral
 * counts and banners. Each part is a nested non-static class filled from one response object. The
 * Gson annotation shows that Gson maps this structure.
 */
package com.pelbelia.main.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益推广概要
 */

public class PromotionSummaryBean {

    private GroupCode group_code;
    private CashOut price;
    private InCome earnings;
    private Relationship relationship;
    /**
     * The field starts as an empty list, so getBanner gives an empty list rather than null unless
     * something assigns the field.
     */
    private List<PromotionBannerBean> banner = new ArrayList<>();

    public CashOut getPrice() {
        return price;
    }

    public InCome getEarnings() {
        return earnings;
    }

    public Relationship getRelationship() {
        return relationship;
    }

    public List<PromotionBannerBean> getBanner() {
        return banner;
    }

    public GroupCode getGroup_code() {
        return group_code;
    }

    //    绑定的邀请码
    public class GroupCode{
        private String code;

        public String getCode() {
            return code;
        }
    }

//    提现概要
    public class CashOut{
        /**
         * Both amounts are raw strings; the withdrawable amount and the pending amount are parsed
         * by the caller.
         */
        private String wait_settlement_amount;
        private String withdrawal_amount;

        public String getWithdrawal_amount() {//可提现
            return withdrawal_amount;
        }

        public String getWait_settlement_amount() {//待可提现
            return wait_settlement_amount;
        }
    }

//    收益概要
    public class InCome{
        private String clinch_order;    //成交订单
        private String bonus;           //推广奖金
        private String settlement;      //已结算

        public String getClinch_order() {
            return clinch_order;
        }

        public String getBonus() {
            return bonus;
        }

        public String getSettlement() {
            return settlement;
        }
    }

    //    我的推广概要
    public class Relationship{
        private String level_one;
        private String level_two;
        @SerializedName("new")
        private String new_ ;

        public String getNew_() {
            return new_;
        }

        public String getLevel_one() {
            return level_one;
        }

        public String getLevel_two() {
            return level_two;
        }
    }


}
