/*
 * Stand-in for the COS SDK's upload task (com.qcloud.cos:cos-android, not served). It PUTs the file
 * in one request with okhttp to the object's address (see CosXmlService), with the session token
 * of the provider's credentials in header x-cos-security-token; it does not sign the request. A
 * 2xx answer is success, any other a service failure, no file / no credentials / no connection a
 * client failure. Listeners set after the task started still get the state and the result.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class COSXMLUploadTask {

    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private final String uploadId;
    private final CosXmlRequest request = new CosXmlRequest();
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    /**
     * Only IN_PROGRESS, COMPLETED and FAILED ever occur, unlike the COS SDK's task, which can also
     * be waiting, paused or canceled.
     */
    private TransferState state = TransferState.IN_PROGRESS;
    private long length;
    private boolean done;
    private boolean resultDelivered;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(String uploadId) {
        this.uploadId = uploadId;
    }

    void start(CosXmlService service, String bucket, String cosPath, String srcPath) {
        File file = new File(srcPath);
        if (!file.isFile()) {
            finish(new CosXmlClientException("no file: " + srcPath, null), null);
            return;
        }
        length = file.length();
        Request.Builder builder;
        try {
            builder = new Request.Builder()
                    .url(service.getObjectUrl(bucket, cosPath))
                    .put(RequestBody.create(file, OCTET_STREAM));
            QCloudCredentials credentials = service.getCredentialProvider().getCredentials();
            if (credentials instanceof SessionQCloudCredentials
                    && ((SessionQCloudCredentials) credentials).getToken() != null) {
                builder.header("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
            }
        } catch (Exception e) {
            finish(new CosXmlClientException(e.getMessage(), e), null);
            return;
        }
        CosXmlService.getClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(new CosXmlClientException(e.getMessage(), e), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                response.close();
                if (response.isSuccessful()) {
                    finish(null, null);
                } else {
                    // The error body is not read, so the failure gives only the status code,
                    // unlike the COS SDK, which parses the server's error code and message.
                    finish(null, new CosXmlServiceException("HTTP " + code));
                }
            }
        });
    }

    private void finish(CosXmlClientException clientException, CosXmlServiceException serviceException) {
        TransferStateListener stateL;
        TransferState s;
        synchronized (this) {
            this.clientException = clientException;
            this.serviceException = serviceException;
            boolean ok = clientException == null && serviceException == null;
            state = ok ? TransferState.COMPLETED : TransferState.FAILED;
            done = true;
            stateL = stateListener;
            s = state;
        }
        if (stateL != null) {
            stateL.onStateChanged(s);
        }
        deliverResult();
    }

    private void deliverResult() {
        CosXmlProgressListener progress;
        CosXmlResultListener result;
        synchronized (this) {
            if (!done || resultDelivered || resultListener == null) {
                return;
            }
            resultDelivered = true;
            progress = progressListener;
            result = resultListener;
        }
        if (clientException == null && serviceException == null) {
            if (progress != null) {
                // Progress is reported only once, as the full length after success, whereas the
                // COS SDK reports it repeatedly while the bytes are sent.
                progress.onProgress(length, length);
            }
            // The result is empty, while the COS SDK gives an upload result with the object's
            // access URL and ETag.
            result.onSuccess(request, new CosXmlResult());
        } else {
            result.onFail(request, clientException, serviceException);
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        synchronized (this) {
            progressListener = listener;
        }
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            resultListener = listener;
        }
        deliverResult();
    }

    public void setTransferStateListener(TransferStateListener listener) {
        TransferState s;
        synchronized (this) {
            stateListener = listener;
            s = state;
        }
        if (listener != null) {
            listener.onStateChanged(s);
        }
    }

    public String getUploadId() {
        return uploadId;
    }
}
