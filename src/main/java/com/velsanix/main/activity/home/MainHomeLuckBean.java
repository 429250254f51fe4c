/*
 * Holds the home page's lucky-draw data as three lists: notices, single draws and a draw list,
 * each entry a plain holder of String fields. The lists start as empty ArrayLists and have getters
 * but no setters, so a bean built here hands out an empty list, not null, until the field is
 * written some other way. Each getter returns the same list instance, so changes made through it
 * change the bean. Values that look numeric, such as costs, rates and counts, are all kept as
 * Strings, so any arithmetic needs the caller to parse them first.
 */
package com.velsanix.main.activity.home;

import java.util.ArrayList;
import java.util.List;

public class MainHomeLuckBean {
    /**
     * Notice entries, held in a mutable list created along with the bean.
     */
    private List<Notice> notice = new ArrayList<>();
    /**
     * Single-draw entries, in the same kind of list as notice.
     */
    private List<OneDraw> one_draw = new ArrayList<>();
    /**
     * Read by MainHomeLuckViewHolder.setData, which passes this list to its adapter as the item
     * data.
     */
    private List<DrawList> draw_list = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so adding or clearing through it alters this bean.
     */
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
     * A notice line that ties a user (uid, nickname, thumbnail avatar) to a title. It is static,
     * so it can be created without a MainHomeLuckBean instance, and its fields stay null until
     * set.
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
     * One draw entry with the same ten String fields as DrawList. Nothing here fixes the format of
     * those values, for example whether winning_rate is a fraction or a percentage.
     */
    public static class OneDraw {

        private String id;
        private String title;
        private String cover;
        private String expenses;
        private String open_people_num;
        private String winning_rate;
        private String condition_type;
        private String total_people_num;
        private String sort;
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

        public String getTotal_people_num() {
            return total_people_num;
        }

        public String getSort() {
            return sort;
        }

        public String getPrize_value() {
            return prize_value;
        }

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
     * The same ten fields as OneDraw plus limit_joiner. The luck view holder reads cover, expenses
     * and limit_joiner from it to fill each card.
     */
    public static class DrawList {

        private String id;
        private String title;
        private String cover;
        private String expenses;
        private String open_people_num;
        private String winning_rate;
        private String condition_type;
        private String total_people_num;
        private String sort;
        private String prize_value;
        /**
         * Concatenated as is after "1/" in the card's rate label, with no parsing, so a value of
         * "50" shows as 1/50.
         */
        private String limit_joiner;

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

        public String getSort() {
            return sort;
        }

        public String getPrize_value() {
            return prize_value;
        }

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

        public String getLimit_joiner() {
            return limit_joiner;
        }

        public void setLimit_joiner(String limit_joiner) {
            this.limit_joiner = limit_joiner;
        }
    }
}
