/*
 * Stand-in for ToastUtils' interceptor type (com.github.getActivity:ToastUtils, jitpack only, not
 * served): returning true stops the toast.
 */
package com.hjq.toast.config;

public interface IToastInterceptor {

    boolean intercept(CharSequence text);
}
