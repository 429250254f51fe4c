/*
 * Envelope for a pushed message, filled by fastjson from the cmd, type and msg keys; msg stays a
 * raw JSONObject for later decoding.
 */
package com.xm;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PushMsgWrap implements Serializable {
    @JSONField(name = "cmd")
    public String cmd;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "msg")
    public JSONObject msg;
}
