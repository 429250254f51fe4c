/*
 * Holds the promotion summary: withdrawable and pending cash, earnings figures, relationship
 * counts, a banner list and a group code, each group in its own nested class. The nested classes
 * are non-static, so each of their instances belongs to a PromotionSummaryBean. Gson names apply
 * where a JSON key cannot be a Java name.
 */
package com.velsanix.main.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PromotionSummaryBean {
    private CashOut price;
    private InCome earnings;
    private Relationship relationship;
    /**
     * Defaults to an empty list, so callers can iterate it without a null check when no banners
     * were set. getBanner returns this same list.
     */
    private List<UserBannerBean> banner = new ArrayList<>();
    private GroupCode group_code;

    public CashOut getPrice() {
        return price;
    }

    public InCome getEarnings() {
        return earnings;
    }

    public Relationship getRelationship() {
        return relationship;
    }

    public List<UserBannerBean> getBanner() {
        return banner;
    }

    public GroupCode getGroup_code() {
        return group_code;
    }


    public class CashOut{
        private String withdrawal_amount;//可提现金额
        private String wait_settlement_amount;//待结算金额

        public String getWithdrawal_amount() {
            return withdrawal_amount;
        }

        public String getWait_settlement_amount() {
            return wait_settlement_amount;
        }
    }
    public class InCome{
        private String clinch_order;//成交订单
        private String bonus;//奖金
        private String settlement;//待结算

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
    public class Relationship{
        private String level_one;//一级用户数
        private String level_two;//二级用户数
        /**
         * new is a reserved word in Java, so the field is named new_, and SerializedName maps it
         * to the JSON key new for Gson.
         */
        @SerializedName("new")
        private String new_;//新增用户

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

    public class GroupCode{
        private String code;

        public String getCode() {
            return code;
        }
    }
}
