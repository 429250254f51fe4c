/*
 * Holds the data for a luck home page: banners, categories, the draw entries with a draw date, a
 * DanMuBean list and one LuckHomeQuicklyBean. Its list fields start as empty lists, so on a fresh
 * instance their getters return empty lists rather than null.
 */
package com.velsanix.main.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LuckHomeBean implements Serializable {

    private List<BannerBean> banner = new ArrayList<>();
    private List<Category> category = new ArrayList<>();
    private List<LuckResult> draw_list = new ArrayList<>();
    private String draw_date;
    private List<DanMuBean> danMuList = new ArrayList<>();

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<Category> getCategory() {
        return category;
    }

    public List<LuckResult> getDraw_list() {
        return draw_list;
    }

    public String getDraw_date() {
        return draw_date;
    }

    public LuckHomeQuicklyBean getLuckHomeQuicklyBean() {
        return luckHomeQuicklyBean;
    }

    public void setLuckHomeQuicklyBean(LuckHomeQuicklyBean luckHomeQuicklyBean) {
        this.luckHomeQuicklyBean = luckHomeQuicklyBean;
    }

    /**
     * Declared after its accessors, and unlike the lists it starts as null.
     */
    private LuckHomeQuicklyBean luckHomeQuicklyBean;

    public List<DanMuBean> getDanMuList() {
        return danMuList;
    }

    /**
     * Replaces the list object itself rather than copying entries into the current one.
     */
    public void setDanMuList(List<DanMuBean> danMuList) {
        this.danMuList = danMuList;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing LuckHomeBean.
     */
    public class Category {
        private String id;
        private String title;
        private String subtitle;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }

    //抽奖列表
    public class LuckResult {
        private String id;
        private String draw_id;
        private String cover;
        private String draw_periods;
        private String status;

        public String getId() {
            return id;
        }

        public String getDraw_id() {
            return draw_id;
        }

        public String getCover() {
            return cover;
        }

        public String getDraw_periods() {
            return draw_periods;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Turns the status code into a display label: "0" gives "未满人", "1" gives "等待开奖" and "2"
         * gives "已开奖". A null, empty or any other code gives an empty string, so callers never get
         * null.
         */
        public String getStatus_Str() {
            if (TextUtils.isEmpty(status)) {
                return "";
            }
            switch (status) {
                case "0":
                    return "未满人";
                case "1":
                    return "等待开奖";
                case "2":
                    return "已开奖";
                default:
                    return "";
            }
        }
    }


}
