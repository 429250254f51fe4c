/*
 * Video message body. Its local JSON measures the file at localPath again for duration, width and
 * height instead of using the stored fields, and it writes the same keys LocalVideoBean reads. The
 * stored send form and HTTP parameters carry only the url field, under the name "key", and the
 * temporary remote form is empty.
 */
package com.xm.chat.chatroom.model.body;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.xm.ImBody;
import com.xm.chat.util.VideoUtil;

import java.util.HashMap;
import java.util.Map;

public class VideoBody implements ImBody {
    public VideoBody() {
    }

    public VideoBody(String key, String url, int w, int h, String duration, long size, String cover, int fileHasUpload, String localPath) {
        this.key = key;
        this.url = url;
        this.w = w;
        this.h = h;
        this.duration = duration;
        this.size = size;
        this.cover = cover;
        this.fileHasUpload = fileHasUpload;
        this.localPath = localPath;
    }

    /**
     * Sets only key, path and size, so url stays null, w, h and fileHasUpload stay 0 and cover
     * stays empty.
     */
    public VideoBody(String key, String localPath, final long size) {
        this.localPath = localPath;
        this.key = key;
        this.size = size;
    }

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

    @JSONField(name = "fileHasUpload")
    public int fileHasUpload;
    @JSONField(name = "localPath")
    public String localPath;

    @Override
    public String getLocalData() {
        JSONObject jsonObject = new JSONObject();
        // [0] duration, [1] width, [2] height
        int[] videoParams = VideoUtil.getLocalVideoDuration(this.localPath);
        jsonObject.put("key", this.key);
        jsonObject.put("url", this.url);
        jsonObject.put("w", videoParams[1]);
        jsonObject.put("h", videoParams[2]);
        jsonObject.put("duration", videoParams[0]);
        jsonObject.put("size", this.size);
        jsonObject.put("cover", cover);
        jsonObject.put("localPath", this.localPath);
        jsonObject.put("fileHasUpload", this.fileHasUpload);
        return jsonObject.toJSONString();
    }

    @Override
    public String getStoreSendInfo() {
        JSONObject jsonObject = new JSONObject();
        // The url field, not the key field, is written under "key"; when url is null the result is
        // "{}".
        jsonObject.put("key", this.url);
        return jsonObject.toJSONString();
    }

    @Override
    public String getTempRemoteInfo() {
        return "";
    }

    @Override
    public Map<String, String> getHttpParams() {
        Map<String, String> params = new HashMap<>();
        params.put("key", this.url);
        return params;
    }

    @Override
    public int getBodyType() {
        return 4;
    }
}
