/*
 * Holds the data for the draw home screen: banner slides, a list of user heads, a sign count and
 * the recommended draw goods. The list fields start as empty ArrayLists, so their getters return
 * empty rather than null lists when the source has no such key. The nested classes are inner, not
 * static, so each instance belongs to an enclosing LuckHomeQuicklyBean. Banner and LuckRecommend
 * describe the entries of the banner and list fields.
 */
package com.velsanix.main.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LuckHomeQuicklyBean implements Serializable {
    private List<Banner> banner = new ArrayList<>();
    private List<UserHead> three_user = new ArrayList<>();  //商品以关注数
    private String sign_count; //吐槽人数
    private List<LuckRecommend> list = new ArrayList<>();   //开奖商品

    public List<Banner> getBanner() {
        return banner;
    }

    public List<UserHead> getThree_user() {
        return three_user;
    }

    public String getSign_count() {
        return sign_count;
    }

    public List<LuckRecommend> getList() {
        return list;
    }

    /**
     * Only the picture and the link have getters; relate_id and type are kept in the object.
     */
    public class Banner {
        private String slide_pic; //首页轮播图片的地址
        private String slide_url; //轮播的跳转地址
        private String relate_id; //跳转id
        private String type;  //跳转类型，1，地址；2，应用内页id

        public String getSlide_pic() {
            return slide_pic;
        }

        public String getSlide_url() {
            return slide_url;
        }
    }

    /**
     * A draw period entry with a cover, a period and a status code that getStatus_Str turns into
     * text.
     */
    public class LuckResult {
        private String id;  //抽奖id
        private String draw_id; //商品id
        private String cover;  //图片地址
        private String draw_periods;  //第几期
        private String status;  //未满人/待开奖/已开奖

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
         * Maps "0", "1" and "2" to 未满人, 等待开奖 and 已开奖. Null, empty or other codes give an empty
         * string. The empty check prevents a NullPointerException in the switch.
         */
        public String getStatus_Str() {
            if (TextUtils.isEmpty(status)) return "";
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

    /**
     * One recommended draw goods item. Every value, percent included, is a String, so a rate such
     * as 45.00 stays text until the caller parses it.
     */
    public class LuckRecommend {
        private String id; //推荐商品id
        private String cover;   //图片地址
        private String title;
        private String expenses;    //每期消耗虾米
        private String total_joiner;    //参与抽奖人数(总满足人数)
        private String limit_joiner; //抽奖最大人数 (开奖人数)
        private String percent; //中奖率%

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getExpenses() {
            return expenses;
        }

        public String getTotal_joiner() {
            return total_joiner;
        }

        public String getLimit_joiner() {
            return limit_joiner;
        }

        public String getPercent() {
            return percent;
        }
    }

}
