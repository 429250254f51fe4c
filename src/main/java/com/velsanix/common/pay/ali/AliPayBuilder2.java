/*
 * Starts an Alipay payment from a prebuilt pay string and reports the result to a PayCallback on
 * the thread that set it. pay runs PayTask.payV2 on a new thread, which posts the result map to
 * PayHandler. The handler maps resultStatus to onSuccess or onFailed. setPayCallback must be
 * called before pay; otherwise no handler exists and the result is only logged.
 */
package com.velsanix.common.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.velsanix.common.pay.PayCallback;
import com.velsanix.common.utils.L;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AliPayBuilder2 {

    private Activity mActivity;
    private String mPayInfo;
    private String mGoodsName;  //商品名称
    private String mMoney;      //商品价格
    private String mCallbackUrl; //回调地址
    private String mOrderParams;
    private PayHandler mPayHandler;

    public AliPayBuilder2(Activity activity, String payInfo) {
        mActivity = new WeakReference<>(activity).get();
        mPayInfo = payInfo;
    }

    public AliPayBuilder2 setPayCallback(PayCallback payCallback) {
        // The no-argument Handler constructor binds to the calling thread's Looper, so this must
        // run on a thread that has one, and the callback later runs on that thread.
        mPayHandler = new PayHandler(payCallback);
        return this;
    }

    public void setCallbackUrl(String callbackUrl) {
        mCallbackUrl = callbackUrl;
    }

    public void pay() {
        invokeAliPay();
    }

    /**
     * 调用支付宝支付
     */
    private void invokeAliPay() {
        Thread payThread = new Thread(new Runnable() {
            @Override
            public void run() {
                //调取支付宝接口
                Map<String, String> result = new PayTask(mActivity).payV2(mPayInfo, true);
                L.e("支付宝返回结果----->" + result);
                if (mPayHandler != null) {
                    //调用handler在主线程中，显示支付结果
                    //创建message，将支付结果封装
                    Message msg = Message.obtain();
                    msg.obj = result;
                    mPayHandler.sendMessage(msg);
                }

            }
        });
        payThread.start();
    }


    //静态内部类，将发送的消息交给主线程处理
    private static class PayHandler extends Handler {

        private PayCallback mPayCallback;

        public PayHandler(PayCallback payCallback) {
            mPayCallback = new WeakReference<PayCallback>(payCallback).get();
        }

        /**
         * 在消息循环中，从消息队列读取消息
         */
        @Override
        public void handleMessage(Message msg) {
            if (mPayCallback != null) {
                // 在主线程中，显示支付结果
                Map<String, String> map = (Map<String, String>) msg.obj;
                // 获取 下单结果 resultStatus
                String resultStatus = map.get("resultStatus");
                // resultStatus 为 9000 才是支付成功
                if ("9000".equals(resultStatus)) {
                    mPayCallback.onSuccess();
                } else {
                    // Any other status, including a missing resultStatus key, counts as failure.
                    mPayCallback.onFailed();
                }
            }
            // Clearing the callback means this handler reports at most one result.
            mPayCallback = null;
        }
    }


}
