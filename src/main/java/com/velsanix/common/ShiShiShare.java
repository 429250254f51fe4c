package com.velsanix.common;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.other.ToastUtilXM;
import com.share.IShareInfo;
import com.share.MobShare;
import com.share.ShareInfo;

/**
 * The app's share cases on top of MobShare.
 */
public class ShiShiShare {

    private static final String PROMOTE_TITLE = "【示例商城】好物实实在在";
    private static final String PROMOTE_DESC = "一款实实在在的网购APP";

    /**
     * Invite link with the user's team code, as a web page with the app logo.
     */
    public static ShareInfo getPromoteShareInfo(String code) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.type = MobShare.NORMAL;
        shareInfo.title = PROMOTE_TITLE;
        shareInfo.desc = PROMOTE_DESC;
        shareInfo.imageUrl = CommonAppConfig.getLogo();
        String url = CommonAppConfig.getHost() + "/portal/index/reg";
        if (!TextUtils.isEmpty(code)) {
            url += "?invite=" + code;
        }
        shareInfo.url = url;
        shareInfo.isProduct = CommonAppConfig.isProduct();
        return shareInfo;
    }

    /**
     * Plain web share from the H5 page's params {title, content, image, url}.
     */
    public static void share(Context context, String params) {
        JSONObject object = JSON.parseObject(params);
        if (object == null) {
            return;
        }
        MobShare.shareNormalWeb(context, object.getString("title"), object.getString("content"),
                object.getString("url"), object.getString("image"));
    }

    /**
     * Share panel: WeChat friends get the mini program, Moments the web page.
     */
    public static void wxMinShare(Context context, final ShareInfo friend, final ShareInfo moments) {
        MobShare.shareWeb(context, new IShareInfo() {
            @Override
            public ShareInfo updateInfo(String name) {
                return MobShare.WE_CHAT_MOMENTS.equals(name) ? moments : friend;
            }

            @Override
            public void result(int code) {
                if (code == -1) {
                    ToastUtilXM.show("分享失败");
                }
            }
        });
    }

    /**
     * Lottery goods to a WeChat friend as the mini-program page of the draw.
     */
    public static void shareGoodsToWxMin2(Context context, String id, String cover, String title) {
        MobShare.shareWXMiniProgram(title, PROMOTE_DESC, cover,
                "pages/draw-details/draw-details?drawId=" + id, CommonAppConfig.isProduct());
    }
}
