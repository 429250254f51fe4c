package com.lib.push;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;

/**
 * 华为推送. Supported on Huawei devices; the push token is asked for off the main thread (the SDK
 * call blocks) and posted to ShiShiOfflinePushManager.pushToken.
 */
public class Huawei {

    private static final String APP_ID = "YOUR_HUAWEI_APP_ID";
    private static final String TOKEN_SCOPE = "HCM";

    public boolean isSupport(Context context) {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void register(Context context) {
        RxjavaExecutor.doInBackForever(() -> {
            String token = HmsInstanceId.getInstance(context).getToken(APP_ID, TOKEN_SCOPE);
            // An empty token is not posted.
            if (!TextUtils.isEmpty(token)) {
                ShiShiOfflinePushManager.pushToken.postValue(token);
            }
        });
    }
}
