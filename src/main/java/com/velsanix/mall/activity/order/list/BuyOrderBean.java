/*
 * Holds one buyer order as parsed by fastjson from the server's order list. The JSONField names
 * map server keys onto fields, and all scalar values stay strings, including amounts, flags and
 * status codes. The order's status doubles as its row type in a multi-item list adapter. A nested
 * ShopInfoBean carries the seller's profile. Both classes are Serializable, so an order can be put
 * into a Bundle or Intent extra.
 */
package com.velsanix.mall.activity.order.list;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.mall.bean.BuyerOrderGoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Public fields with no accessors; callers read and compare the raw strings, for example
 * "1".equals(deliveryType).
 */
public class BuyOrderBean implements MultiItemEntity, Serializable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "uid")
    public String uid;
    @JSONField(name = "basket_orderno")
    public String basketOrderno;
    /**
     * The list screen routes on this: "1" opens the express order detail, "2" opens the pickup
     * detail route, and any other value makes a row click do nothing.
     */
    @JSONField(name = "delivery_type")
    public String deliveryType;
    @JSONField(name = "consume_type")
    public String consumeType;
    @JSONField(name = "goodsid")
    public String goodsid;
    @JSONField(name = "shop_uid")
    public String shopUid;
    @JSONField(name = "shop_name")
    public String shopName;
    @JSONField(name = "paytime")
    public String paytime;
    @JSONField(name = "addtime")
    public String addtime;
    @JSONField(name = "price")
    public String price;
    @JSONField(name = "postage")
    public String postage;
    @JSONField(name = "total")
    public String total;
    @JSONField(name = "total_allowance")
    public String totalAllowance;
    @JSONField(name = "give_score")
    public String giveScore;
    /**
     * "1" sends payment through the points exchange path; any other value, null included, takes
     * the normal payment path.
     */
    @JSONField(name = "is_exchange")
    public String isExchange;

    /**
     * Passed through NumberUtil.numberDealPrice as the amount to pay when a pending order is paid
     * from the list.
     */
    @JSONField(name = "actual_amount")
    public String actualAmount;
    @JSONField(name = "is_allowance")
    public String isAllowance;
    @JSONField(name = "spec_name")
    public String specName;
    @JSONField(name = "spec_thumb")
    public String specThumb;
    @JSONField(name = "verify_status")
    public String verifyStatus;
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "status_name")
    public String statusName;
    @JSONField(name = "goods_name")
    public String goodsName;
    @JSONField(name = "shop_info")
    public ShopInfoBean shopInfo;
    @JSONField(name = "spell_order_id")
    public String spellOrderId;
    @JSONField(name = "nums")
    public String nums;
    @JSONField(name = "is_spell")
    public String isSpell;
    @JSONField(name = "refund_status")
    public String refundStatus;//售后状态 0无 1售后中 2售后成功 3售后失败
    @JSONField(name = "is_append_evaluate")
    public String isAppendEvaluate;//是否已追评 0未追评 1已追评
    @JSONField(name = "is_close_elder")
    public String isCloseElder;
    @JSONField(name = "generation_time_stamp")
    public String generationTimeStamp;
    @JSONField(name = "is_close_group")
    public String isCloseGroup;
    /**
     * When paying, each entry's goods_id is joined with commas and sent to the new-user check
     * before payment starts.
     */
    @JSONField(name = "goods_list")
    public List<BuyerOrderGoodsBean> goodsList;


    /**
     * A multi-item adapter (BaseRecyclerViewAdapterHelper's MultiItemEntity) calls this to choose
     * the row layout. Orders therefore get a layout per status code, and the string is converted
     * with NumberUtil.toInt.
     */
    @Override
    public int getItemType() {
        return NumberUtil.toInt(this.status);
    }

    /**
     * Seller profile embedded in each order under "shop_info". Ratings, counts and location are
     * all kept as strings.
     */
    public static class ShopInfoBean implements Serializable {

        @JSONField(name = "uid")
        public String uid;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "user_nicename")
        public String userNicename;
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "other")
        public String other;
        @JSONField(name = "area")
        public String area;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "thumb")
        public String thumb;
        @JSONField(name = "certificate")
        public String certificate;
        @JSONField(name = "certificate_desc")
        public String certificateDesc;
        @JSONField(name = "goods_nums")
        public String goodsNums;
        @JSONField(name = "sale_nums")
        public String saleNums;
        @JSONField(name = "fictitious_sale_nums")
        public String fictitiousSaleNums;
        @JSONField(name = "service_phone")
        public String servicePhone;
        @JSONField(name = "province")
        public String province;
        @JSONField(name = "city")
        public String city;
        @JSONField(name = "address_format")
        public String addressFormat;
        @JSONField(name = "quality_points")
        public String qualityPoints;
        @JSONField(name = "service_points")
        public String servicePoints;
        @JSONField(name = "express_points")
        public String expressPoints;
        @JSONField(name = "composite_points")
        public String compositePoints;
    }
}
