/*
 * Stand-in for ToastUtils' log interceptor (com.github.getActivity:ToastUtils, not served): logs the
 * text and lets the toast show.
 */
package com.hjq.toast;

import android.util.Log;

import com.hjq.toast.config.IToastInterceptor;

public class ToastLogInterceptor implements IToastInterceptor {

    @Override
    public boolean intercept(CharSequence text) {
        Log.i("ToastUtils", String.valueOf(text));
        return false;
    }
}
