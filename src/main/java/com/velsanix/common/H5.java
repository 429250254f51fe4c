/*
 * Builds URLs for the app's web pages from either the server host or the group-page base. Every
 * URL goes through addParams, which adds status bar height, a fixed nav height, the app version,
 * the source, and the uid and token when both are stored. The nav* methods open the result through
 * RouteUtil.forwardWebView, and the other methods return it. The version code is looked up once
 * and cached in a static field shared by all calls.
 */
package com.velsanix.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.blankj.utilcode.util.BarUtils;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.common.utils.SpUtil;

public class H5 {
    /**
     * Stays null until getVersionCode succeeds. After a failure it stays null, so the next call
     * tries the lookup again.
     */
    static String sVersion;


    public static String getGroupPath() {

        // The default base is host + "/portal/spell/index/#/". The stored test URL replaces it
        // only when all of these hold: the test flag is on, server_host is non-empty and not
        // "product", and h5_test_url is non-empty. For example, server_host "dev" with a test URL
        // set uses the test URL.
        String serverHost = SpUtil.getInstance().getStringValue("server_host");
        String testPath = SpUtil.getInstance().getStringValue("h5_test_url");
        String groupPath = CommonAppConfig.getHost() + "/portal/spell/index/#/";
        if (CommonAppConfig.isTestEnvironment && !TextUtils.isEmpty(serverHost)&&
                !"product".equals(serverHost) && !TextUtils.isEmpty(testPath)) {
            groupPath = testPath;
        }

        return groupPath;
    }

    public static String getVersionCode() {

        if (TextUtils.isEmpty(sVersion)) {
            try {
                // Needs CommonApplication.sInstance to be set. Any exception is printed and the
                // method then returns null.
                PackageInfo packageInfo = CommonApplication.sInstance.getPackageManager()
                        .getPackageInfo(CommonApplication.sInstance.getPackageName(), 0);
                sVersion = "" + packageInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return sVersion;
    }

    public static String getRobotVerify() {
        return CommonAppConfig.getHost() + "/portal/index/robot";
    }

    public static String getDaBiPin(Context context) {
        String str=CommonAppConfig.getHost() + "/portal/game/competition?";

        return H5.addParams(str,context);
    }

    public static String addParams(String urlPath,Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(urlPath);
        // Adds "&" unless the URL already ends with "?" or "&". For example, "x?" becomes
        // "x?status_height=…", and "x?id=5" becomes "x?id=5&status_height=…".
        if (!urlPath.endsWith("&") && !urlPath.endsWith("?"))
            stringBuilder.append("&");
        // The status bar height is converted from pixels to dp. nav_height is always the literal
        // 44.
        stringBuilder.append("status_height=" + DpUtil.px2dp(context, BarUtils.getStatusBarHeight()));
        stringBuilder.append("&nav_height=" + "44");
        stringBuilder.append("&version=" + getVersionCode());
        stringBuilder.append("&source=android");

        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        // Session values are added only as a pair. If either the uid or the token is empty,
        // neither is sent.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)) {
            stringBuilder.append("&uid=").append(uid).append("&token=").append(token);
        }
        return stringBuilder.toString();
    }

    public static String getIndexUrl(Context mContext) {

        String s = H5.getGroupPath() + "pages/index/index?";
        s=H5.addParams(s,mContext);

        return new StringBuilder(s).toString();
    }


    /**
     * 导航到团长的拼团
     */
    public static void navLeaderGroupPage(Context mContext, String goodId, String leaderGroupId, String otherGoodsId) {

        String url = H5.getGroupPath() + "pages/group-manager-goods-details/group-manager-goods-details?id="
                + goodId + "&otherGoodsId=" + otherGoodsId + "&groupId=" + leaderGroupId;
        // The URL ends with a parameter value, so addParams joins its parameters with "&".
        url = H5.addParams(url, mContext);
        RouteUtil.forwardWebView(url);
    }

    public static void navLeaderGroupPage2(Context mContext, String id, String leaderGroupId, String groupGoodsId
            , String storeId, String mallId) {

        String url = H5.getGroupPath() + "pages/group-manager-goods-details/group-manager-goods-details?id="
                + id + "&groupId=" + leaderGroupId + "&otherGoodsId=" + groupGoodsId + "&inviteId=" + mallId + "&storeId=" + storeId;
        url = H5.addParams(url, mContext);
        RouteUtil.forwardWebView(url);
    }

    public static void navLeaderGroupPage3(Context mContext, String id
            , String storeId) {
        StringBuilder param = new StringBuilder();
        param.append(H5.getGroupPath())
                .append("pages/group-manager-goods-details/group-manager-goods-details?");
        // The group id is the current uid, added only when logged in. For example, uid 42 gives
        // "…?groupId=42&id=…&storeId=…".
        if (LoginStatusHelper.isLogin()) {
            param.append("groupId=" + CommonAppConfig.getInstance().getUid());
        }

        param.append("&id=")
                .append(id)
                .append("&storeId=")
                .append(storeId);
        param = new StringBuilder(H5.addParams(param.toString(), mContext));
        RouteUtil.forwardWebView(param.toString());
    }

    /**
     * 导航到普通的拼团
     */
    public static void navNormalGroupPage(Context mContext, String goodId, String groupId) {
        // The groupId argument is sent as otherGoodsId, and goodId is sent as id.
        String url = H5.getGroupPath() + "pages/goods-details/goods-details?otherGoodsId="
                + groupId + "&id=" + goodId + "";
        url = H5.addParams(url, mContext);
        RouteUtil.forwardWebView(url);
    }


    public static String getMyJoinGroupUrl(Context context) {
        String s = H5.getGroupPath() + "pages/my-center/my-center?";
        return H5.addParams(s,context);
    }
    //盲盒

    public static String getBox(Context context) {
        StringBuilder stringBuilder = new StringBuilder(CommonAppConfig.getHost()+"/portal/Game/Blind?");
        return H5.addParams(stringBuilder.toString(),context);
    }
    //里面两盲盒
    public static String getBlindlist(Context context) {
        // This URL already carries "isBackApp=1", so addParams adds "&" before its own parameters.
        StringBuilder stringBuilder = new StringBuilder(CommonAppConfig.getHost()+"/portal/game/blind_h5/#/history?isBackApp=1");
        return H5.addParams(stringBuilder.toString(),context);
    }


    public static String getShopHome(Context context) {
        String s = H5.getGroupPath() + "pages/individual-store-pages/store-management/store-management?";
        return H5.addParams(s,context);
    }

    /**
     * 抽奖活动详情
     */
    public static String getPrizeDetail(Context context, String id) {
        // The id and all added parameters come after "#". That puts them in the URL fragment, not
        // the query the server receives.
        String s = CommonAppConfig.getHost() + String.format("/appapi/draw_activity/info#/pages/draw-details/draw-details?drawId=%s", id);
        return H5.addParams(s,context);
    }

    public static String getDetail(String mResult, Context mContext) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(H5.getGroupPath())
                .append("pages/goods-details/goods-details?")
                .append("id=")
                .append(mResult);
        return H5.addParams(stringBuilder.toString(), mContext);
    }

    public static String getRedPacket(Context context, String id) {
        String s = CommonAppConfig.getHost() + String.format("/portal/spell/index/#/pages/red-packet/red-packet?orderId=%s", id);
        return H5.addParams(s,context);
    }

    public static String getSpellDetail(Context mContext, String id, String spell_group_type, String manager_uid, String group_type, String mall_id) {
        // The arguments fill the format in order. manager_uid goes to the group_manger_uid key,
        // and mall_id goes to store_spell_goods_id.
        String url = CommonAppConfig.getHost() + String.format("/appapi/?service=Spell.GetSpellGoodsInfo&id=%s&spell_group_type=%s&group_manger_uid=%s&group_type=%s&store_spell_goods_id=%s", id, spell_group_type, manager_uid, group_type, mall_id);
        return H5.addParams(url,mContext);
    }

}
