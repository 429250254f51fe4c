/*
 * Holds the order id and navigation state for the prepaid card detail screens and loads the
 * detail. getPrepaidCardDetail signs the request with an MD5 of the current Unix time in seconds,
 * the user's token and uid, and a sign key. It posts that with the order id and maps the server
 * bean onto a PrepaidCardDetailUiBean. A failed response comes back as a false result carrying the
 * server message, not as an exception.
 */
package com.velsanix.main.activity.offline.card.detail;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.MD5Util;
import com.velsanix.common.utils.StringUtil;

public class PrepaidCardDetailViewModel extends BaseViewModel {

    /**
     * Posted through navigation; the activity opens the consumption log when it observes this
     * value.
     */
    public static final int PAGE_LOG = 0;

    //订单id
    public String id;



    /**
     * postValue may be called from any thread; observers receive the value on the main thread.
     */
    public void navigateToLog() {
        navigation.postValue(PAGE_LOG);
    }

    //获取消费卡详情
    public MethodResultT<PrepaidCardDetailUiBean> getPrepaidCardDetail() throws Exception {

        //时间戳
        String time = String.valueOf(System.currentTimeMillis() / 1000);

        CommonAppConfig instance = CommonAppConfig.getInstance();

        String token = instance.getToken();

        String uid = instance.getUid();

        String signKey = "YOUR_SIGN_KEY";
        // The signed text is time, token and uid joined as query pairs followed by the key; time
        // is also sent as its own parameter, so both must come from the same variable.
        String sign = MD5Util.getMD5(StringUtil.contact("time=", time, "&token=", token,
                "&uid=", uid, "&", signKey));


        //网络请求
        RespDTO<PrepaidCardDetailBean> respDTO = ResponseParse.compatParse(
                HttpClient.getNetInstance().okPost("Store.getUserConsumptionOrderInfo")
                        .params("time", time)
                        .params("sign", sign)
                        .params("shop_store_order_id", id)
                        .execute(),
                PrepaidCardDetailBean.class);

        // Any non-success response returns early with the message and a null bean.
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, null);
        }

        PrepaidCardDetailUiBean detailIBean = new PrepaidCardDetailUiBean();

        PrepaidCardDetailBean data = respDTO.data;

        detailIBean.goodsName=data.goodsName;

        detailIBean.goodsImgUrl = data.specThumb;

        // A successful response without store_info throws a NullPointerException here.
        detailIBean.shopName = data.storeInfo.name;

        detailIBean.endTime=data.endTime;

        detailIBean.status=data.status;

        detailIBean.code=data.couponNo;

        detailIBean.shopName=data.storeInfo.name;

        detailIBean.shopAddress=data.storeInfo.address;

        detailIBean.phoneNumber=data.storeInfo.contact;

        // The coupon content becomes the QR payload, while the coupon number becomes the displayed
        // code.
        detailIBean.qrcode=data.couponContent;//二维码值

        detailIBean.restAmount=data.residualValue;

        return new MethodResultT<>(true, "数据获取成功", detailIBean);

    }
}
