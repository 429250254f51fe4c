/*
 * Stand-in for the COS SDK's TransferManager (com.qcloud.cos:cos-android, not served): upload()
 * starts sending the file at once and returns its task.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {

    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(uploadId);
        task.start(service, bucket, cosPath, srcPath);
        return task;
    }
}
