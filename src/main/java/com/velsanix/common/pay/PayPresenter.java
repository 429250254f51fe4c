/*
 * Dispatches a payment by type, "ali" or "wx", to the matching builder after checking that an
 * activity is held, the target app is installed and the needed configuration is set. For "wx",
 * setWxAppID and setServiceNameWx must be called before pay. For both types, the callback set by
 * setPayCallback at that moment is handed to the builder. Once release clears the activity and
 * callback, both payment paths return early without a toast.
 */
package com.velsanix.common.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.R;
import com.velsanix.common.pay.ali.AliPayBuilder2;
import com.velsanix.common.pay.wx.WxPayBuilder;
import com.velsanix.common.utils.StringUtil;

import java.lang.ref.WeakReference;

public class PayPresenter {

    private Activity mActivity;
    private PayCallback mPayCallback;
    private String mWxAppID;
    private String mServiceNameWx;

    public PayPresenter(Activity activity) {
        mActivity = new WeakReference<>(activity).get();
    }

    public void setPayCallback(PayCallback callback) {
        mPayCallback = callback;
    }

    public void setWxAppID(String wxAppID) {
        mWxAppID = wxAppID;
    }

    public void setServiceNameWx(String serviceNameWx) {
        mServiceNameWx = serviceNameWx;
    }

    /**
     * 支付
     */
    public void pay(String payType, String orderParams, String payInfo) {
        // A null or empty type shows a tip and stops; any other type except "ali" or "wx" falls
        // through the switch and does nothing.
        if (TextUtils.isEmpty(payType)) {
            ToastUtilXM.show(R.string.wallet_tip_5);
            return;
        }
        switch (payType) {
            case "ali":
                aliPay(payInfo);
                break;
            case "wx":
                wxPay(orderParams);
                break;
        }
    }

    /**
     * 支付宝支付
     */
    private void aliPay(String payInfo) {
        if (mActivity == null) {
            return;
        }
        if (!CommonAppConfig.isAppExist("com.eg.android.AlipayGphone")) {
            ToastUtilXM.show(R.string.coin_ali_not_install);
            return;
        }
        if (TextUtils.isEmpty(payInfo)) {
            ToastUtilXM.show(R.string.pay_ali_not_enable);
            return;
        }
        AliPayBuilder2 builder = new AliPayBuilder2(mActivity, payInfo);
        // A null callback still makes the builder create its handler, which then discards the
        // result.
        builder.setPayCallback(mPayCallback);
        builder.pay();
    }

    /**
     * 微信支付
     */
    private void wxPay(String orderParams) {
        if (mActivity == null) {
            return;
        }
        // Unlike the other checks, an empty service name returns silently with no toast.
        if (TextUtils.isEmpty(mServiceNameWx)) {
            return;
        }
        if (!CommonAppConfig.isAppExist("com.tencent.mm")) {
            ToastUtilXM.show(R.string.coin_wx_not_install);
            return;
        }
        if (TextUtils.isEmpty(mWxAppID)) {
            ToastUtilXM.show(R.string.pay_wx_not_enable);
            return;
        }
        WxPayBuilder builder = new WxPayBuilder(mActivity, mWxAppID);
        builder.setOrderParams(StringUtil.contact(mServiceNameWx, orderParams));
        builder.setPayCallback(mPayCallback);
        builder.pay();
    }

    public void release() {
        mActivity = null;
        mPayCallback = null;
    }
}
