/*
 * Picture metadata that fastjson maps to and from JSON under the short keys given in each
 * annotation.
 */
package com.xm.chat.chatroom.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 类描述：
 * 远程和本地会话中图片使用
 */
public class ImageBean {
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "md5")
    public String md5;
    @JSONField(name = "url")
    public String remotePictureKey;

    /**
     * 文件后缀
     */
    @JSONField(name = "ext")
    public String ext;
    @JSONField(name = "w")
    public int w;
    @JSONField(name = "h")
    public int h;
    /**
     * Boxed Long, so an absent size stays null, while absent w and h read as 0.
     */
    @JSONField(name = "size")
    public Long size;
    @JSONField(name = "local_path")

    public String localPath = "";

}
