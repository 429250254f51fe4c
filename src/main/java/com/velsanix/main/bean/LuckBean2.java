/*
 * Holds a summary of one draw period: the id, a period label, the joined and limit counts, a
 * status code, and the draw time both as a raw value and as text. Every field is a String with a
 * getter only. Comparing total_joiner with limit_joiner therefore needs parsing by the caller.
 */
package com.velsanix.main.bean;

import java.io.Serializable;

public class LuckBean2 implements Serializable {

    /**
     * id : 2
     * draw_periods : 第1期
     * total_joiner : 10
     * limit_joiner : 10
     * status : 0
     * winning_time : 1588235744
     * winning_time_text : 2020-04-30 10:22:24
     */

    private String id;  //抽奖id
    private String draw_periods; //第?期
    private String total_joiner; // 总关注人数
    private String limit_joiner; // 限制总人数
    private String status; //0 未满人 1 待开奖 2 已开奖
    private String winning_time; //开奖时间
    private String winning_time_text;  //开奖倒计时，为空表示不在开奖期间

    public String getId() {
        return id;
    }

    public String getDraw_periods() {
        return draw_periods;
    }

    public String getTotal_joiner() {
        return total_joiner;
    }

    public String getLimit_joiner() {
        return limit_joiner;
    }

    public String getStatus() {
        return status;
    }

    public String getWinning_time() {
        return winning_time;
    }

    public String getWinning_time_text() {
        return winning_time_text;
    }
}
