/*
 * Holds the scan bean that the activity fills and the fragment uses through the shared activity
 * scope. It makes two POST calls, and each sends the bean's store id, coupon number and coupon
 * key. getVerificationInfo copies the returned coupon and buyer fields into a UI bean.
 * verification asks the server to mark the coupon as used and reports only success and a message.
 * Network and parse exceptions from either call propagate to the fragment.
 */
package com.velsanix.main.activity.offline.verification;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;

public class OffLineVerificationViewModel extends BaseViewModel {

    public OffLineScanBean scanBean = new OffLineScanBean();

    public MethodResultT<OffLineVerificationUIBean> getVerificationInfo() throws Exception {
        RespDTO<OffLineVerificationBean> dto = ResponseParse.parse(HttpClient.getInstance()
                .okPost("Store.GetVerificationOrderInfo")
                .params("store_id", scanBean.storeId)
                .params("coupon_no", scanBean.couponNo)
                .params("coupon_key", scanBean.couponKey)
                .execute(), OffLineVerificationBean.class);

        OffLineVerificationUIBean uiBean = new OffLineVerificationUIBean();
        // On failure the server's message is returned with null data.
        if (!dto.isSuc) {
            return new MethodResultT<>(false, dto.msg, null);
        }
        OffLineVerificationBean detailBean = (OffLineVerificationBean) dto.data;

        uiBean.goodsName = detailBean.goodsName;
        uiBean.goodsImgUrl = detailBean.specThumb;
        uiBean.userId = detailBean.userId;
        uiBean.user = detailBean.userNicename;
        uiBean.couponNo = detailBean.couponNo;
        uiBean.status = detailBean.status;

        return new MethodResultT<>(true, "数据获取成功", uiBean);
    }

    /**
     * The response body is parsed but its data is not read; success depends only on isSuc.
     */
    public MethodResult verification() throws Exception {
        RespDTO<OffLineVerificationBean> dto = ResponseParse.parse(HttpClient.getInstance()
                .okPost("Store.HandleVerificationOrder")
                .params("store_id", scanBean.storeId)
                .params("coupon_no", scanBean.couponNo)
                .params("coupon_key", scanBean.couponKey)
                .execute(), OffLineVerificationBean.class);

        if (!dto.isSuc) {
            return new MethodResult(false, dto.msg);
        }
        return new MethodResult(true, "数据获取成功");
    }
}
