/*
 * Uploads files to Tencent Cloud Object Storage and reports each outcome on one shared LiveData
 * channel. uploadFiles runs on a background executor and works through the files in order. For
 * each file it fetches a config for that file's mime type from the chat API, builds a COS client
 * from it and starts an asynchronous transfer. Each started transfer later posts its own success
 * or failure result. If the loop throws, the error handler posts a failure for every file whose
 * transfer had not been started.
 */
package com.xm.tencentoss;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.velsanix.common.ShiShiApplication;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.xm.api.ChatApiDataSource;
import com.xm.api.ChatParse;

import java.util.ArrayList;
import java.util.List;

public class TencentOss {

    /**
     * Every call returns the channel keyed "tencent_oss_result", so all uploads share one stream
     * of results. Observers tell files apart by the wrap inside each result.
     */
    public static NewestLiveData<OssResult> getListener() {
        return LiveDataBus.get().with("tencent_oss_result", OssResult.class);
    }

    public static void uploadFiles(List<TencentOssFileWrap> wrapList) {
        // Tracks files whose transfer has not started yet, because each wrap is removed right
        // after upload returns. For example, if the config fetch fails on the second of three
        // files, the second and third get failure results, while the first reports through its own
        // listener.
        List<TencentOssFileWrap> lastUpload = new ArrayList<>(wrapList);
        RxjavaExecutor.doInBackForever(() -> {
            for (TencentOssFileWrap wrap : wrapList) {
                ChatApiDataSource chatApi = new ChatApiDataSource();
                // The config is fetched again for every file because the request depends on that
                // file's mime type. An unsuccessful response is turned into an exception, which
                // ends the loop and hands control to the error handler.
                RespDTO<OssConfig> result = ChatParse.parse(chatApi.getOssConfig(wrap.mimeType), OssConfig.class);
                if (!result.isSuc) {
                    throw new Exception(result.msg);
                }
                String region = result.data.region;
                String tmpSecretId = result.data.tmpSecretId;
                String tmpSecretKey = result.data.tmpSecretKey;
                String sessionToken = result.data.sessionToken;
                String mDir = result.data.dir;
                long expiredTime = result.data.expiredTime;
                long startTime = result.data.startTime;
                String mBucket = result.data.bucket;
                CosXmlService cosXmlService = getService(region, tmpSecretId, tmpSecretKey, sessionToken, expiredTime, startTime);
                upload(cosXmlService, mBucket, mDir, wrap);
                lastUpload.remove(wrap);
            }
        }, throwable -> {
            // Waits 500 ms before the first failure post and again after each one, so the results
            // reach the channel spaced apart.
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // 未上传的文件逐个通知失败
            for (TencentOssFileWrap wrap : lastUpload) {
                TencentOss.getListener().postValue(new OssResult(false,wrap));
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            XMLog.e("uploadFiles",throwable);
        });

    }

    /**
     * Builds an HTTPS COS client for the given region. Its credential provider is loaded with the
     * temporary secret pair, the session token and the validity window.
     */
    private static CosXmlService getService(String region, String tmpSecretId, String tmpSecretKey, String sessionToken, long expiredTime, long startTime) {

        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();

        MySessionCredentialProvider myCredentialProvider = new MySessionCredentialProvider();
        myCredentialProvider.update(tmpSecretId, tmpSecretKey, sessionToken, expiredTime, startTime);

        return new CosXmlService(ShiShiApplication.sInstance, serviceConfig, myCredentialProvider);
    }


    private static void upload(CosXmlService cosXmlService, String mBucket, String mDir, TencentOssFileWrap wrap) {

        // The directory must be set before getRemoteName is called, because that method prefixes
        // dir to the generated key.
        wrap.setDir(mDir);
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // Only starts the transfer and does not wait for it. The outcome arrives later through the
        // result listener set below.
        final COSXMLUploadTask cosxmlUploadTask = transferManager.upload(mBucket, wrap.getRemoteName(), wrap.getAbsolutePath(), null);

        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                cosxmlUploadTask.getUploadId();
            }
        });

        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Posted from the SDK's callback thread, not from the executor loop.
                TencentOss.getListener().postValue(new OssResult(true, wrap));
                XMLog.v("文件上传成功->", Thread.currentThread().getName());
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // The code expects exactly one of the two exceptions to be present and prints that
                // one. A failure result is then posted, so every started file gets exactly one
                // result.
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                TencentOss.getListener().postValue(new OssResult(false, wrap));
            }
        });


        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {

            }
        });
    }
}
