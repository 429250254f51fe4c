/*
 * Video metadata as sent by the server, with width, height and size held as strings, unlike the
 * int and long fields of LocalVideoBean and VideoBody.
 */
package com.xm.chat.chatroom.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RemoteApiVideo {
    @JSONField(name = "key")
    public String key;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "w")
    public String w;
    @JSONField(name = "h")
    public String h;
    @JSONField(name = "duration")
    public String duration;
    @JSONField(name = "size")
    public String size;
    @JSONField(name = "cover")
    public String cover;

}
