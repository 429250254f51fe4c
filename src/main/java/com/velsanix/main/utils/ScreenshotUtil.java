package com.velsanix.main.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.lib.mvvm.log.XMLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Screenshots of views for sharing: draw a view into a bitmap, write a bitmap to the cache folder
 * (files named shishi_share_*, which the share code clears), or save it to the pictures.
 */
public class ScreenshotUtil {

    /**
     * Draws the view at its current size.
     */
    public static Bitmap getBitmapByView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG in the cache folder and returns its path, or "" when it fails.
     */
    public static String getPathByBitmap(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "shishi_share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            XMLog.e("ScreenshotUtil", e);
            return "";
        }
    }

    /**
     * Saves the bitmap to the pictures of the phone; true when it was written.
     */
    public static boolean getPathByFile(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "shishi_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            XMLog.e("ScreenshotUtil", e);
            return false;
        }
    }
}
