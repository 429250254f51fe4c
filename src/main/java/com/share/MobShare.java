/*
 * Wraps MobSDK and ShareSDK to share web pages, images and WeChat mini programs to WeChat, WeChat
 * Moments, QQ and other platforms. init hands the application context to MobSDK and submits an
 * accepted privacy-policy result before the other calls use ShareSDK. The direct methods build a
 * Platform.ShareParams and call share on one platform themselves. The two shareWeb overloads
 * instead show the OnekeyShare panel and fill the params in a callback once the user picks a
 * platform. The public shareWeb takes its content from an IShareInfo and reports the outcome back
 * to it; the private one uses fixed strings and only logs.
 */
package com.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.other.ToastUtilXM;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import java.util.HashMap;

public class MobShare {
    /**
     * These values are compared with ShareInfo.type: MIN (0) selects the mini-program branch in
     * shareWeb(Context, IShareInfo), and any other value, including NORMAL and ShareInfo's default
     * of -1, takes the web-page branch.
     */
    public static int NORMAL = 1;
    public static int MIN = 0;
    /**
     * These are the same platform-name strings that onShare receives, so an IShareInfo can compare
     * against them in updateInfo.
     */
    public static String WX_CHAT = "Wechat";
    public static String WE_CHAT_MOMENTS = "WechatMoments";
    public static void init(Context context){
        // Passing the application context rather than the given one keeps an Activity from being
        // held by the SDK.
        MobSDK.init(context.getApplicationContext(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        //隐私政策授权结果  true 同意 false 拒绝
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                XMLog.v("MobSDK","onComplete");
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure is only logged; init returns normally either way.
                Log.e("MobSDK",throwable.toString());
            }
        });
    }

    //normal
    public static void shareNormalWeb(Context context, String title, String desc, String url , String image) {
        // Delegates to the private five-string shareWeb overload, which shows the panel and only
        // logs the result.
        shareWeb(context,title, desc,url ,image);
    }
    /**
     * isClientValid reports whether the platform's client app is usable on the device; the result
     * is boxed into a Boolean.
     */
    public static Boolean isQQInstall(){
        Platform platform=ShareSDK.getPlatform(QQ.NAME);
        return  platform.isClientValid();
    }
    public static Boolean isWXInstall(){
        Platform platform=ShareSDK.getPlatform(Wechat.NAME);
        return  platform.isClientValid();
    }
    /**
     * type must be exactly "WX_MOMENTS", "WX_FRIEND" or "QQ". Any other string leaves plat null
     * and shares nothing, and a null type throws NullPointerException in the switch. The WeChat
     * targets use only the Bitmap and QQ uses only the file path. There is no install check and no
     * result callback.
     */
    public static void sharePicture(String type,Bitmap image,String path){
        Platform plat = null;
        Platform.ShareParams  sp=new Platform.ShareParams ();
        switch (type){
            case "WX_MOMENTS":
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                sp.setShareType(Platform.SHARE_IMAGE);
                sp.setImageData(image);// Bitmap类型
                break;
            case "WX_FRIEND":
                plat = ShareSDK.getPlatform(Wechat.NAME);
                sp.setShareType(Platform.SHARE_IMAGE);
                sp.setImageData(image);
                break;
            case "QQ":
                plat = ShareSDK.getPlatform(QQ.NAME);
                sp.setShareType(Platform.SHARE_IMAGE);
                sp.setImagePath(path);
                break;
        }
        if(plat!=null){
            plat.share(sp);
        }
    }
    /**
     * Shows a toast and returns without sharing when WeChat is not installed. The image is given
     * as a URL, and wxPath fills both the mini-program path and the url.
     */
    public static void shareWXMiniProgram(String title,String desc,String image,String wxPath,boolean isProduct){
        if(!isWXInstall()){
            ToastUtilXM.show("请先安装微信！");
            return;
        }
        Platform platform=ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams  sp=new Platform.ShareParams ();
        sp.setTitle(title);
        sp.setText(desc);
        sp.setImageUrl(image);
        sp.setWxPath(wxPath);
        sp.setUrl(wxPath);
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        // isProduct picks the mini-program type: 0 when true, 2 when false.
        if(isProduct){
            sp.setWxMiniProgramType(0);
        }else {
            sp.setWxMiniProgramType(2);
        }
        if(platform!=null){
            platform.share(sp);
        }
    }

    /**
     * Unlike shareWXMiniProgram, desc comes before title in the parameter list, the image is a
     * local file path, and WeChat is not checked for first.
     */
    public static void shareWXMiniProgramByPath(String desc,String title,String image,String wxPath,boolean isProduct){
        Platform platform=ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams  sp=new Platform.ShareParams ();
        sp.setText(desc);
        sp.setTitle(title);
        sp.setImagePath(image);
        sp.setWxPath(wxPath);
        sp.setUrl(wxPath);
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        if(isProduct){
            sp.setWxMiniProgramType(0);
        }else {
            sp.setWxMiniProgramType(2);
        }
        if(platform!=null){
            platform.share(sp);
        }
    }
    /**
     * Shares a web page to Moments with an image read from a local path. There is no install
     * check.
     */
    public static void shareWXMomentsByPath(String title,String desc,String image,String url) {
        Platform platform=ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams  sp=new Platform.ShareParams ();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setImagePath(image);
        sp.setTitle(desc);
        sp.setUrl(url);
        if(platform!=null){
            platform.share(sp);
        }
    }
    /**
     * Takes the same type strings as sharePicture. Both WeChat targets check for the WeChat client
     * and show a toast instead of sharing; QQ has no such check. An unknown type shares nothing.
     */
    public static void shareLink(String type,String title,String desc,String image,String url){
        Platform plat = null;
        Platform.ShareParams  sp=new Platform.ShareParams ();
        switch (type){
            case "WX_MOMENTS":
                if(!isWXInstall()){
                    ToastUtilXM.show("请先安装微信！");
                    return;
                }
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(image);
                sp.setUrl(url);
                break;
            case "WX_FRIEND":
                if(!isWXInstall()){
                    ToastUtilXM.show("请先安装微信！");
                    return;
                }
                plat = ShareSDK.getPlatform(Wechat.NAME);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(image);
                sp.setUrl(url);
                break;
            case "QQ":
                plat = ShareSDK.getPlatform(QQ.NAME);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(image);
                sp.setUrl(url);
                //设置点击分享信息跳转链接
                sp.setTitleUrl(url);
                break;
        }
        if(plat!=null){
            plat.share(sp);
        }
    }
    /**
     * The QQ entry is hidden from the panel, and SSO is disabled when authorizing. The share
     * content is not fixed up front: it is requested from info only after the user picks a
     * platform.
     */
    public static void shareWeb(final Context context, final IShareInfo info){
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        //I hidden QQ
        oks.addHiddenPlatform(QQ.NAME);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // updateInfo receives the chosen platform's name, for example "Wechat" or
                // "WechatMoments". It must not return null, because shareInfo.type is read
                // straight away.
                ShareInfo  shareInfo=info.updateInfo(platform.getName());
                // For example, type 0 gives a mini-program share, while type 1 or the default -1
                // gives a web-page share.
                if(shareInfo.type==MIN) {
                    paramsToShare.setTitle(shareInfo.title);
                    paramsToShare.setText(shareInfo.desc);
                    paramsToShare.setUrl(shareInfo.imageUrl);
                    paramsToShare.setImageUrl(shareInfo.imageUrl);
                    // In this branch shareInfo.url is used as the mini-program path, whereas in
                    // the web-page branch it is the page link.
                    paramsToShare.setWxPath(shareInfo.url);
                    paramsToShare.setShareType(Platform.SHARE_WXMINIPROGRAM);
                    // Because isProduct defaults to true in ShareInfo, the type is 0 unless the
                    // caller clears it.
                    if (shareInfo.isProduct) {
                        paramsToShare.setWxMiniProgramType(0);
                    } else {
                        paramsToShare.setWxMiniProgramType(2);
                    }
                }else{
                    paramsToShare.setTitle(shareInfo.title);
                    paramsToShare.setText(shareInfo.desc);
                    paramsToShare.setImageUrl(shareInfo.imageUrl);
                    paramsToShare.setUrl(shareInfo.url);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
            }
        });
        // 设置分享事件回调
        oks.setCallback(new PlatformActionListener() {
            // These three callbacks are the only way info learns the outcome: 1 for success, -1
            // for an error and 0 for a cancel.
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // 分享成功的回调
                info.result(1);
            }
            public void onError(Platform platform, int i, Throwable throwable) {
                // 分享失败的回调
                info.result(-1);
            }
            public void onCancel(Platform platform, int i) {
                // 分享取消的回调
                info.result(0);
            }
        });
        // 启动分享
        oks.show(context);
    }
    /**
     * Uses the same four strings for every platform and only reshapes how they are placed. A
     * platform name not matched below gets no fields set here.
     */
    private static void shareWeb(final Context context, final String title, final String desc, final String url, final String image){
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Names are matched exactly. Only the three WeChat targets set SHARE_WEBPAGE
                // explicitly; the other branches leave the share type as it was.
                if ("SinaWeibo".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(desc);
                    paramsToShare.setImageUrl(image);
                    paramsToShare.setUrl(url);
                } else if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(desc);
                    paramsToShare.setImageUrl(image);
                    paramsToShare.setUrl(url);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(desc);
                    paramsToShare.setImageUrl(image);
                    paramsToShare.setUrl(url);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else if ("WechatFavorite".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(desc);
                    paramsToShare.setImageUrl(image);
                    paramsToShare.setUrl(url);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else if ("QQ".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setTitleUrl(url);
                    paramsToShare.setText(desc);
                    paramsToShare.setImageUrl(image);
                } else if ("QZone".equals(platform.getName())) {
                    // For QZone, title goes into the site field, desc becomes the title, and the
                    // text is set to the empty string.
                    paramsToShare.setSite(title);
                    paramsToShare.setSiteUrl(url);
                    paramsToShare.setText("");
                    paramsToShare.setTitle(desc);
                    paramsToShare.setTitleUrl(url);
                    paramsToShare.setUrl(url);
                    paramsToShare.setImageUrl(image);

                } else if ("Facebook".equals(platform.getName())) {
                    // to share a photo
                    paramsToShare.setText(desc);
                    paramsToShare.setImageUrl(url);
                } else if ("Twitter".equals(platform.getName())) {
                    paramsToShare.setText(desc);
                    paramsToShare.setImageUrl(image);
                } else if ("ShortMessage".equals(platform.getName())) {
                    paramsToShare.setAddress(url);
                    paramsToShare.setText(desc);
                } else if ("Email".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(desc);
                }
            }
        });
        // 设置分享事件回调
        oks.setCallback(new PlatformActionListener() {
            // The outcome is only logged here; the caller receives no result.
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // 分享成功的回调
                Log.v("xx","分享成功");
            }
            public void onError(Platform platform, int i, Throwable throwable) {
                // 分享失败的回调
                Log.v("xx","分享失败");
            }
            public void onCancel(Platform platform, int i) {
                // 分享取消的回调
                Log.v("xx","分享取消");
            }
        });
        // 启动分享
        oks.show(context);
    }
}
