/*
 * Captures a photo of a bank card, or takes a cropped image from the gallery, and sends it for
 * recognition so the card details can be handed back to an earlier screen. A camera photo is first
 * saved to the cache dir, rotated upright and clipped to the band behind the on-screen card frame.
 * Both paths then meet in submit2, which compresses the image, uploads it as base64 and, on
 * success, publishes the parsed card on LiveDataBus and closes. The two MutableLiveData fields
 * drive the torch and the loading dialog, so background callbacks can change them through
 * postValue.
 */
package com.velsanix.main.activity.cashout.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Rational;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.DataBindActivity;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.mvvm.util.XStatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.velsanix.common.dialog.LoadingDialog;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.takepicture.GlideEngine;
import com.velsanix.main.R;
import com.velsanix.main.activity.cashout.bean.RemoteBankCardBean;
import com.velsanix.main.databinding.ActivityTakeBankcardBinding;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * 卡包-银行卡- 拍照识别卡
 */
public class TakeBankCardActivity extends DataBindActivity<ActivityTakeBankcardBinding> implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Stays null until the camera provider future completes in startCamera, so both the torch
     * observer and takePhoto check it before use.
     */
    private ImageCapture imageCapture;
    /**
     * Starts as false, which means the toggle's getValue is never null, and the first observer
     * call is skipped while imageCapture is still null.
     */
    MutableLiveData<Boolean> lightOpen = new MutableLiveData<>(false);
    /**
     * Has no initial value, so its observer does not run before showLoading, and by then the
     * dialog has been created near the end of init.
     */
    MutableLiveData<Boolean> isShowLoading = new MutableLiveData<>();
    @Override
    public int onBindLayout() {
        return R.layout.activity_take_bankcard;
    }

    @Override
    public void init() {
        bind.btnBack.setTranslationY(XStatusBarUtil.getStatusBarHeight(this));
        if (permissionsGranted()) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RC_PERMISSION);
        }
        lightOpen.observe(this, b -> {
            if (imageCapture != null) {
                // Switching the torch goes through this observer, so both the capture click and
                // the light button keep the torch state and the icon in step.
                imageCapture.getCamera().getCameraControl().enableTorch(b);
                bind.btnLight.setImageResource(b ? R.mipmap.common_ic_scan_light_on : R.mipmap.common_ic_scan_light);
            }
        });
        isShowLoading.observe(this, b -> {
            if (b) {
                dialog.show(getSupportFragmentManager(), "");
            } else {
                dialog.dismissNow();
            }
        });
        RxBinding.bindClick5(bind.btnLight, view -> {
            lightOpen.setValue(!lightOpen.getValue());
        });
        RxBinding.bindClick10(bind.btnTakePicture, view -> {
            if (!NetworkUtils.isConnected()){
                ToastUtilXM.show("网络异常");
                return;
            }
            // Routing the torch through lightOpen also resets the light button icon.
            lightOpen.setValue(false);
            takePhoto();
        });
        bind.btnBack.setOnClickListener(view -> finish());
        RxBinding.bindClick5(bind.btnGallery, view -> PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setCropDimmedColor(Color.parseColor("#88111111"))
            .isCamera(false)
            .isEnableCrop(true)
            .withAspectRatio(13, 10)
            .selectionMode(1)
            .isAndroidQTransform(false)
            .isSingleDirectReturn(true)
            .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    showLoading();
                    // Only the first result is used, and its cut path is the cropped 13:10 image.
                    // This path skips take() because the user has already cropped the image.
                    submit2(new File(result.get(0).getCutPath()));
                }

                @Override
                public void onCancel() { }
            }));

        dialog = new LoadingDialog();
        dialog.setCancelable(true);
        dialog.setTitle("正在识别...");
    }
    LoadingDialog dialog;
    void dismissDialog() {
        // Uses postValue so that it can be called from any thread, while showLoading uses setValue
        // and must run on the main thread.
        isShowLoading.postValue(false);
    }
    void showLoading() {
        isShowLoading.setValue(true);
    }

    /**
     * Compresses the image into the cache dir with Luban and deletes the source file. The
     * compressed bytes are then sent as card_img_base64 to Withdrawal.CheckBankCardIdentify, and
     * the parsed response is wrapped as a MethodResultT for the main-thread callback. Every
     * outcome, whether success, failure or exception, ends by dismissing the loading dialog.
     */
    void submit2(File file) {
        RxjavaExecutor.doBackToMain(this, () -> {
            List<File> files = Luban.with(mContext).setTargetDir(getCacheDir().getPath()).load(file).ignoreBy(10).get();
            file.delete();
            byte[] result = FileIOUtils.readFile2BytesByStream(files.get(0));
            RespDTO<RemoteBankCardBean> dto = ResponseParse.compatParse(HttpClient.getInstance().
                            okPost("Withdrawal.CheckBankCardIdentify").
                            params("card_img_base64", EncodeUtils.base64Encode2String(result)).
                            execute(),
                    RemoteBankCardBean.class);
            return new MethodResultT<>(dto.isSuc, dto.msg,dto.data);
        }, t -> {
            if (t.isSuc) {
                // Hands the recognised card to whichever screen observes the "get_bank_card_info"
                // key, and then closes this screen.
                LiveDataBus.get().with("get_bank_card_info").setValue(t.data);
                finish();
            } else {
                ToastUtilXM.show(t.msg);
            }
            dismissDialog();

        }, e -> {
            ToastUtilXM.show(e.getMessage());
            dismissDialog();
        });
    }


    /**
     * Scales the on-screen card frame to bitmap rows by the ratio of the frame's y and height to
     * the root height, widened by 80 px above and below. For example, take a 4000 px tall bitmap,
     * a 2000 px root and a frame at y 500 that is 600 tall: y2 = 4000*0.25-80 = 920 and h2 =
     * 4000*0.3+160 = 1360. The full bitmap width is kept.
     */
    private void take(File file) {
        RxjavaExecutor.doBackToMain(this, () -> {
            int angle = ImageUtils.getRotateDegree(file.getPath());
            Bitmap bmap = ImageUtils.getBitmap(file);
            if (angle > 0) {
                // Rotates about the centre by the EXIF angle, so the row maths below works on an
                // upright image.
                bmap = ImageUtils.rotate(bmap, angle, bmap.getWidth() / 2, bmap.getHeight() / 2, true);
            }
            file.delete();
            float bottom = bind.imageClip.getHeight();
            float y = bind.imageClip.getY();
            float h = bind.root.getHeight();
            int w = bmap.getWidth();
            int h2 = (int) (bmap.getHeight() * (bottom / h)) + 160;
            int y2 = (int) (bmap.getHeight() * (y / h) - 80.0F);
            Bitmap b2 = ImageUtils.clip(bmap, 0, y2,
                    w, h2);
            // A fixed cache name is used, so each new capture overwrites the previous clipped
            // file.
            File desFile = new File(getCacheDir().getPath() + "/back_card.jpg");
            if (desFile.exists()) desFile.delete();
            ImageUtils.save(b2, desFile, Bitmap.CompressFormat.JPEG);
            return desFile;
        }, clipFile -> {
            submit2(clipFile);
        }, e -> {
            XMLog.e("xxx", e);
            dismissDialog();
        });
    }

    /**
     * Shows the loading dialog before the capture starts. On success the saved file goes on to
     * take(), and on error only the dialog is dismissed.
     */
    private void takePhoto() {
        if (imageCapture != null) {
            showLoading();
            File desFile = new File(getCacheDir().getPath() + "/bankcard.jpg");
            // Removes any stale photo first, so that take() never reads an older capture.
            if (desFile.exists()) desFile.delete();
            ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(desFile).build();
            imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    XMLog.e("xxxxx", desFile.getAbsolutePath());
                    take(desFile);
                }

                @Override
                public void onError(@NonNull ImageCaptureException exception) {
                    XMLog.e("xxxxx", "onError");
                    dismissDialog();
                }
            });
        } else {
            ToastUtilXM.show("相机不存在");
        }

    }

    /**
     * Runs the binding on the main executor once the provider is ready. unbindAll clears earlier
     * bindings, so this can run again after the permission is granted without binding the use
     * cases twice.
     */
    private void startCamera() {
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                Preview preview = new Preview.Builder()
                        .build();
                preview.setSurfaceProvider(bind.viewFinder.getSurfaceProvider());
                CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                cameraProvider.unbindAll();
                imageCapture = new ImageCapture.Builder().build();
                // Crops captures to the screen's width-to-height ratio, so the saved photo matches
                // what the preview shows before take() maps the frame onto it.
                imageCapture.setCropAspectRatio(new Rational(ScreenUtils.getScreenWidth(), ScreenUtils.getAppScreenHeight()));
                imageCapture.setTargetRotation(Surface.ROTATION_0);
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            } catch (Exception e) {
                XMLog.e("startCamera", e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * The request code that onRequestPermissionsResult matches to recognise this activity's camera
     * request.
     */
    private static final int RC_PERMISSION = 123;

    private boolean permissionsGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // Check if we got access from the user.
        if (requestCode == RC_PERMISSION) {
            // Only the camera permission is requested, so anything other than exactly one granted
            // result closes the screen.
            if (grantResults.length != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                finish();
            } else {
                startCamera();
            }

        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
