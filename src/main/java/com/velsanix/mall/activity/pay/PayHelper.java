/*
 * Opens the GoodsPayActivity route through ARouter and gives the caller a NewestLiveData that
 * later receives the payment result. Only the most recently created LiveData is remembered, so
 * starting another payment redirects every later setResult to the new one.
 */
package com.velsanix.mall.activity.pay;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.mvvm.livedata.NewestLiveData;

import java.lang.ref.WeakReference;

public class PayHelper {
    /**
     * A weak reference means a result posted after the caller has released its LiveData is
     * silently dropped.
     */
    private static WeakReference<NewestLiveData<PayResultCallBackBean>> weakReference;

    public static NewestLiveData<PayResultCallBackBean> payGroupProduct(String id, String amount) {
        return showPayDialog(id, amount, true, false, new NewestLiveData<>());
    }

    public static NewestLiveData<PayResultCallBackBean> payNormalProduct(String id, String amount) {
        return showPayDialog(id, amount, false, false, new NewestLiveData<>());
    }

    public static NewestLiveData<PayResultCallBackBean> payExchangeProduct(String id, String amount) {
        return showPayDialog(id, amount, false, true, new NewestLiveData<>());
    }

    /**
     * The group call sets only isGroup, the exchange call sets only isExchange, and the normal
     * call leaves both false.
     */
    private static NewestLiveData<PayResultCallBackBean> showPayDialog(String id, String amount, Boolean isGroup, Boolean isExchange, NewestLiveData<PayResultCallBackBean> data) {
        weakReference = new WeakReference<>(data);
        ARouter.getInstance()
                .build("/mall/GoodsPayActivity")
                .withString("id", id)
                .withString("amount", amount)
                .withBoolean("isGroup", isGroup)
                .withBoolean("isExchange", isExchange)
                .navigation();
        return data;
    }

    public static void setResult(boolean paySuccess, String orderId,String groupId) {
        if (weakReference == null) {
            return;
        }
        NewestLiveData<PayResultCallBackBean> data = weakReference.get();
        if (data == null) {
            return;
        }
        PayResultCallBackBean resultCallBackBean = new PayResultCallBackBean();
        resultCallBackBean.paySuccess = paySuccess;
        resultCallBackBean.orderId = orderId;
        resultCallBackBean.groupId = groupId;
        // postValue lets setResult be called from a background thread; the value reaches observers
        // on the main thread.
        data.postValue(resultCallBackBean);
    }

    public static void setResult(boolean paySuccess, String orderId) {
        // The two-argument form posts a result whose groupId is null.
        setResult(paySuccess, orderId,null);
    }
}
