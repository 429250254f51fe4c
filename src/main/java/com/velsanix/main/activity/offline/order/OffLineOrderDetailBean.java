/*
 * Holds one offline order detail response as parsed by fastjson, with every JSON key bound to a
 * public field through @JSONField. The top level groups five sections: order, express, shop,
 * store-order and store, and each is its own nested bean. The order section also carries a list of
 * goods lines. All leaf values are typed String, so numbers, flags and times arrive as raw text,
 * and the code that reads them does any parsing. Every class implements Serializable, so the whole
 * object graph can be serialized as one unit.
 */
package com.velsanix.main.activity.offline.order;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Each section is filled only when its key is present in the JSON. A section missing from the
 * response stays null, so readers must null-check a section before reading its fields.
 */
public class OffLineOrderDetailBean implements Serializable {

    @JSONField(name = "order_info")
    public OrderInfoBean orderInfo;
    @JSONField(name = "express_info")
    public ExpressInfoBean expressInfo;
    @JSONField(name = "shop_info")
    public ShopInfoBean shopInfo;
    @JSONField(name = "shop_store_order_info")
    public ShopStoreOrderInfoBean shopStoreOrderInfo;
    @JSONField(name = "store_info")
    public StoreInfoBean storeInfo;

    /**
     * Flat order record with several dozen fields. A key missing from the JSON leaves its field
     * null rather than an empty string or a default value.
     */
    public static class OrderInfoBean implements Serializable {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "centum_id")
        public String centumId;
        @JSONField(name = "goodsid")
        public String goodsid;
        @JSONField(name = "goods_name")
        public String goodsName;
        @JSONField(name = "shop_uid")
        public String shopUid;
        @JSONField(name = "uid")
        public String uid;
        /**
         * Flag-like keys such as is_export are kept as the server's raw text. This class does not
         * fix which values count as true.
         */
        @JSONField(name = "is_export")
        public String isExport;
        @JSONField(name = "nums")
        public String nums;
        /**
         * Amounts such as total, postage and actual_amount stay text, so no floating-point
         * rounding happens during parsing. Callers convert them when they need to do arithmetic.
         */
        @JSONField(name = "total")
        public String total;
        @JSONField(name = "postage")
        public String postage;
        @JSONField(name = "message")
        public String message;
        @JSONField(name = "orderno")
        public String orderno;
        /**
         * Time values such as paytime and addtime are plain strings. Their format is whatever the
         * server sends, because this class neither parses nor checks them.
         */
        @JSONField(name = "paytime")
        public String paytime;
        @JSONField(name = "commission")
        public String commission;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "isdel")
        public String isdel;
        @JSONField(name = "addtime")
        public String addtime;
        @JSONField(name = "actual_amount")
        public String actualAmount;
        @JSONField(name = "express_name")
        public String expressName;
        @JSONField(name = "express_thumb")
        public String expressThumb;
        @JSONField(name = "express_code")
        public String expressCode;
        @JSONField(name = "settlement_time")
        public String settlementTime;
        @JSONField(name = "refund_status")
        public String refundStatus;
        @JSONField(name = "refund_shop_result")
        public String refundShopResult;
        @JSONField(name = "refund_starttime")
        public String refundStarttime;
        @JSONField(name = "refund_endtime")
        public String refundEndtime;
        @JSONField(name = "supply_order_id")
        public String supplyOrderId;
        @JSONField(name = "supply_code")
        public String supplyCode;
        @JSONField(name = "is_new")
        public String isNew;
        @JSONField(name = "liveuid")
        public String liveuid;
        @JSONField(name = "order_percent")
        public String orderPercent;
        @JSONField(name = "type")
        public String type;
        @JSONField(name = "status_name")
        public String statusName;
        @JSONField(name = "status_desc")
        public String statusDesc;
        @JSONField(name = "type_name")
        public String typeName;
        /**
         * The separate address parts and the formatted address are stored side by side. Nothing in
         * this class joins them, so a reader picks whichever form it needs.
         */
        @JSONField(name = "country")
        public String country;
        @JSONField(name = "province")
        public String province;
        @JSONField(name = "city")
        public String city;
        @JSONField(name = "area")
        public String area;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "address_format")
        public String addressFormat;
        @JSONField(name = "admin_id")
        public String adminId;
        @JSONField(name = "country_code")
        public String countryCode;
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "other_goods_id")
        public String otherGoodsId;
        @JSONField(name = "spec_tid")
        public String specTid;
        @JSONField(name = "tmp_id")
        public String tmpId;
        @JSONField(name = "tmp_desc")
        public String tmpDesc;
        @JSONField(name = "spec_id")
        public String specId;
        @JSONField(name = "spec_thumb_format")
        public String specThumbFormat;
        @JSONField(name = "spec_name")
        public String specName;
        @JSONField(name = "agreement_price")
        public String agreementPrice;
        @JSONField(name = "receive_time")
        public String receiveTime;
        @JSONField(name = "shipment_time")
        public String shipmentTime;
        @JSONField(name = "evaluate_time")
        public String evaluateTime;
        @JSONField(name = "cancel_time")
        public String cancelTime;
        @JSONField(name = "is_close_elder")
        public String isCloseElder;
        @JSONField(name = "manger_uid")
        public String mangerUid;
        @JSONField(name = "order_user_id")
        public String orderUserId;
        @JSONField(name = "spell_order_id")
        public String spellOrderId;
        @JSONField(name = "spell_goods_id")
        public String spellGoodsId;
        @JSONField(name = "delivery_type")
        public String deliveryType;
        @JSONField(name = "is_earnings")
        public String isEarnings;
        @JSONField(name = "is_close_group")
        public String isCloseGroup;
        @JSONField(name = "generation_time_stamp")
        public String generationTimeStamp;
        @JSONField(name = "verify_status")
        public String verifyStatus;
        @JSONField(name = "receive_allowance")
        public String receiveAllowance;
        /**
         * This field is declared as String, so its content is not mapped into a typed bean here.
         * Any structure inside it must be parsed by whoever reads it.
         */
        @JSONField(name = "supply_order_json_data")
        public String supplyOrderJsonData;
        @JSONField(name = "is_append_evaluate")
        public String isAppendEvaluate;
        @JSONField(name = "express_number")
        public String expressNumber;
        @JSONField(name = "username")
        public String username;
        @JSONField(name = "basket_orderno")
        public String basketOrderno;
        @JSONField(name = "is_spell")
        public String isSpell;
        @JSONField(name = "total_allowance")
        public String totalAllowance;
        @JSONField(name = "give_score")
        public String giveScore;
        @JSONField(name = "express_phone")
        public String expressPhone;
        @JSONField(name = "is_supply")
        public String isSupply;
        @JSONField(name = "is_hundred_spell")
        public String isHundredSpell;
        @JSONField(name = "trade_no")
        public String tradeNo;
        @JSONField(name = "is_exchange")
        public String isExchange;
        @JSONField(name = "is_store")
        public String isStore;
        @JSONField(name = "is_refund")
        public String isRefund;
        @JSONField(name = "is_allowance")
        public String isAllowance;
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "spec_thumb")
        public String specThumb;
        @JSONField(name = "store_id")
        public String storeId;
        /**
         * Goods lines are kept in the order of the JSON array. The list is null when the key is
         * absent and empty when the array is empty.
         */
        @JSONField(name = "goods_list")
        public List<GoodsListBean> goodsList;

        /**
         * A static nested class, so fastjson can build each list element without an outer
         * instance. It is also Serializable, so the elements serialize along with the parent.
         */
        public static class GoodsListBean implements Serializable {

            @JSONField(name = "goods_id")
            public String goodsId;
            @JSONField(name = "goods_name")
            public String goodsName;
            @JSONField(name = "spec_name")
            public String specName;
            @JSONField(name = "price")
            public String price;
            @JSONField(name = "nums")
            public String nums;
            @JSONField(name = "spec_thumb")
            public String specThumb;
            @JSONField(name = "is_new")
            public String isNew;
            @JSONField(name = "portion_allowance")
            public String portionAllowance;
            @JSONField(name = "receive_portion_allowance")
            public String receivePortionAllowance;
            @JSONField(name = "give_score")
            public String giveScore;
        }
    }

    /**
     * Express section with only two text fields. The whole section is null when the response omits
     * express_info.
     */
    public static class ExpressInfoBean implements Serializable {

        @JSONField(name = "state_name")
        public String stateName;
        @JSONField(name = "desc")
        public String desc;

    }

    /**
     * Shop profile section. Its counts and points scores are strings too, so sorting or comparing
     * them numerically needs explicit parsing first.
     */
    public static class ShopInfoBean implements Serializable {

        @JSONField(name = "uid")
        public String uid;
        @JSONField(name = "user_nicename")
        public String userNicename;
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "service_phone")
        public String servicePhone;
        @JSONField(name = "province")
        public String province;
        @JSONField(name = "city")
        public String city;
        @JSONField(name = "area")
        public String area;
        @JSONField(name = "address_format")
        public String addressFormat;
        @JSONField(name = "fictitious_sale_nums")
        public String fictitiousSaleNums;
        @JSONField(name = "certificate")
        public String certificate;
        @JSONField(name = "certificate_desc")
        public String certificateDesc;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "goods_nums")
        public String goodsNums;
        @JSONField(name = "other")
        public String other;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "service_points")
        public String servicePoints;
        @JSONField(name = "quality_points")
        public String qualityPoints;
        @JSONField(name = "express_points")
        public String expressPoints;
        @JSONField(name = "composite_points")
        public String compositePoints;
        @JSONField(name = "sale_nums")
        public String saleNums;
        @JSONField(name = "isattention")
        public String isattention;
        @JSONField(name = "thumb")
        public String thumb;
    }

    /**
     * Store-order section that carries the coupon number, verify time and consume type as text.
     */
    public static class ShopStoreOrderInfoBean implements Serializable {

        @JSONField(name = "verify_time")
        public String verifyTime;
        @JSONField(name = "store_goods_id")
        public String storeGoodsId;
        @JSONField(name = "consume_type")
        public String consumeType;
        @JSONField(name = "coupon_content")
        public String couponContent;
        @JSONField(name = "coupon_no")
        public String couponNo;
    }

    /**
     * Store section with its name, address and contact, all kept as text.
     */
    public static class StoreInfoBean implements Serializable {

        @JSONField(name = "name")
        public String name;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "contact")
        public String contact;
    }
}
