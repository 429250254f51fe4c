package com.velsanix.main.utils;

import android.content.Context;
import android.text.TextUtils;

import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.bean.BannerUIBean;
import com.velsanix.mall.activity.goods.GoodsDetailActivity;

/**
 * Opens what a banner points at: jump type "1" opens its url in the web page, type "2" opens the
 * goods page of its related id. Anything else, or an empty target, does nothing.
 */
public class BannerClickHelper {

    private static final BannerClickHelper sInstance = new BannerClickHelper();

    public static BannerClickHelper getInstance() {
        return sInstance;
    }

    public void OnJump(Context context, BannerUIBean bean) {
        if (bean == null) {
            return;
        }
        if (BannerUIBean.jumpTypeURL.equals(bean.jumpType)) {
            if (!TextUtils.isEmpty(bean.slideUrl)) {
                RouteUtil.forwardWebView(bean.slideUrl);
            }
        } else if (BannerUIBean.jumpTypeApp.equals(bean.jumpType)) {
            if (!TextUtils.isEmpty(bean.relateId)) {
                GoodsDetailActivity.forward(context, bean.relateId);
            }
        }
    }
}
