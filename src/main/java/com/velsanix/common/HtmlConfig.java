/*
 * Builds two server URLs on CommonAppConfig.getHost(): a deprecated payment notify path and a
 * logistics page ending in "?".
 */
package com.velsanix.common;

public class HtmlConfig {

    //支付宝-支付成功后返回----->改版后返回

    @Deprecated
    public final static String ALI_PAY_MALL_ORDER() {
        return CommonAppConfig.getHost() + "/Appapi/Shoppay/notify_ali";
    }

    //物流信息查看
    public final static String MALL_BUYER_WULIU() {
        return CommonAppConfig.getHost() + "/appapi/Express/index?";
    }

}
