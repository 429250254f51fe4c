/*
 * Holds the state shared by the verification activity and its two fragments and makes their server
 * calls. scanBean supplies the store id, coupon number and key to every request; nextPageTag tells
 * the activity which page to show; type, restAmount and canVerification are written by one screen
 * and read by another. Callers run each request method from a background lambda, and network or
 * parse errors propagate as exceptions.
 */
package com.velsanix.main.activity.offline.verification;

import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.activity.OffLineScanBean;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;

public class CardVerificationViewModel extends BaseViewModel {
    /**
     * Page tags posted to nextPageTag and matched in the activity's getFragment; cardVerification
     * is also the home page.
     */
    public static final String cardVerification = "0";
    public static final String prePaidCardAmountEdit = "1";

    /**
     * 2, 服务券
     * 3, 储值卡
     */
    public String type;
    /**
     * Starts true and is set false only after a successful prepaid verification, which hides the
     * verify button for the rest of this view model's life.
     */
    public Boolean canVerification = true;
    /**
     * Prepaid balance parsed from residualValue in setData; the amount screen rejects any input
     * larger than it.
     */
    public Double restAmount = 0d;
    public MutableLiveData<String> nextPageTag = new MutableLiveData<>();
    public OffLineScanBean scanBean = new OffLineScanBean();

    public CardVerificationViewModel() {
    }

    public Boolean isCoupon() {
        return CardVerificationUiBean.CARD_TYPE_COUPON.equals(type);
    }

    public Boolean isPrepaidCard() {
        return CardVerificationUiBean.CARD_TYPE_PREPAID_CARD.equals(type);
    }

    public MethodResultT<CardVerificationUiBean> getVerificationInfo() throws Exception {
        RespDTO r = ResponseParse.compatParse(
                HttpClient.getNetInstance()
                        .okPost("Store.GetVerificationOrderInfo")
                        .params("store_id", scanBean.storeId)
                        .params("coupon_no", scanBean.couponNo)
                        .params("coupon_key", scanBean.couponKey)
                        .execute(),
                CardVerificationBean.class);
        // On failure only the server message is passed on, and the data is null.
        if (!r.isSuc) {
            return new MethodResultT<>(false, r.msg, null);
        }
        CardVerificationUiBean cardVerificationUiBean = new CardVerificationUiBean();
        cardVerificationUiBean.goodsName = ((CardVerificationBean)r.data).goodsName;
        // specThumb and userNicename are renamed to goodsImgUrl and user; the other fields copy
        // across unchanged.
        cardVerificationUiBean.goodsImgUrl = ((CardVerificationBean)r.data).specThumb;
        cardVerificationUiBean.userId = ((CardVerificationBean)r.data).userId;
        cardVerificationUiBean.user = ((CardVerificationBean)r.data).userNicename;
        cardVerificationUiBean.couponNo = ((CardVerificationBean)r.data).couponNo;
        cardVerificationUiBean.status = ((CardVerificationBean)r.data).status;

        cardVerificationUiBean.orderType = ((CardVerificationBean)r.data).orderType;
        cardVerificationUiBean.residualValue = ((CardVerificationBean)r.data).residualValue;
        return new MethodResultT<>(true, "数据获取成功", cardVerificationUiBean);
    }

    public MethodResult verificationCoupon() throws Exception {
        // Same endpoint and parameters as the prepaid call below, but without the content and
        // amount fields.
        RespDTO r = ResponseParse.compatParse(
                HttpClient.getNetInstance()
                        .okPost("Store.HandleVerificationOrder")
                        .params("store_id", scanBean.storeId)
                        .params("coupon_no", scanBean.couponNo)
                        .params("coupon_key", scanBean.couponKey)
                        .execute(),
                CardVerificationBean.class);

        if (!r.isSuc) {
            return new MethodResult(false, r.msg);
        }
        return new MethodResult(true, "数据获取成功");
    }

    /**
     * Returns the raw response instead of a MethodResult so the caller can read its code as well
     * as isSuc and msg.
     */
    public RespDTO verificationPrepaidCard(String content, String amount) throws Exception {
        RespDTO r = ResponseParse.compatParse(
                HttpClient.getNetInstance()
                        .okPost("Store.HandleVerificationOrder")
                        .params("store_id", scanBean.storeId)
                        .params("coupon_no", scanBean.couponNo)
                        .params("coupon_key", scanBean.couponKey)
                        .params("goods_content", content)
                        .params("goods_value", amount)
                        .execute(),
                CardVerificationBean.class);
        return r;
    }

    public String getHomePage() {
        return cardVerification;
    }
}
