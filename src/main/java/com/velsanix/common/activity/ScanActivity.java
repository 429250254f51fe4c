/*
 * Runs a QR and DataMatrix scanner over a centered square of the camera preview, or decodes one
 * image picked from the gallery, and routes a recognised payload to the matching screen. Both
 * input paths feed dealScanResult, which takes the text after "content=", parses it as JSON and
 * dispatches on its "type" field. Store verification codes go to dealCardScanResult and recharge
 * cards go to dealFruitScanResult; each opens the next screen and finishes this one. The
 * RemoteView is built in onCreate and every later lifecycle method forwards to it.
 */
package com.velsanix.common.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ImageUtils;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.DataBindActivity;
import com.lib.mvvm.other.ToastUtilXM;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velsanix.common.R;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.databinding.ActivityScanBinding;
import com.velsanix.common.takepicture.GlideEngine;
import com.velsanix.common.utils.ProcessResultUtil;

import java.io.File;
import java.util.List;

public class ScanActivity extends DataBindActivity<ActivityScanBinding> {
    private ProcessResultUtil mProcessResultUtil;
    /**
     * Mirrors the torch state locally, because switchLight only toggles the light and returns
     * nothing to read back.
     */
    private Boolean isFlashOn = false;
    private RemoteView remoteView;

    @Override
    public int onBindLayout() {
        return R.layout.activity_scan;
    }

    @Override
    public void init() {
        paddingStatusBar(bind.topBar);
        mProcessResultUtil = new ProcessResultUtil(this);
        //返回
        bind.btnBack.setOnClickListener(view -> {
            finish();
        });
        //灯
        bind.ivLight.setOnClickListener(view -> {
            if (isFlashOn){
                remoteView.switchLight();
                isFlashOn = false;
                bind.ivLight.setImageResource(R.mipmap.common_ic_scan_light);
            }else {
                remoteView.switchLight();
                isFlashOn = true;
                bind.ivLight.setImageResource(R.mipmap.common_ic_scan_light_on);
            }
        });
        //相册
        bind.ivPhoto.setOnClickListener(view -> {
            mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    new Runnable() {
                        @Override
                        public void run() {
                            selectPhoto();
                        }
                    });
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout flScan = findViewById(R.id.rim);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final float scale = dm.density;
        // Get screen width and height.
        int dessertWidth = getResources().getDisplayMetrics().widthPixels;
        int dessertHeight = getResources().getDisplayMetrics().heightPixels;
        Rect mScanFrameRect = new Rect();
        // The scan frame is a 280 dp square centered on the screen. Example: at density 3 on a
        // 1080x2340 screen, cornerSize is 840, which gives left 120, right 960, top 750 and bottom
        // 1590.
        int cornerSize = (int) (280 * scale);
        mScanFrameRect.left = dessertWidth / 2 - cornerSize / 2;
        mScanFrameRect.right = dessertWidth / 2 + cornerSize / 2;
        mScanFrameRect.top = dessertHeight / 2 - cornerSize / 2;
        mScanFrameRect.bottom = dessertHeight / 2 + cornerSize / 2;
        // 设置识别区域为屏幕中央的扫码框
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(mScanFrameRect)
                .setContinuouslyScan(false).setFormat(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                .build();
        // Receives the saved state before the view is added and before the result callback is set.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 加载布局。
        flScan.addView(remoteView, params);
        // 设置回调，扫码结果通过回调返回。
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Only the first decoded code is used. A null result, an empty result or an empty
                // text shows the invalid-code toast.
                if (result != null && result.length > 0 && !TextUtils.isEmpty(result[0].showResult)) {
                    dealScanResult(result[0].showResult);
                } else {
                    ToastUtilXM.show("无效二维码");
                }
            }
        });
    }

    // 生命周期onStart()方法中调用remoteView.onStart()。
    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    // 生命周期onPause()方法中调用remoteView.onPause()。
    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
        // Resets the flag and icon to off, so that after a resume the next tap starts from the off
        // state.
        isFlashOn = false;
        bind.ivLight.setImageResource(R.mipmap.common_ic_scan_light);
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    // 生命周期onDestroy()方法中调用remoteView.onDestroy()。
    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    //选取相册
    public void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 处理扫码结果
     */
    public void dealScanResult(String text) {
        XMLog.v("扫码结果:", "" + text);
        if (TextUtils.isEmpty(text)) {
            ToastUtilXM.show("无效的二维码");
            return;
        }
        // Uses only the text after the first "content=". Example:
        // "x?content={"type":"recharge_card","card_no":"A1","secret_key":"B2"}" gives split[1] =
        // {"type":"recharge_card","card_no":"A1","secret_key":"B2"}.
        String[] split = text.split("content=");
        // The "type" check runs on the whole text, not just on the JSON part.
        if (split.length < 2 || !text.contains("type")) {
            ToastUtilXM.show("无效的二维码");
            return;
        }
        JSONObject jsonObject = null;
        // A parse failure is only logged; jsonObject stays null and the branch below shows the
        // invalid-code toast.
        try {
            jsonObject = JSONObject.parseObject(split[1], JSONObject.class);
        } catch (Exception e) {
            XMLog.e("dealScanResult", e.getMessage());
        }

        if (jsonObject == null) {
            ToastUtilXM.show("无效的二维码");
        } else if (jsonObject != null && "store_verification_code".equals(jsonObject.getString("type"))) {
            // Passes the raw JSON string again, so it is parsed a second time into the typed bean.
            dealCardScanResult(split[1]);
        } else if (jsonObject != null && "recharge_card".equals(jsonObject.getString("type"))) {
            dealFruitScanResult(split[1]);
        } else {
            ToastUtilXM.show("无效的二维码");
        }

    }

    /**
     * 处理核销卡券的二维码结果
     */
    private void dealCardScanResult(String result) {
        OffLineScanBean offLineScanBean = null;
        try {
            offLineScanBean = JSONObject.parseObject(result, OffLineScanBean.class);
        } catch (Exception e) {
            XMLog.e("dealCardScanResult", e.getMessage());
        }
        // Any parse that yields a bean forwards, even one whose fields are missing and therefore
        // null.
        if (offLineScanBean == null) {
            ToastUtilXM.show("无效的二维码");
        } else {
            RouteUtil.forwardCouponVerification(offLineScanBean);
            finish();
        }
    }

    /**
     * 处理天天果充值卡的二维码结果
     */
    private void dealFruitScanResult(String result) {
        FruitScanBean fruitScanBean = null;
        try {
            fruitScanBean = JSONObject.parseObject(result, FruitScanBean.class);
        } catch (Exception e) {
            XMLog.e("dealFruitScanResult", e.getMessage());
        }
        if (fruitScanBean == null) {
            ToastUtilXM.show("无效的二维码");
        } else {
            RouteUtil.forwardFruitRecharge(fruitScanBean.card_no, fruitScanBean.secret_key);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片后的回调
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST://相册图片
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list == null || list.size() == 0) {
                    return;
                }
                LocalMedia localMedia = list.get(0);
                // Decodes the first picked item's real file path into a bitmap and scans it, so
                // gallery images go through the same dealScanResult path as camera results.
                Bitmap bitmap = ImageUtils.getBitmap(new File(localMedia.getRealPath()));
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, null);
                if (hmsScans != null && hmsScans.length > 0 && !TextUtils.isEmpty(hmsScans[0].showResult)) {
                    //处理识别出的二维码内容
                    dealScanResult(hmsScans[0].showResult);
                } else {
                    ToastUtilXM.show("无效二维码");
                }
                break;
            default:
                break;
        }

    }
}
