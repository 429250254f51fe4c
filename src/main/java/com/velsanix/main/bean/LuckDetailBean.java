/*
 * Models the detail of one draw, mapped by fastjson from snake_case JSON keys to camelCase fields.
 * It nests lists of clicked periods with the user's draw codes, signed-up user heads, previous
 * periods and prize tiers. The outer list fields start as empty ArrayLists, so a missing key
 * leaves an empty list rather than null. Every nested class is static and Serializable, so the
 * whole tree serializes with the outer bean.
 */
package com.velsanix.main.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LuckDetailBean implements Serializable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "cover")
    public String cover;
    @JSONField(name = "expenses")
    public String expenses;
    @JSONField(name = "total_people_num")
    public String totalPeopleNum;
    @JSONField(name = "open_people_num")
    public String openPeopleNum;
    @JSONField(name = "draw_prize_value")
    public String drawPrizeValue;
    @JSONField(name = "condition_type")
    public String conditionType;
    @JSONField(name = "is_sign")
    public String isSign;
    @JSONField(name = "sign_status")
    public String signStatus;
    @JSONField(name = "winning_rate")
    public String winningRate; //开奖率
    @JSONField(name = "prize_city")
    public String prizeCity; //开奖地点
    /**
     * Each period entry carries its joined and limit counts and the user's own draw codes.
     */
    @JSONField(name = "click_periods")
    public List<ClickPeriodsBean> clickPeriods = new ArrayList<>();
    /**
     * Users who signed up, held as UserHead items.
     */
    @JSONField(name = "sign_user")
    public List<UserHead> signUser = new ArrayList<>();
    @JSONField(name = "previous")
    public List<PreviousBean> previous = new ArrayList<>(); //往期
    @JSONField(name = "prize")
    public List<PrizeBean> prize = new ArrayList<>(); //奖品

    /**
     * Static, so instances can be created during parsing without an enclosing LuckDetailBean.
     */
    public static class ClickPeriodsBean implements Serializable {
        /**
         * id : 2
         * draw_id : 3
         * draw_periods : 2
         * limit_joiner : 10
         * total_joiner : 2
         * is_sign : 0
         */

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "draw_id")
        public String drawId;
        @JSONField(name = "draw_periods")
        public String drawPeriods;
        @JSONField(name = "limit_joiner")
        public String limitJoiner;
        @JSONField(name = "total_joiner")
        public String totalJoiner;
        @JSONField(name = "is_sign")
        public String isSign;
        /**
         * Unlike the outer lists, this one has no initializer, so it is null when the key is
         * absent; check it before iterating.
         */
        @JSONField(name = "user_draw_code")
        public List<DrawCode> userDrawCode;
    }

    /**
     * One lucky number the user holds for a period, with its prize level and a win flag. The field
     * names keep the raw JSON snake_case.
     */
    public static class DrawCode implements Serializable {
        @JSONField(name = "lucky_no")
        public String lucky_no;
        @JSONField(name = "win_level")
        public String win_level;
        @JSONField(name = "is_win")
        public String is_win;
    }

    public static class PreviousBean implements Serializable {
        /**
         * id : 1
         * draw_periods : 1
         * limit_joiner : 0
         * total_joiner : 0
         * status : 1
         */

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "draw_periods")
        public String drawPeriods;
        @JSONField(name = "limit_joiner")
        public String limitJoiner;
        @JSONField(name = "total_joiner")
        public String totalJoiner;
        @JSONField(name = "status")
        public String status;

        /**
         * Maps "0", "1" and "2" to 未满人, 待开奖 and 已开奖. Null, empty or any other code gives an empty
         * string. The isEmpty check keeps the switch from throwing on null.
         */
        public String getStatusStr() {
            if (TextUtils.isEmpty(status)) return "";
            switch (status) {
                case "0":
                    return "未满人";
                case "1":
                    return "待开奖";
                case "2":
                    return "已开奖";
                default:
                    return "";
            }
        }

    }

    /**
     * One prize tier: its level id, name and description, plus the goods attached to it, the goods
     * cover and title, and the prize value as text such as 0.06.
     */
    public static class PrizeBean implements Serializable {

        // id : 20 等级id
        @JSONField(name = "id")
        public String id;

        // level : 一等奖 等级名称
        @JSONField(name = "level")
        public String level;

        // level_title : 苹果 等级描述
        @JSONField(name = "level_title")
        public String levelTitle;

        //prize_value : 0.06 商品价格
        @JSONField(name = "prize_value")
        public String prizeValue;

        // goods_id : 68 商品id
        @JSONField(name = "goods_id")
        public String goodsId;

        // cover :  商品封面
        @JSONField(name = "cover")
        public String cover;

        // title : 我是标题 商品名称
        @JSONField(name = "title")
        public String title;

    }
}
