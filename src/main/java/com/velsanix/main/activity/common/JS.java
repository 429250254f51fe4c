/*
 * Lets pages in a WebView call native actions through @JavascriptInterface methods: navigation,
 * finishing the host activity, payment, WeChat binding, share dialogs, clipboard, dialer, sound
 * playback and camera scanning. The WebView invokes these methods on its own bridge thread, not
 * the UI thread, so most UI and WebView work is wrapped in RxjavaExecutor calls. doBackToMain
 * takes a producer, a consumer of the produced value and, where given, an error lambda. Results go
 * back to the page through executeH5Method with a JavaScript call expression. All methods share
 * mContext and mWebView, and scanCode keeps a ProcessResultUtil that it creates once and then
 * reuses.
 */
package com.velsanix.main.activity.common;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.share.MobShare;
import com.share.ShareInfo;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.ShiShiShare;
import com.velsanix.common.activity.ScanActivity;
import com.velsanix.common.http.HttpCallbackX;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.ClickUtil;
import com.velsanix.common.utils.ProcessResultUtil;
import com.velsanix.common.xmwebview.CommonJS;
import com.velsanix.main.R;
import com.velsanix.main.activity.offline.dialog.OffLineShareBean;
import com.velsanix.main.activity.offline.dialog.ShareDialogShower;
import com.velsanix.main.dialog.ShareShopDialog;
import com.velsanix.main.dialog.ShareTypeDialog;
import com.velsanix.main.presenter.WxPresenter;
import com.velsanix.main.utils.ScreenshotUtil;
import com.velsanix.mall.activity.goods.GoodsDetailActivity;
import com.velsanix.mall.activity.pay.PayHelper;
import com.xm.api.ChatApiDataSource;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge object registered with a WebView. mContext, mWebView and executeH5Method are not declared
 * here, so they come from CommonJS.
 */
public class JS extends CommonJS {
    public JS(FragmentActivity context, WebView webView) {
        super(context, webView);
    }

    @JavascriptInterface
    public void log(String log) {
        XMLog.v("H5", log);
    }

    @JavascriptInterface
    public void nav(String nav) {
        // H5.addParams adds parameters to the page's URL. The my-center test looks at the raw nav
        // string, so the route depends only on what the page passed. For example,
        // "pages/my-center/my-center?x=1" opens MyCenterActivity with the augmented url, and any
        // other path opens a generic web view.
        String url=H5.addParams(nav,mContext.getApplicationContext());
        if (nav.contains("pages/my-center/my-center")) {
            ARouter.getInstance().build("/main/MyCenterActivity").withString("url", url).navigation();
        } else {
            RouteUtil.forwardWebView(url);
        }
    }

    @JavascriptInterface
    public void closeH5Page() {
        // Finishing the activity also closes the page hosted in it. callBackPage() below does the
        // same.
        mContext.finish();
    }


    @JavascriptInterface
    public void goToPay(String stringJS, String url) {
        XMLog.v("JS->goToPay", stringJS);
        RxjavaExecutor.doInMain(mContext,()->{
            // orderId and price must both be present. A missing key makes the JSONObject getter
            // throw, and the error lambda then shows the payment-failure toast. The price is read
            // as a double and turned into a string, so 12 becomes "12.0".
            JSONObject jsonObject = new JSONObject(stringJS);
             // The LiveData is observed with the activity as lifecycle owner, so results stop
             // arriving once the activity is destroyed.
             PayHelper.payGroupProduct(jsonObject.getString("orderId"), "" + jsonObject.getDouble("price")).observe(mContext,bean->{
                if (bean.paySuccess) {
                    // Only a successful payment is reported to the page. bean.groupId is placed
                    // into the expression as-is, so the page receives it as a JavaScript literal.
                    executeH5Method("paySuccess(" + bean.groupId + ")");
                }
             });
        },e->{
            ToastUtilXM.show("支付失败");
            e.printStackTrace();
        });

    }

    @JavascriptInterface
    public void goToGetWxAuth() {
        XMLog.v("JS->goToGetWxAuth", "");
        // requestWx is keyed by the activity's toString(). Every emitted code starts a separate
        // doBackToMain chain.
        WxPresenter.getDefaultWxPresenter().requestWx(mContext.toString()).observe(
                mContext,code->{
                    RxjavaExecutor.doBackToMain(mContext,()->{
                        // A code of "0" counts as refused authorization and becomes a failed
                        // MethodResult. bindWX is called only with any other code.
                        if("0".equals(code)){
                            return new MethodResult(false,"授权失败");
                        }else{
                            return WxPresenter.getDefaultWxPresenter().bindWX(code);
                        }
                    },r->{
                        // On success the page is told to reload through refreshUrl(). On failure
                        // an Exception carrying r.msg is thrown, and the error lambda shows the
                        // message of whatever exception it receives.
                        if(r.isSuc){
                            ToastUtilXM.show("绑定成功");
                            executeH5Method("refreshUrl()");
                        }else{
                            throw new Exception(r.msg);
                        }
                    },e->{
                        ToastUtilXM.show(e.getMessage());
                    });
                }
        );
    }

    /**
     * void tokenLose()
     */
    @JavascriptInterface
    public void tokenLose() {
        XMLog.v("JS->tokenLose", "");
        RxjavaExecutor.doInMain(mContext,()->{
            // The WebView URL is read inside the main-thread block because WebView methods must be
            // called on the thread that owns the view.
            XMLog.v("tokenLose->webview", "登录状态失效，请重新登录！--->" + mWebView.getUrl());
            RouteUtil.forwardLoginInvalid("登录状态失效，请重新登录！");
        },e->{
            e.printStackTrace();
        });
    }

    /**
     * void goToInvite()
     */
    @JavascriptInterface
    public void goToInvite() {
        XMLog.v("JS->goToInvite", "");
        // ClickUtil.canClick throttles repeated taps. A rejected call returns before anything is
        // logged as work or scheduled.
        if (!ClickUtil.canClick()) return;
        RxjavaExecutor.doInMain(mContext,()->{
            sharePromoteInfoQuick();
        });
    }

    /**
     * Runs on the main thread when called from goToInvite. A logged-out user gets the share dialog
     * at once with an empty code and no request. A logged-in user gets it only after
     * Spread.GetGroupCode succeeds, and then with data.code.
     */
    public void sharePromoteInfoQuick() {
        XMLog.v("JS->sharePromoteInfoQuick", "");
        if (!LoginStatusHelper.isLogin()) {
            showShareDialog("");
            return;
        }
        HttpClient.getInstance().okPost("Spread.GetGroupCode", "").execute(new HttpCallbackX<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onReqSuccess(RespDTO<com.alibaba.fastjson.JSONObject> mRespDTO) throws Exception {
                // When isSuc is false, nothing is shown and no toast appears. Only onError reports
                // a failure to the user.
                if (mRespDTO.isSuc) {
                    showShareDialog(mRespDTO.data.getString("code"));
                }
            }

            @Override
            public void onError(String error) {
                ToastUtilXM.show(error);
            }
        });
    }

    //弹窗提示分享
    void showShareDialog(String code) {
        ShareTypeDialog shareTypeDialog = new ShareTypeDialog();
        Bundle bundle = new Bundle();
        // ShareTypeDialog reads the invitation code from its arguments under the key "CODE". An
        // empty string means no code.
        bundle.putString("CODE", code);
        shareTypeDialog.setArguments(bundle);
        shareTypeDialog.show(mContext.getSupportFragmentManager(), "dialog");
    }

    /**
     * void callBackPage()
     */
    @JavascriptInterface
    public void callBackPage() {
        XMLog.v("JS->callBackPage", "");
        mContext.finish();
    }

    /**
     * void goToSunDetail()
     */
    @JavascriptInterface
    public void goToSunDetail() {
        XMLog.v("JS->goToSunDetail", "");
        RouteUtil.forwardSunLogList();
    }

    /**
     * void goToLogin()
     */
    @JavascriptInterface
    public void goToLogin() {
        XMLog.v("JS->goToLogin", "");
        RouteUtil.forwardLogin();
    }

    /**
     * void goToShopDetail()
     * {
     * product_id: '', 商品id
     * }
     */
    @JavascriptInterface
    public void goToShopDetail(String product_id) {
        XMLog.v("JS->goToShopDetail", product_id);
        // product_id is forwarded unchanged as the goods id.
        GoodsDetailActivity.forward(mContext, product_id);
    }


    /**
     * void goToBannerLink()
     */
    @JavascriptInterface
    public void goToBannerLink(String link) {
        XMLog.v("JS->goToBannerLink", link);
        // The banner link string is handed to GoodsDetailActivity.forward exactly as a product id
        // is in goToShopDetail.
        GoodsDetailActivity.forward(mContext, link);
    }

    /**
     * void shareMyShop()
     * {
     * content: '',
     * title:'',
     * image:'',
     * link:'',
     * is_admin:'1',
     * src:''
     * }
     */
    @JavascriptInterface
    public void shareMyShop(String parames) {
        XMLog.v("JS->shareMyShop", parames);
        RxjavaExecutor.doInMain(mContext, () -> {
            // The page is scrolled to the top before drawing, so both captures begin at the top of
            // the content.
            mWebView.scrollTo(0, 0);
            //截图获取view
            //step 1 获取整个视图
            Bitmap bitmap = Bitmap.createBitmap(mWebView.getWidth(), mWebView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            ((ViewGroup) mWebView.getParent()).draw(canvas);
            canvas.drawBitmap(bitmap, 0, 0, null);
            //step 2 仅仅获取webview视图
            Bitmap bitmap2 = Bitmap.createBitmap(mWebView.getWidth(), mWebView.getWidth(), Bitmap.Config.ARGB_8888);
            Canvas truckDrawer = new Canvas(bitmap2);
            mWebView.draw(truckDrawer);
            truckDrawer.drawBitmap(bitmap2, 0, 0, null);
            RxjavaExecutor.doBackToMain(mContext, () -> {
                // Earlier "shishi_share_" files in the cache directory are deleted before the two
                // new images are saved. The returned paths keep the same order: the parent capture
                // first, the WebView-only capture second.
                File cacheDirFile = new File(mContext.getCacheDir().getAbsolutePath());
                File[] files = cacheDirFile.listFiles();
                for (File file : files) {
                    if (file.getName().startsWith("shishi_share_")) {
                        file.delete();
                    }
                }
                String[] paths = new String[2];
                paths[0] = ScreenshotUtil.getPathByBitmap(mContext.getApplicationContext(), bitmap);
                paths[1] = ScreenshotUtil.getPathByBitmap(mContext.getApplicationContext(), bitmap2);
                return paths;
            }, paths -> {
                // The page JSON is parsed with fastjson into a plain map. Keys that are absent
                // yield null strings for the dialog.
                HashMap<String, String> map = JSON.parseObject(parames, HashMap.class);
                String title = map.get("title");
                String content = map.get("content");
                String link = map.get("link");
                String src = map.get("src");
                String img = map.get("image");
                ShareShopDialog shareTypeDialog = new ShareShopDialog();
                Bundle bundle = new Bundle();
                shareTypeDialog.setArguments(bundle);
                // The two saved image paths are passed in the same order they were produced.
                shareTypeDialog.addParams(title, content, link, src,paths[0],paths[1]);
                shareTypeDialog.show(mContext.getSupportFragmentManager(), "dialog");
            },e->{
                ToastUtilXM.show("分享失败");
            });
        },e->{
            ToastUtilXM.show("分享失败");
        });


    }

    @JavascriptInterface
    public void goToShare(String parames) {
        XMLog.v("JS->goToShare", parames);
        if (!ClickUtil.canClick()) return;
        // The producer returns null when the JSON has no "link" key. The consumer then falls back
        // to ShiShiShare.share with the raw JSON. A missing title, content or image key throws,
        // and the error lambda shows the exception message.
        RxjavaExecutor.doBackToMain(mContext,()->{
            JSONObject jsonObject = new JSONObject(parames);
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("content");
            String image = jsonObject.getString("image");
            boolean hasMin = jsonObject.has("link");
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.title = title;
            shareInfo.desc = content;
            shareInfo.imageUrl = image;
            // With a link, the first ShareInfo is a mini-program share whose url is the link. The
            // second ShareInfo is for the normal share and comes from one of the two branches
            // below.
            if (hasMin) {
                shareInfo.type = MobShare.MIN;
                shareInfo.isProduct = CommonAppConfig.isProduct();
                shareInfo.url = jsonObject.getString("link");
                // A non-empty src gives a second, normal share that points at src. It is returned
                // without any network call.
                if (jsonObject.has("src") && !TextUtils.isEmpty(jsonObject.getString("src"))) {
                    //拼团商品
                    ShareInfo shareInfoMoments = new ShareInfo();
                    shareInfoMoments.title = title;
                    shareInfoMoments.desc = content;
                    shareInfoMoments.imageUrl = image;
                    shareInfoMoments.url = jsonObject.getString("src");
                    shareInfoMoments.type = MobShare.NORMAL;
                    return new ShareInfo[]{shareInfo,shareInfoMoments};
                }
                String groupCode = "";
                //判断是否登录
                if (LoginStatusHelper.isLogin()) {
                    Response response = HttpClient.getNetInstance().okPost("Spread.GetGroupCode").execute();
                    try {
                        groupCode = (String) ResponseParse.compatParse(response, Map.class).data.get("code");
                    }catch (Exception e){
                        XMLog.e("GetGroupCode", e.getMessage());
                        groupCode = "";
                    }
                }
                ShareInfo shareInfoMoments = ShiShiShare.getPromoteShareInfo(groupCode);
                return new ShareInfo[]{shareInfo,shareInfoMoments};
            }
            // 无小程序链接时走普通分享
            return null;
        },finals->{
            if (finals==null) {
                ShiShiShare.share(mContext, parames);
            }else{
                // finals[0] is always the mini-program share and finals[1] the normal share.
                ShiShiShare.wxMinShare(mContext, finals[0], finals[1]);
            }
        },e->{
            ToastUtilXM.show("分享失败: \n" + e.getMessage());
        });
    }

    /**
     * void goToShop()
     */
    @JavascriptInterface
    public void goToShop(String param) {
        XMLog.v("JS->goToShop", param);
    }

    /**
     * void goToDraw()
     */
    @JavascriptInterface
    public void goToDraw() {
        RouteUtil.forwardMain(3);
    }

    /**
     * void copy()
     */
    @JavascriptInterface
    public void copy(String param) {
        XMLog.v("JS->copy", param);
        // This uses doInMainForever and has no error lambda. The clip is plain text with a null
        // label.
        RxjavaExecutor.doInMainForever(()->{
            ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText(null, param);
            myClipboard.setPrimaryClip(myClip);
            ToastUtilXM.show("复制成功");
        });
    }

    /**
     * void goToUserAgreement()
     */
    @JavascriptInterface
    public void goToUserAgreement() {
        XMLog.v("JS->goToUserAgreement", "");
        // The agreement page URL is the product host followed by a fixed path and id query.
        RouteUtil.forwardWebView(CommonAppConfig.getProductHost() + "/portal/page/index?id=4");
    }

    @JavascriptInterface
    public void toChatService(String param) {
        XMLog.v("JS->toChatService", param);
        // The chat room is opened before the parameter is parsed, so the statistic never affects
        // navigation. An empty param skips the statistic entirely.
        RouteUtil.forwardServerChatRoom();
        if (!TextUtils.isEmpty(param)) {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(param);
            ChatApiDataSource.statistic(jsonObject.getString("source"), jsonObject.getString("params"));
        }
    }

    /**
     * void goToRefund()
     */
    @JavascriptInterface
    public void goToRefund(String param) {
        // Malformed JSON or a missing order_id is caught as JSONException, and the refund screen
        // is then not opened.
        try {
            XMLog.v("JS->goToRefund", param);
            JSONObject jsonObject = new JSONObject(param);
            ARouter.getInstance().build("/mall/BuyerRefundApplyActivity").withString("mallOrderId", jsonObject.getString("order_id")).navigation();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * void callPhone()
     */
    @JavascriptInterface
    public void callPhone(String phone) {
        XMLog.v("JS->callPhone", phone);
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in. It places no call, so no
        // call-phone permission is needed.
        intent.setData(Uri.parse("tel:" + phone));
        mContext.startActivity(intent);
    }

    /**
     * void goToDrawGift()
     */
    @JavascriptInterface
    public void goToDrawGift() {
        XMLog.v("JS->goToDrawGift", "");
        RouteUtil.forwardPrizeList();
    }

    /**
     * void playDing()
     */
    @JavascriptInterface
    public void playDing(String url) {
        XMLog.v("JS->playDing", url);
        MediaPlayer mp = null;
        if (!TextUtils.isEmpty(url)) {
            // A non-empty url is played from that URI, and an empty or null one plays the bundled
            // ding sound. MediaPlayer.create returns null when it cannot prepare the source, and
            // the method then returns silently.
            mp = MediaPlayer.create(mContext.getApplicationContext(), Uri.parse(url));
        } else {
            mp = MediaPlayer.create(mContext.getApplicationContext(), R.raw.ding);
        }
        if (mp == null) return;
        // Each call creates its own player and releases it when playback completes, so several
        // sounds can overlap.
        mp.setOnCompletionListener(player -> player.release());
        mp.start();
    }

    /**
     * void backAppHome()
     */
    @JavascriptInterface
    public void backAppHome() {
        XMLog.v("JS->backAppHome", "");
        RouteUtil.forwardMain(0);
    }

    /**
     * void goToWithdrawal()
     */
    @JavascriptInterface
    public void goToWithdrawal(String param) {
        XMLog.v("JS->goToWithdrawal", param);
        Integer balType = 1;
        Integer calculate_mode = 2;
        // The cash-out route gets balance type 1 and an empty second argument.
        RouteUtil.forwardCashOut(balType, "");
    }


    /**
     * void goToWithdrawalRecord()
     */
    @JavascriptInterface
    public void goToWithdrawalRecord(String param) {
        XMLog.v("JS->goToWithdrawalRecord", param);
        Integer balType = 1, calculate_mode = 2;
        // Same route as goToWithdrawal. The only difference is the second argument: "2" here
        // versus "" there.
        RouteUtil.forwardCashOut(balType, calculate_mode.toString());
    }


    /**
     * Created on the first scanCode call and reused on later ones. It is assigned inside a
     * synchronized block and read afterwards in the consumer.
     */
    private ProcessResultUtil processResultUtil;

    /**
     * void scanCode()
     */
    @JavascriptInterface
    public void scanCode() {
        XMLog.v("JS->scanCode", "");

        RxjavaExecutor.doBackToMain(mContext,()->{
            // The lock on this makes sure concurrent scanCode calls create only one
            // ProcessResultUtil.
            synchronized (this){
                if(processResultUtil==null){
                    processResultUtil = new ProcessResultUtil(mContext);
                }
            }
            Thread.sleep(10);
            return "";
        },s->{
            // The scanner opens only from the permission callback, so ScanActivity starts only
            // after the camera permission request has run its Runnable.
            processResultUtil.requestPermissions(new String[]{Manifest.permission.CAMERA}, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, ScanActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
        );
    }

    /***
     *
     * shareCode({
     * title:"",
     * content:"",
     * link:"",
     * image:"",
     * is_admin:1||0,
     * src:"",
     * qrInfo:{
     * thumb: '',
     * name: '',
     * price: '',
     * spell_info: '',
     * packet_amount: '',
     * qrUrl: '',
     * is_store:"1"||'0'
     * },
     * }
     * )
     */
    @JavascriptInterface
    public void shareCode(String obj) {
        // The click throttle runs before logging, so a rejected tap leaves no log line.
        if (!ClickUtil.canClick()) return;
        XMLog.v("JS->shareCode", obj);
        RxjavaExecutor.doInMain(mContext,()->{
            com.alibaba.fastjson.JSONObject param = JSON.parseObject(obj);
            String title = param.getString("title");
            String content = param.getString("content");
            String image = param.getString("image");
            String link = param.getString("link");
            String src = param.getString("src");
            OffLineShareBean offLineShareBean = new OffLineShareBean();
            // The mini-program fields and the moments fields share the title, content and image.
            // They differ only in their URL: link for the mini-program, src for moments.
            offLineShareBean.miniTitle = title;
            offLineShareBean.miniText = content;
            offLineShareBean.miniImageUrl = image;
            offLineShareBean.miniUrl = link;
            offLineShareBean.isProduct = CommonAppConfig.isProduct();
            offLineShareBean.momentsTitle = title;
            offLineShareBean.momentsText = content;
            offLineShareBean.momentsImageUrl = image;
            offLineShareBean.momentsUrl = src;
            // The goods card and QR code shown in the dialog come from the nested qrInfo object.
            // Any exception while reading it goes to the error lambda, which only logs it.
            com.alibaba.fastjson.JSONObject qrInfo = param.getJSONObject("qrInfo");
            String thumb = qrInfo.getString("thumb");
            String name = qrInfo.getString("name");
            String price = qrInfo.getString("price");
            String spell_info = qrInfo.getString("spell_info");
            String packet_amount = qrInfo.getString("packet_amount");
            String qrUrl = qrInfo.getString("qrUrl");
            String is_store = qrInfo.getString("is_store");
            offLineShareBean.goodsName = name;
            offLineShareBean.goodsImgUrl = thumb;
            offLineShareBean.describe = spell_info;
            offLineShareBean.qrcodeImageUrl = qrUrl;
            offLineShareBean.price = price;
            offLineShareBean.cashBack = packet_amount;
            // isExcellent is true only when is_store is exactly "1".
            offLineShareBean.isExcellent = "1".equals(is_store);
            ShareDialogShower.showQrCodeDialog(mContext, offLineShareBean);
        },e->{
            XMLog.e("shareCode", e);
        });

    }

    @JavascriptInterface
    public void callBackPage(Boolean flag) {
        // The promotion summary is opened before the current activity finishes, so it replaces
        // this page.
        RouteUtil.forwardPromotionSummary();
        mContext.finish();
    }

    /**
     * void goToDrawDetail()
     */
    @JavascriptInterface
    public void goToDrawDetail(String param) {
        // The parameter string is passed unchanged to the luck-detail route.
        RouteUtil.forwardLuckDetail(param);

    }

    /**
     * void goToReceDraw()
     */
    @JavascriptInterface
    public void goToReceDraw() {
        RouteUtil.forwardPrizeList();
    }

    @JavascriptInterface
    public boolean isBindWx() {
        return false;
    }

    @JavascriptInterface
    public void JS(){

    }

}
