/*
 * Legacy parser that turns an OkHttp response into a RespDTO and hands it to a callback. parse
 * reads the body once, runs the shared response hooks, takes the result code and message from the
 * nested data object, and converts its info field into the requested type. processRespDTO then
 * sends the result to the success or error callback according to the HTTP status.
 */
package com.velsanix.common.http;

import com.alibaba.fastjson.JSON;
import com.lib.mvvm.http.HttpCallBackImpl;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.other.ToastUtilXM;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class Parse {
    private Parse() {
    }

    @Deprecated
    protected static <T> RespDTO<T> parse(Response response, Type mType) throws Exception {
        // A parameterised type is reduced to its first type argument, so a type such as List<Foo>
        // is parsed as Foo.
        if (mType instanceof ParameterizedType) {
            mType = ((ParameterizedType) mType).getActualTypeArguments()[0];
        }
        String ret = response.body().string();
        JSONObject jsonObject = new JSONObject(ret);
        RespDTO<T> respDTO = new RespDTO<>();
        if (jsonObject.has("data")) {
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            // Runs the hooks registered in ResponseParse on the same body. A hook that returns
            // true raises EndException, which ends parsing here and propagates to the caller.
            ResponseParse.executeHook(JSON.parseObject(ret));
            if (jsonObject1.has("code")) {
                respDTO.code = jsonObject1.getInt("code");
                if (respDTO.code == 0) respDTO.isSuc = true;
                // Code 700 returns at once with a fixed message, leaving data unset and the
                // top-level ret unread.
                if (700 == respDTO.code) {//登录状态失效
                    respDTO.isSuc = false;
                    respDTO.msg = "登录状态失效";
                    return respDTO;
                }
            }
            // The server message is kept only for a failed result.
            if (jsonObject1.has("msg") && !respDTO.isSuc) {
                respDTO.msg = jsonObject1.getString("msg");
            }


            if (jsonObject1.has("info")) {
                Object object1 = jsonObject1.get("info");
                if (mType instanceof JSON) {
                    respDTO.data =(T) JSON.parseObject(object1.toString(),mType);
                }else {
                    if (object1 instanceof JSONArray) {
                        JSONArray array = (JSONArray) object1;
                        // A one-element array is first parsed as that element, e.g. [{"id":1}] as
                        // {"id":1}. If that fails, the whole array is parsed instead.
                        if (array.length() == 1) {
                            try {
                                respDTO.data = JSON.parseObject(array.getString(0), mType);
                            } catch (Exception e1) {
                                respDTO.data = JSON.parseObject(array.toString(), mType);
                            }
                        } else {
                            try {
                                respDTO.data = JSON.parseObject(array.toString(), mType);
                            } catch (Exception e2) {
                                // If parsing an empty array fails, the result is parsed from an
                                // empty object. A failure on a non-empty array is rethrown
                                // wrapped.
                                if (array.length() != 0) {
                                    throw new Exception(e2);
                                } else {
                                    respDTO.data = JSON.parseObject("{}", mType);
                                }
                            }
                        }
                    }else {
                        respDTO.data = JSON.parseObject(object1.toString(), mType);
                    }
                }

            }
        }


        if (jsonObject.has("ret")) respDTO.ret = jsonObject.getInt("ret");
        return respDTO;
    }

    @Deprecated
    protected static <T> void processRespDTO(int code, final RespDTO<T> respDTO, final HttpCallBackImpl<T> httpCallBackImpl) {
        // HTTP 200 goes to onReqSuccess. If that throws, the message goes to onError, and if
        // onError itself throws, it is called once more with the new message.
        if (code == 200) {
            try {
                httpCallBackImpl.onReqSuccess(respDTO);
            } catch (Exception e) {
                try {
                    httpCallBackImpl.onError("" + e.getMessage());
                    XMLog.e("http", e);
                } catch (Exception ee) {
                    httpCallBackImpl.onError(ee.getMessage());
                }
            }

        } else {
            try {
                // Any other status reports respDTO.msg, and the "" + prefix turns a null message
                // into the text "null". If onError throws, the exception is logged and shown as a
                // toast.
                httpCallBackImpl.onError("" + respDTO.msg);
            } catch (Exception e) {
                try {
                    XMLog.e("http", e);
                    ToastUtilXM.show("" + e.getMessage());
                } catch (Exception ee) {
                    httpCallBackImpl.onError(ee.getMessage());
                }
            }
        }
    }
}
