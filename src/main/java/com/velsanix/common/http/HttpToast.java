package com.velsanix.common.http;

import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.other.ToastUtilXM;

import java.io.IOException;

/**
 * Shows a request failure as a toast. EndException means a response hook (session expired) has
 * already handled the response, so nothing is shown.
 */
public class HttpToast {

    public static void toastError(Throwable e) {
        if (e == null || e instanceof EndException) {
            return;
        }
        XMLog.e("HttpToast", e);
        if (e instanceof IOException) {
            ToastUtilXM.show("网络请求失败");
            return;
        }
        ToastUtilXM.show(e.getMessage());
    }
}
