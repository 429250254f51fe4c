package com.velsanix.common.pay.wx;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.other.ToastUtilXM;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.pay.PayCallback;

import java.lang.ref.WeakReference;

/**
 * WeChat payment: asks the server for the prepay order (service name plus the signed order
 * params), then hands a PayReq to WeChat. WeChat answers through
 * <application id>.wxapi.WXPayEntryActivity, which hands the answer back with
 * {@link #onPayResp(int)}; when WeChat does not take the request the payment counts as failed.
 */
public class WxPayBuilder {

    private Activity mActivity;
    private final String mAppId;
    private String mOrderParams;
    private PayCallback mPayCallback;
    /**
     * The payment waiting for WeChat's answer; the last request wins.
     */
    private static WxPayBuilder sWaiting;

    public WxPayBuilder(Activity activity, String appId) {
        mActivity = new WeakReference<>(activity).get();
        mAppId = appId;
    }

    /**
     * e.g. "Buyer.goodsOrderPay&uid=..&token=..&time=..&sign=..&orderid=..&type=.."
     */
    public WxPayBuilder setOrderParams(String orderParams) {
        mOrderParams = orderParams;
        return this;
    }

    public WxPayBuilder setPayCallback(PayCallback callback) {
        mPayCallback = callback;
        return this;
    }

    public void pay() {
        if (TextUtils.isEmpty(mOrderParams)) {
            return;
        }
        HttpClient.getInstance().post(mOrderParams, "getWxOrder")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code != 0 || info == null || info.length == 0) {
                            ToastUtilXM.show(msg);
                            failed();
                            return;
                        }
                        JSONObject obj = JSON.parseObject(info[0]);
                        invokeWxPay(obj);
                    }

                    @Override
                    public void onError() {
                        failed();
                    }
                });
    }

    private void invokeWxPay(JSONObject obj) {
        if (mActivity == null || obj == null) {
            failed();
            return;
        }
        PayReq req = new PayReq();
        req.appId = mAppId;
        req.partnerId = obj.getString("partnerid");
        req.prepayId = obj.getString("prepayid");
        req.packageValue = obj.getString("package");
        req.nonceStr = obj.getString("noncestr");
        req.timeStamp = obj.getString("timestamp");
        req.sign = obj.getString("sign");
        IWXAPI wxApi = WXAPIFactory.createWXAPI(mActivity, mAppId);
        wxApi.registerApp(mAppId);
        sWaiting = this;
        boolean sent = wxApi.sendReq(req);
        if (!sent) {
            sWaiting = null;
            ToastUtilXM.show("支付失败");
            failed();
        }
    }

    /**
     * Called by WXPayEntryActivity with WeChat's answer: BaseResp.ErrCode.ERR_OK is paid, any other
     * code (cancelled, failed) counts as failed.
     */
    public static void onPayResp(int errCode) {
        WxPayBuilder builder = sWaiting;
        sWaiting = null;
        if (builder == null) {
            return;
        }
        if (errCode != BaseResp.ErrCode.ERR_OK) {
            builder.failed();
        } else if (builder.mPayCallback != null) {
            builder.mPayCallback.onSuccess();
            builder.mPayCallback = null;
        }
    }

    private void failed() {
        if (mPayCallback != null) {
            mPayCallback.onFailed();
        }
        mPayCallback = null;
    }
}
