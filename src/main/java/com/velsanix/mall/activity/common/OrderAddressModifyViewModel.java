/*
 * Holds the order detail for the address change screen and sends its two requests. getOrderDetail
 * starts a background fetch that posts the parsed detail into one shared LiveData, or shows the
 * failure message as a toast. submitAddress later reads that stored detail for the order id and
 * sends it along with addressId, which the activity sets.
 */
package com.velsanix.mall.activity.common;

import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.MD5Util;
import com.velsanix.mall.bean.BuyerOrderDetailBean;

public class OrderAddressModifyViewModel extends BaseViewModel {
    /**
     * The same instance is returned from every getOrderDetail call, so later fetches post to the
     * observers already attached.
     */
    private MutableLiveData<BuyerOrderDetailBean> buyerOrderDetailBean = new MutableLiveData<>();;

    public MutableLiveData<BuyerOrderDetailBean> getOrderDetail(String orderId) {
        RxjavaExecutor.doInBackForever(() -> {
            RespDTO respDTO = getBuyerOrderDetail(orderId);
            if (respDTO.isSuc) {
                buyerOrderDetailBean.postValue((BuyerOrderDetailBean) respDTO.data);
            }else {
                // Thrown so that the error callback shows the server message as a toast.
                throw new IllegalStateException(respDTO.msg);
            }
        }, ex -> ToastUtilXM.show(ex.getMessage()));
        return buyerOrderDetailBean;
    }

    private RespDTO<BuyerOrderDetailBean> getBuyerOrderDetail(String orderId) throws Exception {
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        // Seconds rather than milliseconds, e.g. 12345678 ms gives "12345".
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String uid = appConfig.getUid();
        // The MD5 input is "time=<t>&token=<token>&uid=<uid>&" followed by a fixed suffix. The
        // keys are in alphabetical order.
        StringBuilder sb = new StringBuilder();
        sb.append("time=");
        sb.append(time);
        sb.append("&");
        sb.append("token=");
        sb.append(appConfig.getToken());
        sb.append("&");
        sb.append("uid=");
        sb.append(uid);
        sb.append("&");
        sb.append("YOUR_SIGN_SALT");
        String sign = MD5Util.getMD5(sb.toString());
        return ResponseParse.compatParse(HttpClient.getInstance().okPost("Buyer.getGoodsOrderInfo", "getBuyerOrderDetail")
                .params("time", time)
                .params("sign", sign)
                .params("orderid", orderId)
                .execute(), BuyerOrderDetailBean.class);
    }

    public MethodResult submitAddress() throws Exception {
        // Needs a detail already delivered by getOrderDetail, because getValue returns only a
        // value that postValue has already applied.
        String orderID = buyerOrderDetailBean.getValue().getOrder_info().getId();
        RespDTO<String> resp = ResponseParse.compatParse(HttpClient.getNetInstance().okPost("Buyer.UpdateOrderAddress")
                .params("time", System.currentTimeMillis())
                .params("sign", "sign_" + System.currentTimeMillis())
                .params("order_id", orderID)
                .params("address_id", addressId)
                .execute(), String.class);
        // Both branches pass the server message; only the success flag differs.
        if (resp.isSuc) {
            return new MethodResult(true, resp.msg);
        }else {
            return new MethodResult(false, resp.msg);
        }
    }

    public String addressId;
}
