/*
 * Describes an image message body: name, checksum, remote url, extension, size in pixels and
 * bytes, local path and flags for upload and remote state. The two JSON forms are built the same
 * way and include local_path. The HTTP parameter map leaves out local_path and both flags. The
 * database content type is IMAGE.
 */
package com.xm.chat.chatroom.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.xm.ImBody;
import com.xm.db.table.EnumMessageContentType;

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
     * 本地路径
     */
    @JSONField(name = "local_path")
    public String localPath = "";
    /**
     *是否已经上传了
     */
    @JSONField(name="upload")
    public int hasUpload;

    @JSONField(name = "ext")
    public String ext;
    @JSONField(name = "w")
    public int w;
    @JSONField(name = "h")
    public int h;

    @JSONField(name = "size")
    public Long size;

    /**
     * No constructor sets this, so it is 0 unless parsing or a caller assigns it.
     */
    @JSONField(name = "in_remote")
    public int inRemote;

    /**
     * Sets every field except inRemote. A null localPath argument replaces the empty-string
     * default.
     */
    public PictureBody(String name, String md5, String url, String ext, int w, int h, Long size, String localPath,int hasUpload) {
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

    public PictureBody() {
    }
    public String getLocalPath() {
        return localPath;
    }

    @Override
    public String getTempRemoteInfo() {
        // Width and height go in as numbers, so w=640 and h=480 appear unquoted as 640 and 480.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        jsonObject.put("md5", md5);
        jsonObject.put("url", url);
        jsonObject.put("ext", ext);
        jsonObject.put("w", w);
        jsonObject.put("h", h);
        jsonObject.put("size", size);
        jsonObject.put("local_path", localPath);
        return jsonObject.toJSONString();
    }

    @Override
    public String getStoreSendInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        jsonObject.put("md5", md5);
        jsonObject.put("url", url);
        jsonObject.put("ext", ext);
        jsonObject.put("w", w);
        jsonObject.put("h", h);
        jsonObject.put("size", size);
        jsonObject.put("local_path", localPath);
        return jsonObject.toJSONString();
    }

    @Override
    public Map<String, String> getHttpParams() {
        // A raw map lets the int width and height and the Long size be stored as boxed numbers, so
        // not every value read from the returned map is a String.
        Map map=new HashMap<>();
        map.put("name", name);
        map.put("md5", md5);
        map.put("url", url);
        map.put("ext", ext);
        map.put("w", w);
        map.put("h", h);
        map.put("size", size);
        return map;
    }

    @Override
    public EnumMessageContentType getTypeInDB() {
        return EnumMessageContentType.IMAGE;
    }
}
