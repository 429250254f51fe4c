package com.velsanix.common.upload;

import java.io.File;

/**
 * One file to upload. type: 0 image, 1 video, 2 audio. compressFile is set when the image was
 * compressed first; remoteFileName is the name it gets on the storage.
 */
public class UploadBean {
    public static final int IMG = 0;
    public static final int VIDEO = 1;
    public static final int VOICE = 2;

    private File mOriginFile;
    private File mCompressFile;
    private String mRemoteFileName;
    private int mType;

    public UploadBean(File originFile, int type) {
        mOriginFile = originFile;
        mType = type;
    }

    public File getOriginFile() {
        return mOriginFile;
    }

    public File getCompressFile() {
        return mCompressFile;
    }

    public void setCompressFile(File compressFile) {
        mCompressFile = compressFile;
    }

    public String getRemoteFileName() {
        return mRemoteFileName;
    }

    public void setRemoteFileName(String remoteFileName) {
        mRemoteFileName = remoteFileName;
    }

    public int getType() {
        return mType;
    }
}
