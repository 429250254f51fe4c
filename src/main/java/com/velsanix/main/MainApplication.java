/*
 * Starts the IM presenter whenever the app becomes visible and destroys it when the app is hidden,
 * following every change of the shared visibility flag.
 */
package com.velsanix.main;

import com.velsanix.common.CommonAppConfig;
import com.xm.IMPresenter;

public class MainApplication {

    public void init() {
        CommonAppConfig.getInstance().getAppVisibleObserver().observeForever(isVisible->{
            if (isVisible) {
                IMPresenter.getInstance().init();
            } else {
                IMPresenter.getInstance().destroy();
            }
        });
    }
}
