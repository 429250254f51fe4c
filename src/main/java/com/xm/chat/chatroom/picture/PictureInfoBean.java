package com.xm.chat.chatroom.picture;

import com.alibaba.fastjson.annotation.JSONField;
import com.velsanix.common.CommonAppConfig;

import java.io.Serializable;

public class PictureInfoBean implements Serializable {
    @JSONField(name = "msgid")
    public String msgid;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "w")
    public String w;
    @JSONField(name = "h")
    public String h;
    @JSONField(name = "size")
    public String size;
    @JSONField(name = "ext")
    public String ext;
    @JSONField(name = "url")
    public String url;

    /**
     * Joins the OSS base and the key as the room does, e.g. base "B/" and url "k.png" give "B/k.png".
     */
    public String getUrl() {
        return CommonAppConfig.getOssPath() + url;
    }
}
