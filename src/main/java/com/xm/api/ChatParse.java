/*
 * Decodes chat API responses from okhttp Response bodies into RespDTO. parse checks the HTTP
 * status and runs ResponseParse's hook before mapping code, msg and data. parseList maps data as a
 * typed list.
 */
package com.xm.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.log.XMLog;
import com.velsanix.common.http.ResponseParse;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

public class ChatParse {

    /**
     * 把响应解析成RespDTO，data字段按clazz解析
     */
    public static <T> RespDTO<T> parse(Response response, Class<T> clazz) throws Exception {
        // Compares class names, so only org.json.JSONObject is refused; fastjson's JSONObject is
        // the raw type that works.
        if (clazz.getName().equals(org.json.JSONObject.class.getName())) {
            throw new Exception("无法解析原生的JSON，换成fastJSONObject");
        }

        // Any status other than 200 throws before the body is read.
        if (response.code() != 200) {
            throw new IllegalStateException("服务器异常：" + response.code());
        }
        return parseResponse(response, clazz);
    }

    public static <T> RespDTO<List<T>> parseList(Response response, Class<T> clazz) throws IOException {
        // Unlike parse, neither the HTTP status nor the response hook is checked; a missing code
        // field ends in NullPointerException.
        JSONObject json = com.alibaba.fastjson.JSON.parseObject(response.body().string(), JSONObject.class);
        RespDTO respDTO = new RespDTO();
        respDTO.isSuc = json.getInteger("code") == 0;
        respDTO.msg = json.getString("msg");
        respDTO.code = json.getInteger("code");
        JSONArray array = json.getJSONArray("data");
        // A missing data array leaves data null, while code and msg are still filled.
        if (array != null) {
            respDTO.data = JSON.parseArray(array.toJSONString(), clazz);
        }
        return respDTO;
    }

    private static <T> RespDTO<T> parseResponse(Response response, Class<T> clazz) throws Exception {
        // string() reads the whole body and closes it, so a Response can be parsed only once.
        JSONObject json = JSON.parseObject(response.body().string(), JSONObject.class);
        try {
            // A failing hook is logged and swallowed, so the DTO is still built.
            ResponseParse.executeHook(json);
        } catch (Exception e) {
            XMLog.e("parseRespDTO", e);
        }

        RespDTO respDTO = new RespDTO();
        // getInteger returns an Integer, and comparing it with 0 unboxes it, so a missing code
        // throws NullPointerException.
        respDTO.isSuc = json.getInteger("code") == 0;
        respDTO.msg = json.getString("msg");
        respDTO.code = json.getInteger("code");
        // data is converted to clazz; if the key is absent, data stays null.
        respDTO.data = json.getObject("data", clazz);
        return respDTO;
    }
}
