/*
 * Holds the new-user zone data: a list of banner slides and a list of goods. Both lists start as
 * empty ArrayLists and are reached through getters with no setters, which return the live lists.
 * Each goods entry is a set of String fields, prices and counts included. Those fields are exposed
 * only through getters, so code outside the class can read the values but not set them.
 */
package com.velsanix.main.activity.home;

import java.util.ArrayList;
import java.util.List;

public class NewUserZoneBean {
    private List<BannerBean> slide = new ArrayList<>();
    private List<GoodsBean> list = new ArrayList<>();

    /**
     * Returns the same list the bean holds, so changes made through it are seen by every other
     * reader.
     */
    public List<BannerBean> getSlide() {
        return slide;
    }

    public List<GoodsBean> getList() {
        return list;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing NewUserZoneBean, and
     * creating one in Java needs an outer instance, as in zone.new GoodsBean().
     */
    public class GoodsBean {
        private String id;
        private String name;
        private String sale_nums;
        private String status;
        private String total_num;
        private String hits;
        private String issale;
        private String type;
        /**
         * price, low_price and original_price are separate Strings and nothing here relates them,
         * so comparing them needs parsing by the caller.
         */
        private String price;
        private String low_price;
        private String original_price;
        private String commission;
        private String thumb;
        private String give_score;
        private String fictitious_sale_nums;
        private String postage;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSale_nums() {
            return sale_nums;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getHits() {
            return hits;
        }

        public String getIssale() {
            return issale;
        }

        public String getType() {
            return type;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getStatus() {
            return status;
        }

        public String getPostage() {
            return postage;
        }

        public String getCommission() {
            return commission;
        }

        public String getLow_price() {
            return low_price;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public String getGive_score() {
            return give_score;
        }
    }
}
