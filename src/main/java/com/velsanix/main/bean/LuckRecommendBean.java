/*
 * Holds one recommended lottery item for display, with its cost, joiner counts, win rate, entry
 * condition type and prize. All values are Strings exposed through getters only.
 */
package com.velsanix.main.bean;

import java.io.Serializable;

public class LuckRecommendBean implements Serializable {
    private String id;
    private String cover;
    private String expenses; //抽奖费用
    private String open_people_num;// 参与人数
    private String title;
    private String winning_rate;//中奖几率
    private String condition_type; //1外卖订单 2店内消费 3购物
    private String total_people_num; //总参与人数
    private String prize_value; //奖品
    /**
     * Public and mutable, unlike the other fields, and it has no getter. It defaults to false, so
     * a caller must set it on whichever item is to be treated as the last one.
     */
    public boolean isLast = false;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getExpenses() {
        return expenses;
    }

    public String getOpen_people_num() {
        return open_people_num;
    }

    public String getWinning_rate() {
        return winning_rate;
    }

    public String getCondition_type() {
        return condition_type;
    }

    public String getTotal_people_num() {
        return total_people_num;
    }

    public String getPrize_value() {
        return prize_value;
    }

}
