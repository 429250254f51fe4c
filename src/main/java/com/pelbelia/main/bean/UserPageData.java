/*
 * Holds the data for a user's page: a banner list, an order summary, an account summary and a sign
 * flag, with the three nested types describing those parts. Only getters are exposed, and each
 * field except the banner list starts null until something other than these getters fills it.
 */
package com.pelbelia.main.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserPageData implements Serializable {

    /**
     * Starts as an empty list, so getBanner returns a list rather than null if this field is never
     * reassigned.
     */
    private List<Banner> banner = new ArrayList<>();
    private OrderInfo order_info;
    private UserAccount user_account;
    /**
     * Kept as a raw string that this class never interprets, so callers decide which values count
     * as signed.
     */
    private String is_sign;

    public OrderInfo getOrder_info() {
        return order_info;
    }

    public UserAccount getUser_account() {
        return user_account;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public String getIs_sign() {
        return is_sign;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing UserPageData
     * and can only be created through one. The counts are strings, so a caller that needs numbers
     * must parse them.
     */
    public class OrderInfo implements Serializable {
        //待支付
        private String wait_payment;
        //待发货
        private String wait_shipment;
        //待收货
        private String wait_receive;
        //待评价
        private String wait_evaluate;
        //退单数
        private String refund;

        public String getWait_payment() {
            return wait_payment;
        }

        public String getWait_shipment() {
            return wait_shipment;
        }

        public String getWait_receive() {
            return wait_receive;
        }

        public String getWait_evaluate() {
            return wait_evaluate;
        }

        public String getRefund() {
            return refund;
        }
    }

    /**
     * Also a non-static inner class. All four balances are strings, which leaves formatting and
     * arithmetic to callers.
     */
    public class UserAccount implements Serializable {
        //积分
        private String score;
        //金币
        private String prize;
        //幸运币
        private String coins;
        //余额
        private String draw;

        public String getScore() {
            return score;
        }

        public String getCoins() {
            return coins;
        }

        public String getDraw() {
            return draw;
        }

        public String getPrize() {
            return prize;
        }
    }

    /**
     * A non-static inner class for one banner entry. Every field, including https and target, is a
     * string that passes through unchecked.
     */
    public class Banner implements Serializable {
        private String https;
        private String image;
        private String url;
        private String target;
        private String title;
        private String id;
        private String description;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getHttps() {
            return https;
        }

        public String getUrl() {
            return url;
        }

        public String getTarget() {
            return target;
        }

        public String getDescription() {
            return description;
        }
    }
}
