/*
 * Wraps Glide calls that skip the request when the context or target view is null. Each request is
 * bound to the given context through Glide.with.
 */
package com.velsanix.common.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide shortcuts for list images, avatars and drawables handed to a callback.
 */
public class ImgLoader {

    public static void display(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // The url is passed to Glide as is; what Glide shows for a null or empty url depends on
        // Glide's own handling.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Avatars are drawn as circles.
     */
    public static void displayAvatar(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    /**
     * Loads the image at full size and hands the drawable to the callback.
     */
    public static void displayDrawable(Context context, String url, final DrawableCallback callback) {
        if (context == null) {
            return;
        }
        // The target is built without a size, so Glide delivers the image at its original
        // dimensions.
        Glide.with(context).asDrawable().load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // A null callback is checked only here, so the image is still fetched even when
                // nobody receives it.
                if (callback != null) {
                    callback.onLoadSuccess(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onLoadFailed();
                }
            }

            // Nothing here keeps the drawable, so there is nothing to release when Glide clears
            // it.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public interface DrawableCallback {
        void onLoadSuccess(Drawable drawable);

        void onLoadFailed();
    }
}
