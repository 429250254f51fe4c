/*
 * Video metadata kept locally, read by fastjson from JSON whose keys match the ones
 * VideoBody.getLocalData writes.
 */
package com.xm.chat.chatroom.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class LocalVideoBean {

    @JSONField(name = "key")
    public String key;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "w")
    public int w;
    @JSONField(name = "h")
    public int h;
    @JSONField(name = "duration")
    public String duration;
    @JSONField(name = "size")
    public long size;
    @JSONField(name = "cover")
    public String cover = "";

    /**
     * 已经上传标志
     */
    @JSONField(name = "fileHasUpload")
    public int fileHasUpload;
    @JSONField(name = "localPath")
    public String localPath;
}
