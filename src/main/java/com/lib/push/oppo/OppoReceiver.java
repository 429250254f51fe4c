/*
 * Receives Oppo push SDK results; only onRegister acts, posting the token string to
 * ShiShiOfflinePushManager.pushToken.
 */
package com.lib.push.oppo;

import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.lib.push.ShiShiOfflinePushManager;

public class OppoReceiver implements ICallBackResultService {
    @Override
    public void onRegister(int i, String s) {
        //s為pushToken
        Log.v("onRegister", i + "-->" + s);
        // Only result code 0 counts as success; for any other code the token is logged but not
        // posted.
        if (i == 0) {
            ShiShiOfflinePushManager.pushToken.postValue(s);
        }
    }

    @Override
    public void onUnRegister(int i) {
        //OPPO推送取消註冊
        Log.v("onUnRegister", i + "");
    }

    @Override
    public void onGetPushStatus(int i, int i1) {
        //OPPO推送狀態變化監測
    }

    @Override
    public void onGetNotificationStatus(int i, int i1) {
        //OPPO通知變化監測
    }

    @Override
    public void onSetPushTime(int i, String s) {
        //設置推送時間
    }
}
