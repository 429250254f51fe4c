/*
 * Reports how much disk space Glide's image cache takes and clears that cache, through one lazily
 * created instance. getCacheSize walks the default Glide cache folder under the app's cache
 * directory, sums the file lengths and formats the total. clearImageAllCache hands disk clearing
 * to a background task, and clears the memory cache directly only when called on the main thread.
 */
package com.velsanix.common.utils;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.velsanix.common.CommonApplication;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's image cache.
 */
public class GlideCatchUtil {

    private static GlideCatchUtil sInstance;

    public static GlideCatchUtil getInstance() {
        if (sInstance == null) {
            synchronized (GlideCatchUtil.class) {
                if (sInstance == null) {
                    sInstance = new GlideCatchUtil();
                }
            }
        }
        return sInstance;
    }

    private GlideCatchUtil() {
    }

    private File getCacheDir() {
        // Glide's default disk cache folder inside the application cache directory. Only this
        // folder is measured.
        return new File(CommonApplication.sInstance.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
    }

    /**
     * 获取Glide造成的缓存大小, e.g. "1.25MB"
     */
    public String getCacheSize() {
        try {
            // Any exception while walking the folder falls through to the zero string below.
            return getFormatSize(getFolderSize(getCacheDir()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.00KB";
    }

    /**
     * 清除图片所有缓存: the disk cache in the background, the memory cache on the main thread
     */
    public void clearImageAllCache() {
        RxjavaExecutor.doInBackForever(() -> Glide.get(CommonApplication.sInstance).clearDiskCache());
        // Glide requires clearMemory on the main thread, so from any other thread only the disk
        // cache is cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(CommonApplication.sInstance).clearMemory();
        }
    }

    private long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles gives null for a plain file, a missing folder or an unreadable one, so a
        // missing cache folder counts as 0 bytes.
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : files) {
            // Recurses into subfolders and adds file lengths as longs.
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * Uses the largest unit whose value is under 1024, with two decimals rounded half up. For
     * example, 1310720 bytes is 1280 KB, which becomes 1.25MB. Anything under 1 MB stays in KB, so
     * 0 gives 0.00KB.
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1024) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double gigaByte = megaByte / 1024;
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
