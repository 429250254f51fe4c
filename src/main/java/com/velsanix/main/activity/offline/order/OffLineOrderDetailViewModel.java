/*
 * Fetches one buyer order's details and flattens the nested response into a single UI bean for the
 * order detail screen. The request is signed with an MD5 of the current time, session token, uid
 * and a fixed key, and is posted along with the order id. A server failure or an empty goods list
 * yields an unsuccessful result with no data. Exceptions from the network call or parsing
 * propagate to the caller.
 */
package com.velsanix.main.activity.offline.order;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.MD5Util;
import com.velsanix.common.utils.StringUtil;

public class OffLineOrderDetailViewModel extends BaseViewModel {
    public String id;

    public MethodResultT<OffLineOrderDetailUiBean> getBuyerOrderDetail(String orderid) throws Exception {
        // Seconds since the epoch, truncated; for example 1234567 ms becomes "1234". The same
        // string is hashed and sent as the time param, so both must come from this one variable.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        CommonAppConfig commonAppConfig = CommonAppConfig.getInstance();
        String uid = commonAppConfig.getUid();
        // The signed text has a fixed field order: time, token, uid, then the key. Reordering the
        // fields or changing any separator yields a different digest.
        String Sign = MD5Util.getMD5(StringUtil.contact(
                "time=", time,
                "&token=", commonAppConfig.getToken(),
                "&uid=", uid,
                "&", "YOUR_SIGN_KEY"));
        RespDTO<OffLineOrderDetailBean> dto = ResponseParse.parse(HttpClient.getNetInstance()
                .okPost("Buyer.getGoodsOrderInfo")
                .params("time", time)
                .params("sign", Sign)
                .params("orderid", orderid)
                .execute(), OffLineOrderDetailBean.class);

        // On failure the server's message is passed through with null data.
        if (!dto.isSuc) {
            return new MethodResultT<>(false, dto.msg, null);
        }
        OffLineOrderDetailUiBean uiBean = new OffLineOrderDetailUiBean();
        OffLineOrderDetailBean detailBean = (OffLineOrderDetailBean) dto.data;

        // An order with no goods is reported as a failure, carrying whatever message the response
        // had. orderInfo, shopStoreOrderInfo and storeInfo are dereferenced without checks, so if
        // one is absent a NullPointerException reaches the caller.
        if (detailBean.orderInfo.goodsList == null || detailBean.orderInfo.goodsList.size() == 0) {
            return new MethodResultT<OffLineOrderDetailUiBean>(false, dto.msg, null);
        }

        // Only the first goods entry feeds the item fields; any further entries are ignored.
        OffLineOrderDetailBean.OrderInfoBean.GoodsListBean orderInfo = detailBean.orderInfo.goodsList.get(0);

        uiBean.goodsName = orderInfo.goodsName;
        uiBean.goodsImgUrl = orderInfo.specThumb;
        uiBean.format = orderInfo.specName;
        uiBean.price = orderInfo.price;
        uiBean.num = orderInfo.nums;
        uiBean.sunNum = orderInfo.giveScore;
        uiBean.status = detailBean.orderInfo.verifyStatus;
        uiBean.qrcode = detailBean.shopStoreOrderInfo.couponContent;
        uiBean.code = detailBean.shopStoreOrderInfo.couponNo;
        uiBean.shopName = detailBean.storeInfo.name;
        uiBean.shopAddress = detailBean.storeInfo.address;
        uiBean.phoneNumber = detailBean.storeInfo.contact;

        // These come from the order as a whole, while sunNum above is the first item's own
        // giveScore.
        uiBean.sunSum = detailBean.orderInfo.giveScore;
        uiBean.payAmount = detailBean.orderInfo.actualAmount;
        uiBean.orderNo = detailBean.orderInfo.orderno;
        uiBean.couponNo = detailBean.shopStoreOrderInfo.couponNo;
        uiBean.addTime = detailBean.orderInfo.addtime;
        uiBean.useTime = detailBean.shopStoreOrderInfo.verifyTime;
        uiBean.note = detailBean.orderInfo.message;
        uiBean.payTypeName = detailBean.orderInfo.typeName;
        uiBean.payTime = detailBean.orderInfo.paytime;
        uiBean.id = detailBean.orderInfo.spellGoodsId;
        uiBean.groupId = detailBean.orderInfo.uid;
        uiBean.otherGoodsId = detailBean.orderInfo.otherGoodsId;
        uiBean.storeId = detailBean.shopStoreOrderInfo.storeGoodsId;

        return new MethodResultT<OffLineOrderDetailUiBean>(true, "数据获取成功", uiBean);
    }
}
