/*
 * Hosts a web page whose address comes from the intent's "url" extra and keeps the page informed
 * through JavaScript calls. On each webLoadFinish signal it starts pushing uid and token on login
 * changes and sends any good location already known. Location updates are also sent as they
 * arrive, independent of loading. The page can ask for a new avatar through the bridge: a dialog
 * picks gallery or camera, the cropped square image comes back through onActivityResult, is
 * uploaded, its remote name is posted to the server, and the page is then told through
 * replaceUserAvatarSuc().
 */
package com.velsanix.main.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.lib.location.LocationBean;
import com.lib.location.LocationSDK;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.takepicture.GlideEngine;
import com.velsanix.common.upload.UploadBean;
import com.velsanix.common.upload.UploadCallback;
import com.velsanix.common.upload.UploadQnImpl;
import com.velsanix.common.utils.DialogUitl;
import com.velsanix.common.xmwebview.CommonJS;
import com.velsanix.common.xmwebview.XMWebViewActivity;
import com.velsanix.main.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainWebViewActivity extends XMWebViewActivity {
    /**
     * Filled by ARouter injection from the "url" extra; a subclass may assign it before onCreate,
     * and getURL hands it to the base class.
     */
    protected String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so url already holds the extra while the base
        // class's onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Runs on each webLoadFinish emission: starts following login changes so the page gets a
        // fresh uid and token, then sends the already known location, if any.
        webLoadFinish.observe(this, (b) -> {
            LoginStatusHelper.isLogin.observe(this, aBoolean -> {
                refreshToken();
            });
            NewestLiveData<LocationBean> newOkLocationLiveData = LocationSDK.Instance.getNewOkLocationLiveData();
            // No location has arrived yet, so nothing is sent here; the observer registered below
            // sends one when it arrives.
            if (newOkLocationLiveData.getValue() == null) return;
            // Only a location whose isOk() is true is sent here.
            if (newOkLocationLiveData.getValue().isOk()) {
                refreshLocation(newOkLocationLiveData.getValue());
            }
        });
        // Not tied to page loading; each new value goes to the page, and refreshLocation skips the
        // call while js is still null.
        LocationSDK.Instance.getNewOkLocationLiveData().observe(this, bean -> {
            refreshLocation(bean);
        });
    }

    @Override
    protected CommonJS getJs() {
        return new TakePicJS(this, mWebView);
    }

    @Override
    protected String getURL() {
        return url;
    }

    //更新token, 通知web页面
    void refreshToken() {
        String token = CommonAppConfig.getInstance().getToken();
        String uid = CommonAppConfig.getInstance().getUid();
        // An empty token clears the uid as well, so the page receives updateAppUrl('','') rather
        // than a uid without a token.
        if (TextUtils.isEmpty(token)) {
            token = "";
            uid = "";
        }
        if (null != js) {
            // Placeholders are replaced as plain text: uid "42" and token "abc" turn the template
            // into updateAppUrl('42','abc'). Nothing is sent before js exists.
            String exe = "updateAppUrl('uid','token')";
            exe = exe.replace("uid", uid);
            exe = exe.replace("token", token);
            js.executeH5Method(exe);
        }
    }

    //更新当前位置, 通知web页面
    void refreshLocation(LocationBean bean) {
        // City name, longitude and latitude go into one JSON object whose text replaces the word
        // json in the template, e.g. lon 116.4 and lat 39.9 give
        // appCurrLocation({...,"lon":116.4,"lat":39.9}).
        JSONObject json = new JSONObject();
        json.put("name", bean.getCityName());//位置名称
        json.put("lon", bean.getLongitude());//经度
        json.put("lat", bean.getLatitude());//纬度
        if (null != js) {
            String exe = "appCurrLocation(json)";
            exe = exe.replace("json", json.toJSONString());
            js.executeH5Method(exe);
        }
    }

    //以下代码更换头像用到
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with CHOOSE_REQUEST is processed; any non-OK result, whatever its
        // request code, still sends replaceUserAvatarSuc() to the page on the main thread.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Both pickers run in single selection mode, so the first entry is the chosen
                    // image.
                    LocalMedia media = selectList.get(0);
                    XMLog.v("tag", "是否压缩:" + media.isCompressed());
                    XMLog.v("tag", "压缩:" + media.getCompressPath());
                    XMLog.v("tag", "原图:" + media.getPath());
                    XMLog.v("tag", "是否裁剪:" + media.isCut());
                    XMLog.v("tag", "裁剪:" + media.getCutPath());
                    XMLog.v("tag", "是否开启原图:" + media.isOriginal());
                    XMLog.v("tag", "原图路径:" + media.getOriginalPath());
                    XMLog.v("tag", "Android Q 特有Path:" + media.getAndroidQToPath());
                    XMLog.v("tag", "宽高: " + media.getWidth() + "x" + media.getHeight());
                    XMLog.v("tag", "Size: " + media.getSize() / 1024 + "kb");
                    XMLog.v("xxx", selectList.get(0).getAndroidQToPath());
                    // Cropping is enabled in both pickers, so the cropped file is the one
                    // uploaded.
                    uploadPic(media.getCutPath());
                    break;
            }
        } else {
            RxjavaExecutor.doInMain(this, () -> {
                js.executeH5Method("replaceUserAvatarSuc()");
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Uploads one file through UploadQnImpl; when the upload succeeds with at least one result,
     * the first remote file name goes to submit, while a failed upload only shows a toast and the
     * page is not told.
     */
    private void uploadPic(String compressPath) {
        UploadBean uploadBean = new UploadBean(new File(compressPath), 0);
        UploadQnImpl upload = new UploadQnImpl(mContext);
        ArrayList<UploadBean> list = new ArrayList<UploadBean>();
        list.add(uploadBean);
        upload.upload(list, false, new UploadCallback() {
            @Override
            public void onResult(boolean isSuc, List<UploadBean> list) {
                if (isSuc) {
                    if (list.size() > 0)
                        submit(list.get(0).getRemoteFileName());
                } else {
                    ToastUtilXM.show("修改失败");
                }
            }
        });
    }

    //提交
    private void submit(String remoteFileName) {
        // The request runs off the main thread and sends the uploaded name as the thumb parameter
        // to Spell.UpdateGroupMangerShopInfo. The server's isSuc and msg become a MethodResult for
        // the main-thread callback, which tells the page on success and otherwise toasts the
        // server message; a thrown error toasts its own message.
        RxjavaExecutor.doBackToMainForever(() -> {
            RespDTO jsonBean = ResponseParse.compatParse(HttpClient.getNetInstance().okPost("Spell.UpdateGroupMangerShopInfo")
                    .params("thumb", remoteFileName).execute(), String.class);
            if (jsonBean.isSuc) {
                return new MethodResult(true, "修改头像成功");
            }
            return new MethodResult(false, jsonBean.msg);
        }, result -> {
            if (result.isSuc) {
                js.executeH5Method("replaceUserAvatarSuc()");
            } else {
                ToastUtilXM.show(result.msg);
            }
        }, e -> ToastUtilXM.show(e.getMessage()));
    }

    /**
     * Bridge object exposed to the page, adding replaceUserAvatar to what JS already offers.
     */
    private class TakePicJS extends JS {
        public TakePicJS(FragmentActivity activity, WebView webView) {
            super(activity, webView);
        }

        // 更换头像
        @JavascriptInterface
        public void replaceUserAvatar() {
            // Bridge methods are called off the UI thread, so the dialog is opened on the UI
            // thread.
            MainWebViewActivity.this.runOnUiThread(() -> editAvatar());
        }

        //相册
        void onlyPhoto() {
            // Both pickers share one setup: one image, crop fixed to 1:1, return right after
            // choosing, and CHOOSE_REQUEST as the code that onActivityResult matches.
            PictureSelector.create(MainWebViewActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .isEnableCrop(true)// 是否裁剪
                    .setCropDimmedColor(Color.parseColor("#88111111"))
                    .isSingleDirectReturn(true)
                    .withAspectRatio(1, 1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        //相机
        void onlyCamera() {
            // Same setup as onlyPhoto, but it takes a new photo instead of opening the gallery.
            PictureSelector.create(MainWebViewActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .isEnableCrop(true)// 是否裁剪
                    .setCropDimmedColor(Color.parseColor("#88111111"))
                    .isSingleDirectReturn(true)
                    .withAspectRatio(1, 1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        private void editAvatar() {
            // Items are tagged with their string resource ids; the camera id opens the camera and
            // every other tag falls back to the gallery.
            DialogUitl.showStringArrayDialog(mContext, new Integer[]{R.string.alumb, R.string.camera}, new
                    DialogUitl.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String text, int tag) {
                            if (tag == R.string.camera) {
                                onlyCamera();
                            } else {
                                onlyPhoto();
                            }
                        }
                    }).setOnDismissListener((d) -> {
                // Fires whenever the dialog closes, whether or not an item was chosen, so the page
                // gets replaceUserAvatarSuc() at that point as well as after a successful upload.
                RxjavaExecutor.doInMain(MainWebViewActivity.this, () -> {
                    MainWebViewActivity.this.js.executeH5Method("replaceUserAvatarSuc()");
                });
            });
        }
    }
}
