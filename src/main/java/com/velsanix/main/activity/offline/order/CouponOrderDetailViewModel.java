/*
 * Loads one buyer order by id and flattens the server's nested response into a
 * CouponOrderDetailUiBean. The request blocks on execute, so the fragment calls it from a
 * background executor. A server failure or an order with no goods returns a MethodResultT with
 * isSuc false and the server message, while any exception thrown by the request or the parsing
 * propagates to the caller's error handler.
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

import okhttp3.Response;

public class CouponOrderDetailViewModel extends BaseViewModel {
    /**
     * The order id, set by the host activity from its intent and read by the fragment for every
     * fetch.
     */
    public String id;

    public MethodResultT<CouponOrderDetailUiBean> getBuyerOrderDetail(String orderId) throws Exception {
        // Unix time in seconds; the signature is the MD5 of time, token and uid joined in that
        // fixed order with the sign key appended.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        String uid = appConfig.getUid();
        String token = appConfig.getToken();
        String signMd5 = MD5Util.getMD5(StringUtil.contact("time=", time, "&token=", token, "&uid=", uid, "&",
                "YOUR_SIGN_KEY"));
        // Only time, sign and orderid are sent as parameters; uid and token take part only through
        // the signature.
        Response resultStr = HttpClient.getNetInstance().okPost("Buyer.getGoodsOrderInfo")
                .params("time", time)
                .params("sign", signMd5)
                .params("orderid", orderId)
                .execute();
        RespDTO result = ResponseParse.compatParse(resultStr, CouponOrderDetailBean.class);
        if (!result.isSuc) return new MethodResultT<>(false, result.msg, null);

        CouponOrderDetailUiBean uiBean = new CouponOrderDetailUiBean();
        CouponOrderDetailBean resultData = (CouponOrderDetailBean) result.data;

        // An order with no goods is reported as a failure that reuses the server's message.
        if (resultData.orderInfo.goodsList == null || resultData.orderInfo.goodsList.size() == 0) {
            return new MethodResultT<>(false, result.msg, null);
        }

        // 只取第一个商品
        CouponOrderDetailBean.OrderInfoBean.GoodsListBean goodsListBean = resultData.orderInfo.goodsList.get(0);

        uiBean.goodsName = goodsListBean.goodsName;
        uiBean.goodsImgUrl = goodsListBean.specThumb;
        uiBean.format = goodsListBean.specName;
        uiBean.price = goodsListBean.price;
        uiBean.num = goodsListBean.nums;
        uiBean.sunNum = goodsListBean.giveScore;
        // status and orderType keep the raw codes that the bean's helper methods compare against.
        uiBean.status = resultData.orderInfo.verifyStatus;
        uiBean.qrcode = resultData.shopStoreOrderInfo.couponContent;
        uiBean.code = resultData.shopStoreOrderInfo.couponNo;
        uiBean.shopName = resultData.storeInfo.name;
        uiBean.shopAddress = resultData.storeInfo.address;
        uiBean.phoneNumber = resultData.storeInfo.contact;
        uiBean.sunSum = resultData.orderInfo.giveScore;
        uiBean.payAmount = resultData.orderInfo.actualAmount;
        uiBean.orderNo = resultData.orderInfo.orderno;
        uiBean.addTime = resultData.orderInfo.addtime;
        uiBean.useTime = resultData.shopStoreOrderInfo.verifyTime;
        uiBean.note = resultData.orderInfo.message;
        uiBean.payTypeName = resultData.orderInfo.typeName;
        uiBean.payTime = resultData.orderInfo.paytime;
        // These ids feed the fragment's goods-row click: id comes from spellGoodsId and groupId
        // from orderInfo.uid.
        uiBean.id = resultData.orderInfo.spellGoodsId;
        uiBean.groupId = resultData.orderInfo.uid;
        uiBean.otherGoodsId = resultData.orderInfo.otherGoodsId;
        uiBean.storeId = resultData.shopStoreOrderInfo.storeGoodsId;
        uiBean.inviteId = resultData.userEncryptStr;
        uiBean.orderType = resultData.shopStoreOrderInfo.orderType;
        uiBean.endTime = resultData.shopStoreOrderInfo.endTime;
        uiBean.restAmount = resultData.shopStoreOrderInfo.residualValue;


        return new MethodResultT<>(true, "数据获取成功", uiBean);
    }


}
