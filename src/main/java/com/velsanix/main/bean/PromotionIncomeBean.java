/*
 * Holds the promotion earnings breakdown shown to the user: remaining, settled and pending
 * earnings, platform reward, closed orders and new-user earnings. Each value is a String with a
 * getter only, and the class adds nothing up, so any total must be computed by the caller.
 */
package com.velsanix.main.bean;

public class PromotionIncomeBean {
    private String surplus_earnings;//剩余收益
    private String settled_earnings;//已结算收益
    private String wait_settled_earnings;//待结算收益
    private String platform_reward;//平台奖励
    private String clinch_order;//成交订单
    private String pull_new;//拉新收益

    public String getSurplus_earnings() {
        return surplus_earnings;
    }

    public String getSettled_earnings() {
        return settled_earnings;
    }

    public String getWait_settled_earnings() {
        return wait_settled_earnings;
    }

    public String getPlatform_reward() {
        return platform_reward;
    }

    public String getClinch_order() {
        return clinch_order;
    }

    public String getPull_new() {
        return pull_new;
    }
}
