/*
 * Builds one outgoing chat message as JSON and carries its send result to observers. addMsgParams
 * and put fill the header fields and body, and getMessage signs the combined fields and serializes
 * them. notifyResult posts the outcome to the LiveData returned by observerResult.
 */
package com.xm.websocket;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.velsanix.common.http.HttpSignUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SendMessage {

    Map<String, Object> params = new LinkedHashMap<>();
    Map<String, Object> body = new LinkedHashMap<>();
    MutableLiveData<MethodResultT<String>> result = new MutableLiveData<>();
    String tempMessageId;

    /**
     * Repeated calls overwrite the header keys, but body content is merged, so earlier body keys
     * absent from the new content remain.
     */
    public <T> void addMsgParams(String eventType, String friendID, int contentType, Map<String, T> content, String messageId) {
        params.put("cmd", "msg.send");
        params.put("eventType", eventType);
        params.put("to", friendID);
        params.put("type", contentType);
        params.put("time", System.currentTimeMillis());
        params.put("msgidClient", messageId);
        tempMessageId = messageId;
        body.putAll(content);
    }

    public String getLocalMessageId() {
        return tempMessageId;
    }

    public SendMessage put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public String getMessage() {
        HashMap<String, Object> all = new LinkedHashMap<>();
        all.putAll(params);
        all.putAll(body);
        // Header and body fields are signed together with an empty key. A second getMessage call
        // also signs the earlier sign and body entries, which now sit in params.
        String sign = HttpSignUtils.getSignV2(all, "");
        params.put("sign", sign);
        if (body.size() > 0) params.put("body", body);
        return JSON.toJSONString(params);
    }

    public void notifyResult(boolean bool, String msg, String messageId) {
        // MutableLiveData.setValue must be called on the main thread.
        result.setValue(new MethodResultT<>(bool, msg, messageId));
    }

    public String getMessageId() {
        return tempMessageId;
    }

    public MutableLiveData<MethodResultT<String>> observerResult() {
        return result;
    }

    public long getRandomId() {
        return System.currentTimeMillis();
    }
}
