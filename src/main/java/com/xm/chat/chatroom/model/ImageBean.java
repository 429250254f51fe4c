/*
 * Holds image metadata that fastjson maps from short JSON keys; the "url" key fills
 * remotePictureKey, localPath starts as an empty string rather than null, and size is a boxed
 * Long, so it stays null when the key is absent.
 */
package com.xm.chat.chatroom.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ImageBean {
    @JSONField(name = "md5")
    public String md5;

    @JSONField(name = "url")
    public String remotePictureKey;

    /**
     * 本地路径
     */
    @JSONField(name = "local_path")
    public String localPath = "";
    /**
     * 图片的名称
     */
    @JSONField(name = "name")
    public String name;
    /**
     * 扩展名
     */
    @JSONField(name = "ext")
    public String ext;
    /**
     * 高
     */
    @JSONField(name = "h")
    public int h;
    /**
     * 宽
     */
    @JSONField(name = "w")
    public int w;
    /**
     * 图片字节
     */
    @JSONField(name = "size")
    public Long size;

}
