/*
 * Wraps a local file for upload and derives its remote object name. The key joins the sender id,
 * 20 random characters, the receiver id and the file's suffix. The remote name is the directory
 * prefix followed by that key.
 */
package com.xm.tencentoss;

import com.blankj.utilcode.util.FileUtils;
import com.velsanix.common.http.HttpSignUtils;

import java.io.File;

public class TencentOssFileWrap {
    /**
     * Stays "" until setDir is called, so getRemoteName returns just the key before that.
     */
    String dir = "";
    String key;
    String notifyId;
    String groupId;
    String mimeType;
    File mFile;

    public TencentOssFileWrap(String groupId,File file, String mineId, String toId,String notifyId, String mimeType) {
        this.groupId = groupId;
        mFile = file;
        // For example, with mineId "u1", toId "u2" and the file /x/photo.jpg, the key is "u1",
        // then 20 random characters, then "u2.jpg". The suffix is computed from mFile, so mFile
        // must be assigned before this line runs.
        key = mineId + HttpSignUtils.getRandomString(20) + toId + getFileSuffix();
        this.notifyId = notifyId;
        this.mimeType = mimeType;
    }

    public String getRemoteName() {
        return dir + key;
    }

    public String getKey() {
        return key;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getAbsolutePath() {
        return mFile.getAbsolutePath();
    }

    public String getNotifyId() {
        return notifyId;
    }

    /**
     * Searches the whole absolute path for its last dot and returns everything from that dot on,
     * dot included. For /x/photo.jpg that gives ".jpg". A path with no dot gives "".
     */
    public String getFileSuffix() {
        int lastIndexOf = mFile.getAbsolutePath().lastIndexOf(".");
        if (lastIndexOf < 0) {
            return "";
        }
        return mFile.getAbsolutePath().substring(lastIndexOf);
    }

    /**
     * Reads the file's content and returns its MD5 as a hex string.
     */
    public String getMd5(){
        return FileUtils.getFileMD5ToString(mFile);
    }

    public void updateNotifyId(String notifyId){
        this.notifyId = notifyId;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public String toString() {
        return "TencentOssFileWrap{" +
                "dir='" + dir + '\'' +
                ", key='" + key + '\'' +
                ", notifyId='" + notifyId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", mimeType=" + mimeType +
                ", mFile=" + mFile +
                '}';
    }
}
