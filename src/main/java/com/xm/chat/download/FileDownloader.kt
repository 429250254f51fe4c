/*
 * Queues a file download with the Android DownloadManager, saving it as download.apk in the public
 * Movies directory. The companion object is itself a FileDownloader, so download stores the
 * manager in the inherited downloadManager property and gets it from the context only on first
 * use.
 */
package com.xm.chat.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

open class FileDownloader {
    companion object SingleInstance : FileDownloader() {
        fun download(context : Context, title : String ,description : String, downLoadHtmlUrl : String):Long? {
            val request = DownloadManager.Request(Uri.parse(downLoadHtmlUrl)); //下载地址
            request.setAllowedOverRoaming(true);//在漫游状态下是否可以下载
            request.setNotificationVisibility(0);//可见，有下载进度
            request.setTitle(title);
            request.setDescription(description);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, "download.apk");
            downloadManager = downloadManager?:context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?;
            // Gives the enqueue id for later queries, or null when no manager was obtained.
            return downloadManager?.enqueue(request);
        }
    }

    open var downloadManager : DownloadManager? = null
}
