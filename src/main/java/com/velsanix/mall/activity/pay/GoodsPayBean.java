/*
 * Maps the payment-info response through fastjson annotations that rename snake_case keys to Java
 * fields. paylist starts as an empty list, so a response without that key still yields a list.
 */
package com.velsanix.mall.activity.pay;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsPayBean implements Serializable {

    @JSONField(name = "balance")
    public String balance;
    @JSONField(name = "coin")
    public String coin;
    @JSONField(name = "count_down_time")
    public String countDownTime;
    @JSONField(name = "wx_appid")
    public String wxAppid;
    @JSONField(name = "order_coin_pay")
    public String orderCoinPay;
    /**
     * 是否新用户
     */
    @JSONField(name = "is_new")
    public String isNew;
    @JSONField(name = "paylist")
    public List<PaylistBean> paylist = new ArrayList<>();

    /**
     * One channel entry, using the same type codes as GoodsPayListUiBean.
     */
    public static class PaylistBean implements Serializable {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "thumb")
        public String thumb;
        @JSONField(name = "type")
        public String type;
        @JSONField(name = "href")
        public String href;
    }
}
