/*
 * Hands RxjavaExecutor a task that fetches the image at url through Glide, adds the file to the
 * device's picture collection under a generated .jpg name, and returns the resulting uri string.
 * Separate callbacks toast success or failure.
 */
package com.velsanix.common.utils;

import android.content.Context;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;

import java.io.File;

/**
 * Saves a web image into the system gallery.
 */
public class DonwloadSaveImg {

    public static void donwloadImg(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The application context keeps the task from holding on to a caller's activity.
        final Context appContext = context.getApplicationContext();
        RxjavaExecutor.doBackToMainForever(() -> {
            File file = Glide.with(appContext).asFile().load(url).submit().get();
            String name = StringUtil.generateFileName() + ".jpg";
            return MediaStore.Images.Media.insertImage(appContext.getContentResolver(), file.getAbsolutePath(), name, null);
        }, uri -> {
            // insertImage returns null when the insert fails, so an empty result is reported as a
            // failure too.
            ToastUtilXM.show(TextUtils.isEmpty(uri) ? "图片保存失败" : "图片保存成功");
        }, e -> {
            ToastUtilXM.show("图片保存失败");
        });
    }
}
