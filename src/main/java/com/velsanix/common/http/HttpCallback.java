package com.velsanix.common.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.other.ToastUtilXM;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

/**
 * Callback of the older request helpers (HttpClient.post/get). The body {ret, msg, data:{code,
 * msg, info}} is handed on as onSuccess(code, msg, info) with each info element as JSON text.
 * <br>ret must be absent, 200 or -1; otherwise onError(msg) shows its msg and calls onError().
 * <br>data.code 10010 (stock error) and 10110 (score not enough) go to their own methods.
 * <br>Response hooks (session expired, code 700) run first; a handled response ends in onError().
 */
public abstract class HttpCallback extends AbsCallback<JsonBean> {

    @Override
    public JsonBean convertResponse(okhttp3.Response response) throws Throwable {
        String body = response.body() == null ? null : response.body().string();
        JSONObject object = JSON.parseObject(body);
        if (object == null) {
            throw new IllegalStateException("响应数据body为空");
        }
        ResponseParse.executeHook(object);
        JsonBean bean = new JsonBean();
        Integer ret = object.getInteger("ret");
        bean.setRet(ret == null ? 200 : ret);
        bean.setMsg(object.getString("msg"));
        JSONObject dataObj = object.getJSONObject("data");
        if (dataObj != null) {
            JsonBean.Data data = new JsonBean.Data();
            Integer code = dataObj.getInteger("code");
            data.setCode(code == null ? 0 : code);
            data.setMsg(dataObj.getString("msg"));
            data.setInfo(toStringArray(dataObj.get("info")));
            bean.setData(data);
        }
        return bean;
    }

    private static String[] toStringArray(Object info) {
        if (info == null) {
            return new String[0];
        }
        if (info instanceof JSONArray) {
            JSONArray array = (JSONArray) info;
            String[] result = new String[array.size()];
            for (int i = 0; i < array.size(); i++) {
                result[i] = toText(array.get(i));
            }
            return result;
        }
        return new String[]{toText(info)};
    }

    private static String toText(Object o) {
        if (o == null || o instanceof String) {
            return (String) o;
        }
        if (o instanceof Number || o instanceof Boolean) {
            return String.valueOf(o);
        }
        return JSON.toJSONString(o);
    }

    @Override
    public void onSuccess(Response<JsonBean> response) {
        JsonBean bean = response.body();
        if (bean == null) {
            onError();
            return;
        }
        int ret = bean.getRet();
        if (ret != 200 && ret != -1) {
            onError(bean.getMsg());
            return;
        }
        JsonBean.Data data = bean.getData();
        if (data == null) {
            onError(bean.getMsg());
            return;
        }
        if (data.getCode() == 10010) {
            onError_10010(data.getMsg(), data.getInfo());
        } else if (data.getCode() == 10110) {
            onError_10110(data.getMsg(), data.getInfo());
        } else {
            onSuccess(data.getCode(), data.getMsg(), data.getInfo());
        }
    }

    @Override
    public void onError(Response<JsonBean> response) {
        Throwable t = response.getException();
        if (t instanceof EndException) {
            onError();
            return;
        }
        XMLog.e("HttpCallback", t);
        onError("网络请求失败");
    }

    public abstract void onSuccess(int code, String msg, String[] info);

    /**
     * The request failed with this message: shows it, then onError().
     */
    public void onError(String msg) {
        ToastUtilXM.show(msg);
        onError();
    }

    public void onError() {
    }

    /**
     * 库存不足: info lists the goods that failed.
     */
    public void onError_10010(String msg, String[] info) {
    }

    /**
     * 积分不足
     */
    public void onError_10110(String msg, String[] info) {
    }
}
