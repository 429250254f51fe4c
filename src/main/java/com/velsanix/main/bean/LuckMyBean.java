/*
 * Holds one entry of the user's own lottery participation: draw period, joiner counts, prize
 * outcome, redemption state and the lucky numbers held. Every value is kept as a String, including
 * flags and counts, so callers compare or parse them themselves. Only the read flag can be changed
 * through the class, via setIs_read. Each LuckyNumber in lucky_no describes one number and whether
 * it won.
 */
package com.velsanix.main.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LuckMyBean implements Serializable{

    private String id;
    private String user_id;
    private String draw_periods;//参与期数
    private String thumb;//商品封面
    private String name;
    private String has_prize;//是否中奖 1是 0否
    private String prize_str;//奖品名称
    private String total_joiner; //已参与人数
    private String limit_joiner;//需参与人数
    private String winner_code;
    private String winning_time;//中奖时间
    private String is_read;//是否已读 1是 0否
    private String status;//状态 0未参与完成 1参与结束 待揭晓或未中奖 2已揭晓且已中奖（待兑换 锦鲤可以转送）
    private String has_redeem;//是否已兑换 0否 1是
    private String type;//1购买获得 2赠送获得
    /**
     * Starts as an empty list rather than null, and getLucky_no returns this same list, so a
     * caller that changes the returned list changes the bean.
     */
    private List<LuckyNumber> lucky_no = new ArrayList<>();// 幸运号码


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

    public String getWinner_code() {
        return winner_code;
    }

    public String getWinning_time() {
        return winning_time;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getHas_prize() {
        return has_prize;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getPrize_str() {
        return prize_str;
    }

    public String getHas_redeem() {
        return has_redeem;
    }

    public String getType() {
        return type;
    }

    public List<LuckyNumber> getLucky_no() {
        return lucky_no;
    }

    /**
     * The only setter on the class, so a screen can mark the entry read in memory, for example by
     * passing "1".
     */
    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing LuckMyBean and cannot be
     * created without one; it has getters only.
     */
    public class LuckyNumber{
        private String lucky_no;
        private String is_win;

        private String win_level;

        public String getLucky_no() {
            return lucky_no;
        }

        public String getIs_win() {
            return is_win;
        }

        public String getWin_level() {
            return win_level;
        }

    }
}
