/*
 * Gives PictureSelector Glide-backed image loading, with one shared instance handed out by
 * createGlideEngine(). Each method builds a Glide request from the caller's context and url and
 * puts the result straight into the given ImageView. They differ only in sizing and transforms:
 * full images load as they are, folder covers become small cropped bitmaps with rounded corners,
 * and grid cells are cropped to a fixed square.
 */
package com.velsanix.common.takepicture;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide image loader for PictureSelector.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created lazily by createGlideEngine(). The engine holds no other state, so all callers share
     * this one object.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The outer check skips the lock once an instance exists. The inner check stops a thread that
     * waited on the lock from creating a second instance after another thread already made one.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载网络图片适配长图方案: the preview shows every image in the plain ImageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // longImageView and callback are not used here, so long images also go into the plain
        // ImageView and this method never calls the callback.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载相册目录
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Requested at 180x180 and scaled by 0.5, so about 90x90 pixels are decoded. CenterCrop
        // runs before RoundedCorners, so the 8 px corners are cut on the already cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Loaded at 200x200 and center-cropped, so each grid cell gets a square thumbnail without
        // decoding the full-size image.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }
}
