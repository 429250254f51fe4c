/*
 * Holds one picture message for the preview: its remote and local message ids, the remote storage
 * key, the local file path, and flags for whether the message is remote and whether the local file
 * exists.
 */
package com.xm.chat.chatroom.picture;

import com.velsanix.common.CommonAppConfig;

import java.io.Serializable;

public class PictureInfoUIBean implements Serializable {
    public String remoteMessageId;
    public String localMessageId;

    public String remotePictureKey;
    public String localPath;
    public boolean isRemote;
    public boolean localFileExist;

    public PictureInfoUIBean(String remoteMessageId, String localMessageId, String remotePictureKey, String localPath, boolean isRemote) {
        this.remoteMessageId = remoteMessageId;
        this.localMessageId = localMessageId;
        this.remotePictureKey = remotePictureKey;
        this.remoteMessageId = remoteMessageId;
        this.localPath = localPath;
        this.isRemote = isRemote;
    }

    /**
     * Prefers the local file, then the OSS base plus key for remote messages, else a fixed
     * placeholder string; e.g. no local file, remote, base "B/" and key "k.png" give "B/k.png".
     */
    String getPictureRealPath() {
        if (localFileExist) {
            return localPath;
        }

        if (isRemote) {
            return CommonAppConfig.getOssPath() + remotePictureKey;
        }

        return "异常";
    }
}
