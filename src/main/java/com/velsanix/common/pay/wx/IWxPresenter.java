/*
 * Declares calls taking a code string, returning single-bind live data or a MethodResult, plus
 * destroy.
 */
package com.velsanix.common.pay.wx;

import com.lib.mvvm.livedata.SingleBindLiveData;
import com.lib.mvvm.mvvm.function.MethodResult;

public interface IWxPresenter {

    SingleBindLiveData<String> requestWx(String code);

    MethodResult bindWX(String code);

    void destroy();
}
