/*
 * Maps the prepaid card order detail JSON with fastjson, including a nested store block with name,
 * contact and address. The view model copies these fields into PrepaidCardDetailUiBean. Status
 * stays a string code that the UI bean compares against "1", "2" and "-1".
 */
package com.velsanix.main.activity.offline.card.detail;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PrepaidCardDetailBean implements Serializable {

    @JSONField(name = "end_time")
    public String endTime;
    @JSONField(name = "order_type")
    public String orderType;
    @JSONField(name = "coupon_no")
    public String couponNo;
    @JSONField(name = "coupon_content")
    public String couponContent;
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "residual_value")
    public String residualValue;
    @JSONField(name = "goods_name")
    public String goodsName;
    @JSONField(name = "spec_thumb")
    public String specThumb;
    @JSONField(name = "store_info")
    public StoreInfoBean storeInfo;

    public static class StoreInfoBean implements Serializable{

        @JSONField(name = "name")
        public String name;
        @JSONField(name = "contact")
        public String contact;
        @JSONField(name = "address")
        public String address;

    }
}
