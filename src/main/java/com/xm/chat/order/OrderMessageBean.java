/*
 * Holds one page of the order-list response as parsed by fastjson: the paging totals and the order
 * rows. Each field is bound to its snake_case JSON key through @JSONField.
 */
package com.xm.chat.order;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class OrderMessageBean  implements Serializable {

    /**
     * Boxed Integer, so an absent key leaves null rather than 0.
     */
    @JSONField(name = "total_page")
    public Integer totalPage;
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "list")
    public List<ListBean> list;

    /**
     * One order row; every value, including time, price and flags, stays a String and is converted
     * only where it is shown.
     */
    public static class ListBean implements Serializable {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "orderno")
        public String orderno;
        @JSONField(name = "goods_id")
        public String goodsId;
        @JSONField(name = "addtime")
        public String addtime;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "total")
        public String total;
        @JSONField(name = "spec_thumb")
        public String specThumb;
        /**
         * "1" marks a gold-coin exchange order, as read by OrderMessageUIBean.isExchange.
         */
        @JSONField(name = "is_exchange")
        public String isExchange;
        @JSONField(name = "goods_name")
        public String goodsName;
        @JSONField(name = "status_str")
        public String statusStr;
        @JSONField(name = "spell_status")
        public String spellStatus;
        @JSONField(name = "spell_status_str")
        public String spellStatusStr;
    }
}
