/*
 * Holds the home screen payload that MainHomeAdapter turns into sections: slide feeds the banner,
 * shoptwoclass the category row, new_zone_slide the new user area, spell_list the group purchase
 * area and list the feeds area. Every list starts empty, so a fresh instance yields empty lists
 * rather than null, and the adapter shows a section only when its list is non-empty. The nested
 * types carry all values, including prices and counts, as strings.
 */
package com.velsanix.main.bean;

import java.util.ArrayList;
import java.util.List;

public class MainHomeBean {
    /**
     * Banner entries; an empty list leaves the banner section out.
     */
    private List<BannerBean> slide = new ArrayList<>();
    /**
     * Category entries for the category row, shown only when non-empty.
     */
    private List<CateBean> shoptwoclass = new ArrayList<>();
    /**
     * Entries for the new user area, which the adapter also skips when this is empty.
     */
    private List<GoodsNewUserBean> new_zone_slide = new ArrayList<>();

    /**
     * Goods for the feeds section; the adapter adds that section only when this list is non-empty.
     */
    private List<GoodsBean> list = new ArrayList<>();

    /**
     * Group purchase entries, handed as a whole list to the group purchase holder.
     */
    private List<SuperSpellGroupBean> spell_list = new ArrayList<>();

    public List<BannerBean> getSlide() {
        return slide;
    }

    public List<CateBean> getShoptwoclass() {
        return shoptwoclass;
    }

    public List<GoodsNewUserBean> getNew_zone_slide() {
        return new_zone_slide;
    }

    public List<GoodsBean> getList() {
        return list;
    }

    public List<SuperSpellGroupBean> getSpell_list() {
        return spell_list;
    }

    /**
     * A group purchase entry. Unlike the other nested types it has setters, so its fields can be
     * filled or changed after creation. Counts, amounts and the price stay strings and must be
     * parsed before any arithmetic.
     */
    public class SuperSpellGroupBean {
        private String id;
        private String name;
        private String goods_id;
        private String specs_id;
        private String spell_nums;
        private String packet_amount;
        private String take_goods_nums;
        private String take_money_nums;
        private String thumbs;
        private String price;
        private String give_score;
        private String join_group_count;
        private String is_unlock;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSpecs_id() {
            return specs_id;
        }

        public String getSpell_nums() {
            return spell_nums;
        }

        public String getPacket_amount() {
            return packet_amount;
        }

        public String getTake_goods_nums() {
            return take_goods_nums;
        }

        public String getTake_money_nums() {
            return take_money_nums;
        }

        public String getThumbs() {
            return thumbs;
        }

        /**
         * Returned as text exactly as stored, with no formatting or number check.
         */
        public String getPrice() {
            return price;
        }

        public String getGive_score() {
            return give_score;
        }

        public String getJoin_group_count() {
            return join_group_count;
        }

        public String getIs_unlock() {
            return is_unlock;
        }

        /**
         * Each setter only assigns its field; nothing is validated, so null or empty values are
         * stored as given.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setSpecs_id(String specs_id) {
            this.specs_id = specs_id;
        }

        public void setSpell_nums(String spell_nums) {
            this.spell_nums = spell_nums;
        }

        public void setPacket_amount(String packet_amount) {
            this.packet_amount = packet_amount;
        }

        public void setTake_goods_nums(String take_goods_nums) {
            this.take_goods_nums = take_goods_nums;
        }

        public void setTake_money_nums(String take_money_nums) {
            this.take_money_nums = take_money_nums;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setGive_score(String give_score) {
            this.give_score = give_score;
        }

        public void setJoin_group_count(String join_group_count) {
            this.join_group_count = join_group_count;
        }

        public void setIs_unlock(String is_unlock) {
            this.is_unlock = is_unlock;
        }
    }

    /**
     * A category entry. As a non-static inner class, an instance needs an enclosing MainHomeBean,
     * and it offers getters only.
     */
    public class CateBean {
        private String gc_id;
        private String gc_name;
        private String gc_icon;
        private String type;
        private String jump;

        public String getGc_id() {
            return gc_id;
        }

        public String getGc_name() {
            return gc_name;
        }

        public String getGc_icon() {
            return gc_icon;
        }

        public String getType() {
            return type;
        }

        public String getJump() {
            return jump;
        }
    }

    /**
     * An entry of the new user area, holding a picture, a slide_url value, a type and two lines of
     * text, all read-only through getters.
     */
    public class GoodsNewUserBean {
        private String slide_pic;
        private String slide_url;
        private String type;
        private String title;
        private String subtitle;

        public String getSlide_pic() {
            return slide_pic;
        }

        public String getSlide_url() {
            return slide_url;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }

    /**
     * A goods item in the feeds list, read-only through getters. Numeric values such as price,
     * low_price, postage and the sale counts are strings, so a value that was never set comes back
     * as null rather than zero.
     */
    public class GoodsBean {
        private String id;
        private String name;
        private String sale_nums;
        private String fictitious_sale_nums;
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
        private String live_isshow;
        //商品邮费
        private String postage;
        private String commission;
        //商品低价
        private String low_price;
        //商品缩略图
        private String thumb;
        //赠送积分
        private String give_score;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSale_nums() {
            return sale_nums;
        }

        /**
         * Kept apart from sale_nums; this class does not combine the two.
         */
        public String getFictitious_sale_nums() {
            return fictitious_sale_nums;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getHits() {
            return hits;
        }

        public String getIssale() {
            // Returned as raw text; callers decide what its values mean.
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

        public String getLive_isshow() {
            return live_isshow;
        }

        public String getPostage() {
            return postage;
        }

        public String getCommission() {
            return commission;
        }

        /**
         * Stored separately from price and original_price; nothing here checks how the three
         * compare.
         */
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
