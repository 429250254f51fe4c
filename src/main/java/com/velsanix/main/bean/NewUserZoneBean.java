/*
 * Holds the new user zone data: a banner list and a list of goods. Both start as empty lists, so a
 * fresh instance never returns null from its getters.
 */
package com.velsanix.main.bean;

import java.util.ArrayList;
import java.util.List;

public class NewUserZoneBean {
    private List<BannerBean> slide = new ArrayList<>();
    /**
     * Goods shown in the zone, typed as this class's own GoodsBean.
     */
    private List<GoodsBean> list = new ArrayList<>();

    public List<BannerBean> getSlide() {
        return slide;
    }

    public List<GoodsBean> getList() {
        return list;
    }

    /**
     * A goods item for this zone. It has the same name as MainHomeBean.GoodsBean but is a separate
     * type without live_isshow, so items from one list cannot be used where the other type is
     * expected. All values are strings returned as stored.
     */
    public class GoodsBean {
        private String id;
        private String name;
        private String sale_nums;
        private String total_num;
        private String hits;
        private String issale;
        private String type;
        //商品价格
        private String price;
        //商品原价
        private String original_price;
        //商品状态
        private String status;
        //商品邮费
        private String postage;
        private String commission;
        //商品低价
        private String low_price;
        //商品缩略图
        private String thumb;
        //赠送积分
        private String give_score;
        //虚拟销量
        private String fictitious_sale_nums;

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

        /**
         * Thumbnail value, returned as stored.
         */
        public String getThumb() {
            return thumb;
        }

        /**
         * Returned as text, so parse it before any price arithmetic.
         */
        public String getPrice() {
            return price;
        }

        public String getGive_score() {
            return give_score;
        }
    }
}
