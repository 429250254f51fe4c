/*
 * Maps a coupon order's detail JSON into nested public-field beans through fastjson. The top level
 * holds the order, a user string, and the shop, express, store and store-order sections, each
 * decoded into its own static nested class. Each @JSONField names the exact key, so renaming a
 * Java field keeps decoding intact, but editing a name value breaks that key. Every class is
 * Serializable, which Java serialization of the outer object needs: a non-null field of a
 * non-serializable type would make the write throw NotSerializableException.
 */
package com.velsanix.main.activity.offline.order;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class CouponOrderDetailBean implements Serializable {

    /**
     * The blank line does not detach the annotation; it still binds orderInfo to the order_info
     * key.
     */
    @JSONField(name = "order_info")

    public OrderInfoBean orderInfo;

    /**
     * Kept as an opaque string; nothing in these beans reads or decodes it.
     */
    @JSONField(name = "user_encrypt_str")
    public String userEncryptStr;

    @JSONField(name = "shop_info")
    public ShopInfoBean shopInfo;

    @JSONField(name = "express_info")
    public ExpressInfoBean expressInfo;

    @JSONField(name = "store_info")
    public StoreInfoBean storeInfo;

    @JSONField(name = "shop_store_order_info")
    public ShopStoreOrderInfoBean shopStoreOrderInfo;

    /**
     * Flat mirror of the order_info object. Apart from goodsList, every field is a String, so a
     * value sent as a number or boolean is stored as its text. A key the server omits leaves the
     * field null rather than empty.
     */
    public static class OrderInfoBean implements Serializable {

        /**
         * Keys such as total, uid and price match their field names but are still annotated. This
         * pins the mapping, so those keys keep decoding if the field is renamed.
         */
        @JSONField(name = "total")
        public String total;
        @JSONField(name = "uid")
        public String uid;
        /**
         * actualAmount, price, postage, commission and agreementPrice are text, so compare or add
         * them only after parsing; as strings, "9" sorts after "10".
         */
        @JSONField(name = "actual_amount")
        public String actualAmount;
        @JSONField(name = "basket_orderno")
        public String basketOrderno;
        @JSONField(name = "goodsid")
        public String goodsid;
        @JSONField(name = "shop_uid")
        public String shopUid;
        @JSONField(name = "orderno")
        public String orderno;
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "nums")
        public String nums;
        @JSONField(name = "type")
        public String type;
        /**
         * paytime, addtime and the other time keys stay text in whatever form the server sends;
         * nothing here converts them.
         */
        @JSONField(name = "paytime")
        public String paytime;
        @JSONField(name = "liveuid")
        public String liveuid;
        @JSONField(name = "give_score")
        public String giveScore;
        @JSONField(name = "spell_order_id")
        public String spellOrderId;
        @JSONField(name = "is_spell")
        public String isSpell;
        @JSONField(name = "postage")
        public String postage;
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "province")
        public String province;
        @JSONField(name = "city")
        public String city;
        @JSONField(name = "area")
        public String area;
        @JSONField(name = "country")
        public String country;
        @JSONField(name = "country_code")
        public String countryCode;
        @JSONField(name = "goods_name")
        public String goodsName;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "evaluate_time")
        public String evaluateTime;
        /**
         * isdel and the is_ keys are strings, not booleans, so test them by string comparison
         * against the values the server uses.
         */
        @JSONField(name = "isdel")
        public String isdel;
        @JSONField(name = "manger_uid")
        public String mangerUid;
        @JSONField(name = "spec_thumb")
        public String specThumb;
        @JSONField(name = "spec_name")
        public String specName;
        @JSONField(name = "supply_order_id")
        public String supplyOrderId;
        @JSONField(name = "addtime")
        public String addtime;
        @JSONField(name = "message")
        public String message;
        @JSONField(name = "is_refund")
        public String isRefund;
        @JSONField(name = "is_export")
        public String isExport;
        @JSONField(name = "receive_time")
        public String receiveTime;
        @JSONField(name = "delivery_type")
        public String deliveryType;
        @JSONField(name = "express_code")
        public String expressCode;
        @JSONField(name = "express_name")
        public String expressName;
        @JSONField(name = "express_number")
        public String expressNumber;
        @JSONField(name = "express_phone")
        public String expressPhone;
        @JSONField(name = "express_thumb")
        public String expressThumb;
        @JSONField(name = "is_exchange")
        public String isExchange;
        /**
         * specThumbFormat is a separate key from specThumb, as addressFormat is from address and
         * statusName from status. Each is decoded on its own, and neither is derived from the
         * other here.
         */
        @JSONField(name = "spec_thumb_format")
        public String specThumbFormat;
        @JSONField(name = "spec_tid")
        public String specTid;
        @JSONField(name = "spec_id")
        public String specId;
        @JSONField(name = "spell_goods_id")
        public String spellGoodsId;
        @JSONField(name = "cancel_time")
        public String cancelTime;
        @JSONField(name = "refund_status")
        public String refundStatus;
        @JSONField(name = "centum_id")
        public String centumId;
        @JSONField(name = "settlement_time")
        public String settlementTime;
        @JSONField(name = "is_earnings")
        public String isEarnings;
        @JSONField(name = "is_supply")
        public String isSupply;
        @JSONField(name = "commission")
        public String commission;
        @JSONField(name = "generation_time_stamp")
        public String generationTimeStamp;
        @JSONField(name = "order_user_id")
        public String orderUserId;
        @JSONField(name = "agreement_price")
        public String agreementPrice;
        @JSONField(name = "admin_id")
        public String adminId;

        @JSONField(name = "shipment_time")
        public String shipmentTime;
        @JSONField(name = "order_percent")
        public String orderPercent;
        @JSONField(name = "address_format")
        public String addressFormat;
        @JSONField(name = "tmp_id")
        public String tmpId;
        @JSONField(name = "tmp_desc")
        public String tmpDesc;
        @JSONField(name = "status_name")
        public String statusName;
        @JSONField(name = "status_desc")
        public String statusDesc;
        @JSONField(name = "other_goods_id")
        public String otherGoodsId;
        @JSONField(name = "is_append_evaluate")
        public String isAppendEvaluate;
        @JSONField(name = "is_new")
        public String isNew;
        @JSONField(name = "supply_code")
        public String supplyCode;
        /**
         * A String field, so any structure inside supply_order_json_data stays as unparsed text in
         * this bean.
         */
        @JSONField(name = "supply_order_json_data")
        public String supplyOrderJsonData;

        /**
         * The only collection in the order. Its elements decode into GoodsListBean, and the field
         * stays null when goods_list is absent, so check it before iterating.
         */
        @JSONField(name = "goods_list")
        public List<GoodsListBean> goodsList;
        @JSONField(name = "is_close_group")
        public String isCloseGroup;
        @JSONField(name = "is_close_elder")
        public String isCloseElder;
        @JSONField(name = "refund_starttime")
        public String refundStarttime;
        @JSONField(name = "refund_endtime")
        public String refundEndtime;
        @JSONField(name = "refund_shop_result")
        public String refundShopResult;
        @JSONField(name = "store_id")
        public String storeId;
        @JSONField(name = "verify_status")
        public String verifyStatus;
        @JSONField(name = "type_name")
        public String typeName;
        @JSONField(name = "total_allowance")
        public String totalAllowance;
        @JSONField(name = "is_hundred_spell")
        public String isHundredSpell;
        @JSONField(name = "is_allowance")
        public String isAllowance;
        @JSONField(name = "receive_allowance")
        public String receiveAllowance;
        @JSONField(name = "trade_no")
        public String tradeNo;
        @JSONField(name = "username")
        public String username;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "is_store")
        public String isStore;

        /**
         * One entry of goods_list. It reuses key names such as give_score, nums, price and
         * spec_name from the enclosing order, but each set is read from its own JSON object, so
         * per-item values can differ from the order-level ones.
         */
        public static class GoodsListBean implements Serializable {
            @JSONField(name = "give_score")
            public String giveScore;
            @JSONField(name = "goods_id")
            public String goodsId;
            @JSONField(name = "goods_name")
            public String goodsName;
            @JSONField(name = "nums")
            public String nums;
            @JSONField(name = "price")
            public String price;
            @JSONField(name = "spec_name")
            public String specName;
            /**
             * Per-item allowance fields; the order-level totals sit in totalAllowance and
             * receiveAllowance on OrderInfoBean.
             */
            @JSONField(name = "portion_allowance")
            public String portionAllowance;
            @JSONField(name = "spec_thumb")
            public String specThumb;
            @JSONField(name = "is_new")
            public String isNew;
            @JSONField(name = "receive_portion_allowance")
            public String receivePortionAllowance;
        }
    }


    /**
     * Decoded from shop_info. The score keys such as composite_points and the counts such as
     * sale_nums arrive as text, like every other field.
     */
    public static class ShopInfoBean implements Serializable {

        @JSONField(name = "uid")
        public String uid;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "thumb")
        public String thumb;

        /**
         * The field name keeps the key's spelling, isattention, unchanged.
         */
        @JSONField(name = "isattention")
        public String isattention;
        @JSONField(name = "composite_points")
        public String compositePoints;
        @JSONField(name = "quality_points")
        public String qualityPoints;
        @JSONField(name = "service_points")
        public String servicePoints;
        @JSONField(name = "express_points")
        public String expressPoints;
        @JSONField(name = "goods_nums")
        public String goodsNums;
        @JSONField(name = "sale_nums")
        public String saleNums;
        @JSONField(name = "fictitious_sale_nums")
        public String fictitiousSaleNums;
        @JSONField(name = "province")
        public String province;
        @JSONField(name = "city")
        public String city;
        @JSONField(name = "area")
        public String area;
        @JSONField(name = "address_format")
        public String addressFormat;
        @JSONField(name = "other")
        public String other;
        @JSONField(name = "user_nicename")
        public String userNicename;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "certificate")
        public String certificate;
        @JSONField(name = "certificate_desc")
        public String certificateDesc;
        @JSONField(name = "service_phone")
        public String servicePhone;

    }


    /**
     * Only desc and state_name are mapped; fastjson ignores the other keys of express_info by
     * default.
     */
    public static class ExpressInfoBean implements Serializable {

        @JSONField(name = "desc")
        public String desc;
        @JSONField(name = "state_name")
        public String stateName;
    }

    /**
     * Decoded from store_info. Like every section, the matching field on the outer bean stays null
     * when its key is missing from the response.
     */
    public static class StoreInfoBean implements Serializable {

        @JSONField(name = "name")
        public String name;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "contact")
        public String contact;
    }

    /**
     * Decoded from shop_store_order_info, alongside order_info rather than inside it, so read
     * these fields through shopStoreOrderInfo, not orderInfo.
     */
    public static class ShopStoreOrderInfoBean implements Serializable {

        @JSONField(name = "order_type")
        public String orderType;
        @JSONField(name = "residual_value")
        public String residualValue;

        /**
         * endTime and verifyTime are kept as strings with no parsing, so any date comparison or
         * formatting is left to the caller.
         */
        @JSONField(name = "end_time")
        public String endTime;
        @JSONField(name = "verify_time")
        public String verifyTime;
        @JSONField(name = "coupon_no")
        public String couponNo;
        @JSONField(name = "coupon_content")
        public String couponContent;
        @JSONField(name = "consume_type")
        public String consumeType;

        @JSONField(name = "store_goods_id")
        public String storeGoodsId;
    }

}
