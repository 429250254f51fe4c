/*
 * Holds the draw data for the luck section of the home screen: notices, the one_draw entries and
 * the draw list. MainHomeAdapter adds the luck section only when draw_list is non-empty, and it
 * passes the whole bean to the luck holder. All three lists start empty, and every nested type is
 * a static class whose getters and setters store values as given.
 */
package com.velsanix.main.bean;

import java.util.ArrayList;
import java.util.List;

public class MainHomeLuckBean {

    /**
     * Notice entries; this list has a getter but no setter.
     */
    private List<Notice> notice = new ArrayList<>();
    /**
     * one_draw entries, starting as an empty list.
     */
    private List<OneDraw> one_draw = new ArrayList<>();
    /**
     * The list the adapter checks: a null luck bean or an empty draw_list removes the luck
     * section.
     */
    private List<DrawList> draw_list = new ArrayList<>();

    public List<Notice> getNotice() {
        return notice;
    }

    public List<OneDraw> getOne_draw() {
        return one_draw;
    }

    public List<DrawList> getDraw_list() {
        return draw_list;
    }

    /**
     * A notice tied to a user, carrying the user's id, nickname and avatar along with a title.
     * Being static, it can be created without an enclosing MainHomeLuckBean.
     */
    public static class Notice {
        private String id;
        private String uid;
        private String user_nicename;
        private String avatar_thumb;
        private String title;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getAvatar_thumb() {
            return avatar_thumb;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Plain assignment, so a null argument is stored as null.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setAvatar_thumb(String avatar_thumb) {
            this.avatar_thumb = avatar_thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * An entry of one_draw. It has the same fields and accessors as DrawList, but the two are
     * separate types, so one cannot be passed where the other is expected.
     */
    public static class OneDraw {
        private String id;
        //标题
        private String title;
        //图片
        private String cover;
        //花费
        private String expenses;
        //开奖人数
        private String open_people_num;
        //中奖概率
        private String winning_rate;
        //开奖条件
        private String condition_type;
        //总人数
        private String total_people_num;
        //排序
        private String sort;
        //价值
        private String prize_value;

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

        /**
         * The rate is kept as text; callers that compare or show it as a number must parse it
         * first.
         */
        public String getWinning_rate() {
            return winning_rate;
        }

        /**
         * Returned as the raw code; this class gives the code no meaning.
         */
        public String getCondition_type() {
            return condition_type;
        }

        public String getTotal_people_num() {
            return total_people_num;
        }

        public String getSort() {
            return sort;
        }

        /**
         * Returned unchanged as text; no currency or number format is applied here.
         */
        public String getPrize_value() {
            return prize_value;
        }

        /**
         * These setters, like those in DrawList, only assign the field.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setExpenses(String expenses) {
            this.expenses = expenses;
        }

        public void setOpen_people_num(String open_people_num) {
            this.open_people_num = open_people_num;
        }

        public void setWinning_rate(String winning_rate) {
            this.winning_rate = winning_rate;
        }

        public void setCondition_type(String condition_type) {
            this.condition_type = condition_type;
        }

        public void setTotal_people_num(String total_people_num) {
            this.total_people_num = total_people_num;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setPrize_value(String prize_value) {
            this.prize_value = prize_value;
        }
    }

    /**
     * An entry of draw_list, the list whose size decides whether the luck section is shown. Its
     * fields match those of OneDraw one for one.
     */
    public static class DrawList {
        private String id;
        //标题
        private String title;
        //图片
        private String cover;
        //花费
        private String expenses;
        //开奖人数
        private String open_people_num;
        //中奖概率
        private String winning_rate;
        //开奖条件
        private String condition_type;
        //总人数
        private String total_people_num;
        //排序
        private String sort;
        //价值
        private String prize_value;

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

        /**
         * Kept as text like the other counts, so open_people_num and total_people_num must be
         * parsed before they can be compared.
         */
        public String getTotal_people_num() {
            return total_people_num;
        }

        public String getSort() {
            return sort;
        }

        public String getPrize_value() {
            return prize_value;
        }

        /**
         * Setters store each value as given, with no check for null, empty or numeric form.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setExpenses(String expenses) {
            this.expenses = expenses;
        }

        public void setOpen_people_num(String open_people_num) {
            this.open_people_num = open_people_num;
        }

        public void setWinning_rate(String winning_rate) {
            this.winning_rate = winning_rate;
        }

        public void setCondition_type(String condition_type) {
            this.condition_type = condition_type;
        }

        public void setTotal_people_num(String total_people_num) {
            this.total_people_num = total_people_num;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setPrize_value(String prize_value) {
            this.prize_value = prize_value;
        }
    }


}
