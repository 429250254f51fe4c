/*
 * Holds one lottery record row, linking the record id to its draw through draw_id and carrying the
 * period, status, winning time and winning code as Strings. Fields are exposed through getters
 * only, so a record cannot be changed through this class.
 */
package com.velsanix.main.bean;

import java.io.Serializable;

public class LuckRecordBean implements Serializable {
    private String id;
    private String draw_id;
    private String name;
    private String thumb;//封面图片
    private String draw_periods;//参与期数
    private String status;//状态 1进行中 2已公布
    private String winning_time;//中奖时间
    private String winner_code; //中奖号码


    public String getId() {
        return id;
    }

    public String getDraw_id() {
        return draw_id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDraw_periods() {
        return draw_periods;
    }

    public String getStatus() {
        return status;
    }

    public String getWinning_time() {
        return winning_time;
    }

    public String getWinner_code() {
        return winner_code;
    }
}
