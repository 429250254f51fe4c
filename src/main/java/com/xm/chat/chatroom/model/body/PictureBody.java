/*
 * Image message body holding the file name, hash, URL, extension, dimensions, size, local path and
 * two int flags, rendered for the ImBody contract. The temporary remote and stored send forms are
 * identical JSON objects that include local_path, while the HTTP parameters leave the local path
 * out. Neither flag appears in any of the three outputs.
 */
package com.xm.chat.chatroom.model.body;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.xm.ImBody;

import java.util.HashMap;
import java.util.Map;

public class PictureBody implements ImBody {

    @JSONField(name = "name")
    public String name;
    @JSONField(name = "md5")
    public String md5;
    @JSONField(name = "url")
    public String url;

    /**
     * 文件后缀
     */
    @JSONField(name = "ext")
    public String ext;
    @JSONField(name = "w")
    public int w;
    @JSONField(name = "h")
    public int h;
    @JSONField(name = "size")
    public Long size;
    /**
     * Defaults to empty, so a picture built with the no-arg constructor still writes "" rather
     * than dropping the key.
     */
    @JSONField(name = "local_path")
    public String localPath = "";
    @JSONField(name = "upload")
    public int hasUpload;

    /**
     * Not set by the full constructor, so it stays 0 unless JSON supplies it.
     */
    @JSONField(name = "in_remote")
    public int inRemote;


    public PictureBody() {
    }

    public PictureBody(String name, String md5, String url, String ext, int w, int h, Long size, String localPath, int hasUpload) {
        this.name = name;
        this.md5 = md5;
        this.url = url;
        this.ext = ext;
        this.w = w;
        this.h = h;
        this.size = size;
        this.localPath = localPath;
        this.hasUpload = hasUpload;
    }

    public String getLocalPath() {
        return localPath;
    }

    @Override
    public String getTempRemoteInfo() {
        JSONObject textNode = new JSONObject();
        textNode.put("name", name);
        textNode.put("md5", md5);
        textNode.put("url", url);
        textNode.put("ext", ext);
        textNode.put("w", w);
        textNode.put("h", h);
        // A null size is left out of the JSON string, since fastjson omits null values by default.
        textNode.put("size", size);
        textNode.put("local_path", localPath);
        return textNode.toJSONString();
    }

    @Override
    public String getStoreSendInfo() {
        JSONObject textNode = new JSONObject();
        textNode.put("name", name);
        textNode.put("md5", md5);
        textNode.put("url", url);
        textNode.put("ext", ext);
        textNode.put("w", w);
        textNode.put("h", h);
        textNode.put("size", size);
        textNode.put("local_path", localPath);
        return textNode.toJSONString();
    }

    @Override
    public Map<String, String> getHttpParams() {
        // raw map: width, height and size are stored as numbers, not strings
        Map params = new HashMap<>();
        params.put("name", name);
        params.put("md5", md5);
        params.put("url", url);
        params.put("ext", ext);
        params.put("w", w);
        params.put("h", h);
        params.put("size", size);
        return params;
    }

    @Override
    public int getBodyType() {
        // Type code 1; the other bodies use 0 for text, 2 for orders and 4 for video.
        return 1;
    }
}
