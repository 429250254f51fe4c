/*
 * Builds the share content for a group-buy item and shows it in a QR code share dialog. In the
 * background it assembles one query string from the spell goods id, the user id and invite code
 * when logged in, the store id, an optional private-group flag and the team code. That query is
 * then used in the mini-program path, the web share link and the QR code request. The finished
 * bean is shown on the main thread, and an error is shown as a toast with its message.
 */
package com.velsanix.main.activity.offlinelife;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.main.activity.offline.dialog.OffLineShareBean;
import com.velsanix.main.activity.offline.dialog.ShareDialogShower;

import java.util.List;

public class OfflineLifeShare {

    /**
     * cardNo becomes the dialog description and cardName fills the bean's cashBack field. The
     * cashBack parameter only feeds the title.
     */
    public static void shareGroupGoods(FragmentActivity context,
                                       String imageUrl,
                                       String goodsName,
                                       String goodsPrice,
                                       String cardNo,
                                       String cardName,
                                       boolean isDividendPool,
                                       boolean isGeneralAgents,
                                       boolean useInviteCode,//是否使用邀请码
                                       String spellGoodsId,
                                       String storeId,
                                       String defaultImageUrl,
                                       String cashBack
    ) {
        RxjavaExecutor.doBackToMain(context, () -> {
            StringBuilder queryParameter = new StringBuilder();

            queryParameter.append("id=").append(spellGoodsId);

            // Logged-out users share a link with no uid or invite code. The invite code is added
            // only when useInviteCode is set and the user has a non-empty one.
            if (LoginStatusHelper.isLogin()) {
                queryParameter.append("&uid=").append(CommonAppConfig.getInstance().getUid());
                String inviteCode = CommonAppConfig.getInstance().getUserBean().inviteId;
                if (useInviteCode && !TextUtils.isEmpty(inviteCode)) {
                    queryParameter.append("&inviteId=" + inviteCode);//邀请码
                }
            }
            queryParameter.append("&storeId=").append(storeId);

            // isGeneralAgents marks the link as a private group with privateGroup=2.
            if (isGeneralAgents) {
                queryParameter.append("&privateGroup=2");//私有订单
            }

            //团队码
            if (LoginStatusHelper.isLogin()) {
                // Blocking request, made on the background thread. The code of the first returned
                // entry is used; a failed or empty reply leaves teamCode out.
                RespDTO<List<JSONObject>> result
                        = ResponseParse.parseList(HttpClient.getNetInstance()
                                .okPost("Agent.getCode")
                                .execute(),// 团队码
                        JSONObject.class);
                if (result.isSuc && result.data.size() > 0) {
                    String teamCode = result.data.get(0).getString("code");
                    if (!TextUtils.isEmpty(teamCode)) {
                        queryParameter.append("&teamCode=" + teamCode);
                    }
                }
            }


            // Example: logged in with uid 7, invite code X, team code T, spell goods id 9 and
            // storeId 3 gives id=9&uid=7&inviteId=X&storeId=3&teamCode=T.
            String paramStr = queryParameter.toString();
            // Example: cashBack "5" gives "...领5元商家补贴...". A deal without a red packet (null
            // cashBack) gives "0".
            String momentsTitle = "【示例商城】和我一起拼团，领${subsidies}元商家补贴，提现无门槛秒到账。".replace("${subsidies}", cashBack == null ? "0" : cashBack);


            // Falls back to defaultImageUrl when imageUrl is null or empty. The dialog's goods
            // image is always defaultImageUrl.
            String mi_url_image_url;
            if (!TextUtils.isEmpty(imageUrl)) {
                mi_url_image_url = imageUrl;
            } else {
                mi_url_image_url = defaultImageUrl;
            }

            // The mini-program path is relative, while the moments link is absolute on the
            // configured host and routes through a hash fragment. Both carry the same query.
            String mi_url = "/spell-pages/group-manager-goods-details/group-manager-goods-details?" + paramStr;

            String moments_url = CommonAppConfig.getHost() + "/portal/spell/share/#" + "/pages/group-manager-goods-details/group-manager-goods-details?" + paramStr;

            // The QR code is requested for the mini-program path with the query as content. On
            // failure qrUrl stays empty and the dialog is still shown.
            RespDTO<JSONObject> result = ResponseParse.parse(HttpClient.getNetInstance()
                            .okPost("ShareQrCode.GetQrCode")
                            .params("path", "/spell-pages/group-manager-goods-details/group-manager-goods-details")
                            .params("content", paramStr)
                            .execute(),
                    JSONObject.class);
            String qrUrl = "";
            if (result.isSuc) {
                qrUrl = result.data.getString("url");
            }

            OffLineShareBean bean = new OffLineShareBean();

            bean.miniTitle = momentsTitle;
            bean.miniText = "'好物实实在在";
            bean.miniImageUrl = mi_url_image_url;
            bean.miniUrl = mi_url;
            bean.isProduct = CommonAppConfig.isProduct();

            bean.momentsTitle = momentsTitle;
            bean.momentsText = "'好物实实在在";
            bean.momentsImageUrl = mi_url_image_url;
            bean.momentsUrl = moments_url;

            bean.goodsName = goodsName;
            bean.goodsImgUrl = defaultImageUrl;
            bean.describe = cardNo;
            bean.qrcodeImageUrl = qrUrl;
            bean.price = goodsPrice;
            bean.cashBack = cardName;
            bean.isExcellent = isDividendPool;

            XMLog.v("shareGroupGoods", bean.toString());
            return bean;
        }, bean -> {
            ShareDialogShower.showQrCodeDialog(context, bean);
        }, error -> {
            ToastUtilXM.show(error.getMessage());
        });
    }

}
