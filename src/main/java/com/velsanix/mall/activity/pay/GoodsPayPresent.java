/*
 * Static server calls for paying a goods order: fetch the balance entry, check whether the order
 * can be paid, pay through a balance-style method or a third-party method, and query the payment
 * result. The calls that need identity read uid and token from the CommonAppConfig singleton,
 * stamp the current time in seconds, sign those values with HttpSignUtils.getSignV1, and post them
 * with the sign. The pre-pay check and the result query send only the order id. Each call blocks
 * on execute(), so callers must run it off the main thread, and it wraps the outcome in a
 * MethodResult or MethodResultT.
 */
package com.velsanix.mall.activity.pay;

import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.model.BaseDataSource;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.HttpSignUtils;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.mall.bean.GoodsPayBean;
import com.velsanix.mall.bean.PayResultBean;
import com.velsanix.mall.bean.SignBean;

import java.util.HashMap;
import java.util.List;

public class GoodsPayPresent extends BaseDataSource {

    /**
     * 获取余额信息
     *
     * @param orderId 订单id
     */
    public static MethodResultT<GoodsPayBean> getBalanceList(String orderId) throws Exception {
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        // Integer division drops the milliseconds, so 1700000000123 ms becomes "1700000000".
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        String uid = appConfig.getUid();
        String token = appConfig.getToken();
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("token", token);
        map.put("time", t);
        // The signed map holds only uid, token and time; order_id is posted but not included in
        // the signature input.
        String sign = HttpSignUtils.getSignV1(map);
        String data =
                HttpClient.getNetInstance().okPost("Buyer.getBalance")
                        .params("uid", uid)
                        .params("order_id", orderId)
                        .params("token", token)
                        .params("time", t)
                        .params("sign", sign)
                        .execute();
        RespDTO<List<GoodsPayBean>> respDTO =
                ResponseParse.parseList(data, GoodsPayBean.class);
        if (respDTO.isSuc) {
            // Only the first list entry is returned, so an empty data list raises
            // IndexOutOfBoundsException here.
            return new MethodResultT<>(true, "获取数据成功", respDTO.data.get(0));
        }
        // This method throws on a failed response, unlike the others, which return a false result
        // carrying the server message.
        throw new Exception(respDTO.msg);
    }

    /**
     * 检测是否可以支付
     */
    public static MethodResult checkBeforePay(String orderId) throws Exception {
        // No uid, token or sign is sent here, only the order id.
        String data =
                HttpClient.getNetInstance().okPost("Buyer.GetOrderPayBeforeCheck")
                        .params("order_id", orderId)
                        .execute();
        RespDTO<Void> respDTO = ResponseParse.parse(data, Void.class);
        if (respDTO.isSuc) {
            return new MethodResult(true, "获取数据成功");
        }
        return new MethodResult(false, respDTO.msg);
    }

    /**
     * 支付订单
     */
    public static MethodResult payOrder(String orderId, String type) throws Exception {
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        String uid = appConfig.getUid();
        String token = appConfig.getToken();
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("token", token);
        map.put("time", t);
        // The payment signature covers the order id and the pay type under the same keys
        // ("orderid", "type") that are posted below, not the "order_id" key the other calls use.
        map.put("orderid", orderId);
        map.put("type", type);
        String sign = HttpSignUtils.getSignV1(map);
        String data =
                HttpClient.getNetInstance().okPost("Buyer.goodsOrderPay")
                        .params("uid", uid)
                        .params("token", token)
                        .params("time", t)
                        .params("sign", sign)
                        .params("orderid", orderId)
                        .params("type", type)
                        .execute();
        // The body is parsed as a list, but only isSuc decides the returned result.
        RespDTO<List<JSONObject>> respDTO =
                ResponseParse.parseList(data, JSONObject.class);
        if (respDTO.isSuc) {
            return new MethodResult(true, "获取数据成功");
        }
        return new MethodResult(false, respDTO.msg);
    }

    /**
     * 第三方支付订单
     */
    public static MethodResultT<SignBean> payOrderByThird(String orderId, String type) throws Exception {
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        String uid = appConfig.getUid();
        String token = appConfig.getToken();
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("token", token);
        map.put("time", t);
        map.put("orderid", orderId);
        map.put("type", type);
        String sign = HttpSignUtils.getSignV1(map);
        // This is the same endpoint and parameters as payOrder; only the parsing differs, reading
        // the first entry as a SignBean.
        String data =
                HttpClient.getNetInstance().okPost("Buyer.goodsOrderPay")
                        .params("uid", uid)
                        .params("token", token)
                        .params("time", t)
                        .params("sign", sign)
                        .params("orderid", orderId)
                        .params("type", type)
                        .execute();
        RespDTO<List<SignBean>> respDTO =
                ResponseParse.parseList(data, SignBean.class);
        if (respDTO.isSuc) {
            // As in getBalanceList, an empty data list on success would throw
            // IndexOutOfBoundsException.
            return new MethodResultT<>(true, "获取数据成功", respDTO.data.get(0));
        }
        return new MethodResultT<>(false, respDTO.msg, null);
    }

    /**
     * 获取订单支付详情
     *
     * @param orderId 订单id
     */
    public static MethodResultT<PayResultBean> getPayResultInfo(String orderId) throws Exception {
        String data =
                HttpClient.getNetInstance().okPost("Buyer.GetOrderIsSuccess")
                        .params("order_id", orderId)
                        .execute();
        // This response is parsed as a single object rather than a list.
        RespDTO<PayResultBean> respDTO =
                ResponseParse.parse(data, PayResultBean.class);
        if (respDTO.isSuc) {
            return new MethodResultT<>(true, "获取数据成功", respDTO.data);
        }
        return new MethodResultT<>(false, respDTO.msg, null);
    }
}
