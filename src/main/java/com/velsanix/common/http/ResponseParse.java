/*
 * Main response parsing plus a global hook registry. parse and parseList check the HTTP response,
 * run every registered hook on the decoded body, check the top-level ret and nested data.code, and
 * convert data.info into the target type. The compat variants do the same through the legacy Parse
 * class. The list variants first parse info as a JSON array and then convert it into a list of the
 * element class.
 */
package com.velsanix.common.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.log.XMLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class ResponseParse {
    /**
     * Static and shared by every parse call in the process. Hooks run in the order they were
     * added, and nothing here removes one.
     */
    static List<ResponseHook> hooks = new ArrayList<>();

    /**
     * 添加响应数据监听
     *
     * @param responseHook
     */
    public static void addHook(ResponseHook responseHook) {
        hooks.add(responseHook);
    }

    public static void executeHook(JSONObject object) throws EndException {
        // The first hook that returns true stops the loop and throws EndException, so later hooks
        // never see that response.
        for (ResponseHook hook : hooks) {
            if (hook.hook(object)) {
                throw new EndException();
            }
        }
    }

    /**
     * 通用数据解析
     */
    @Deprecated
    public static <T> RespDTO<T> compatParse(Response response, Class<T> type) throws Exception {
        // The check compares class names and rejects org.json.JSONObject before any body is read.
        if (type.getName().equals(org.json.JSONObject.class.getName())) {
            throw new Exception("不支持org.json.JSONObject，换成fastJSONObject");
        }
        return Parse.parse(response, type);
    }


    @Deprecated
    public static <T> RespDTO<List<T>> compatParseList(Response response, Class<T> type) throws Exception {
        if (type.getName().equals(org.json.JSONObject.class.getName())) {
            throw new Exception("不支持org.json.JSONObject，换成fastJSONObject");
        }
        // Parsing info as a fastjson array and re-serialising it lets each element be converted
        // with the element class, which a single Class argument cannot express.
        RespDTO<JSONArray> parse = Parse.parse(response, JSONArray.class);
        RespDTO<List<T>> respDTO = new RespDTO<>();
        respDTO.isSuc = parse.isSuc;
        // parse.data is null when info is absent, and data then stays null.
        respDTO.data = parse.data == null ? null : JSON.parseArray(parse.data.toJSONString(), type);
        respDTO.code = parse.code;
        respDTO.ret = parse.ret;
        respDTO.msg = parse.msg;
        return respDTO;
    }

    /**
     * 通用数据解析真实数据:data里面的数据
     */
    public static <T> RespDTO<T> parse(Response response, Class<T> type) throws Exception {
        if (type.getName().equals(org.json.JSONObject.class.getName())) {
            throw new Exception("不支持org.json.JSONObject，换成fastJSONObject");
        }
        return parseRealV0(response, type);
    }


    public static <T> RespDTO<List<T>> parseList(Response response, Class<T> type) throws Exception {
        if (type.getName().equals(org.json.JSONObject.class.getName())) {
            throw new Exception("不支持org.json.JSONObject，换成fastJSONObject");
        }
        RespDTO<JSONArray> parse = parseRealV0(response, JSONArray.class);
        RespDTO<List<T>> respDTO = new RespDTO<>();
        respDTO.isSuc = parse.isSuc;
        // Same conversion as compatParseList, but through the stricter parseRealV0 checks.
        respDTO.data = parse.data == null ? null : JSON.parseArray(parse.data.toJSONString(), type);
        respDTO.code = parse.code;
        respDTO.ret = parse.ret;
        respDTO.msg = parse.msg;
        return respDTO;
    }

    public interface ResponseHook {
        /**
         * Returning true ends processing of the response by making executeHook throw EndException.
         */
        boolean hook(JSONObject object);
    }

    /**
     * 通用数据解析真实数据:data里面的数据
     */
    private static <T> RespDTO<T> parseRealV0(Response response, Class<T> type) throws Exception {
        RespDTO<T> respDTO = new RespDTO<>();
        String ret = null;
        try {
            // Every failure below is thrown as an exception and passes through the catch at the
            // end, which logs it and rethrows it.
            if (response.code() != 200) {
                throw new IllegalStateException("服务器异常：" + response.code());
            }
            if (response.body() == null) {
                throw new IllegalStateException("响应数据body为空");
            }
            ret = response.body().string();
            if (TextUtils.isEmpty(ret)) {
                throw new IllegalStateException("响应数据body为空");
            }
            JSONObject object = JSON.parseObject(ret, JSONObject.class);
            executeHook(object);
            Integer retCode = object.getInteger("ret");
            // A missing ret, 200 or -1 passes. Any other value fails with the body's msg or a
            // fallback text, e.g. {"ret":500,"msg":"busy"} throws with "busy".
            if (retCode != null && retCode != 200 && retCode != -1) {
                String msg = object.getString("msg");
                throw new IllegalStateException(!TextUtils.isEmpty(msg) ? msg : "接口异常");
            }
            JSONObject codeObj = object.getJSONObject("data");
            if (codeObj == null) {
                String msg = object.getString("msg");
                throw new IllegalStateException(!TextUtils.isEmpty(msg) ? msg : "接口异常");
            }
            Integer code = codeObj.getInteger("code");
            if (code != null) {
                respDTO.code = code;
            }
            // Only code 0 counts as success. The msg is copied whatever the code is.
            if (code != null && code == 0) {
                respDTO.isSuc = true;
            }
            String msg = codeObj.getString("msg");
            respDTO.msg = msg;
            Object o = codeObj.get("info");
            // Without info, or with a null or Void type, the result carries code and msg but no
            // data.
            if (o == null) {
                return respDTO;
            }
            if (type == null || type == Void.class) {
                return respDTO;
            }
            // On success a conversion error propagates. On failure it is only logged and data
            // stays null, so the error code still reaches the caller.
            if (respDTO.isSuc) {
                respDTO.data = codeObj.getObject("info", type);
            } else {
                try {
                    respDTO.data = codeObj.getObject("info", type);
                } catch (Exception e) {
                    XMLog.e("Exception", e);
                }
            }
            return respDTO;
        } catch (Exception e) {
            // the body can only be read once, so reuse it if it was already read
            String body = ret;
            // When the failure came before the body was read, such as a non-200 status, the body
            // is read here only for logging.
            if (body == null && response.body() != null) {
                try {
                    body = response.body().string();
                } catch (Exception ignored) {
                    // the body was already consumed or is unreadable
                }
            }
            XMLog.w("Exception", body);
            if (type != null) {
                XMLog.w("Exception", type.getName());
            }
            XMLog.e("Exception", e);
            throw e;
        }
    }
}
