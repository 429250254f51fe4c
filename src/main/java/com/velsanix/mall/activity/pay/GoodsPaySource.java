/*
 * Wraps the buyer payment endpoints as blocking static calls that return MethodResult wrappers for
 * the payment screen. The calls that carry the user's identity read uid and token from
 * CommonAppConfig, take the current time in seconds, build a signature with HttpSignUtils over
 * those values, and send the same values as request params next to the signature. getBalanceList
 * throws when the server reports failure, while checkBeforePay, payOrder, payOrderByThird and
 * getPayResultInfo return a failed result that carries the server message.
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

import java.util.HashMap;
import java.util.List;

public class GoodsPaySource extends BaseDataSource {
    public static MethodResultT<GoodsPayUiBean> getBalanceList(String orderId, String amount) throws Exception {
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        // Integer division turns milliseconds into whole seconds; for example, 5999 ms becomes
        // "5".
        String time = String.valueOf((long) System.currentTimeMillis() / 1000);
        String uid = appConfig.getUid();
        String token = appConfig.getToken();
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("token", token);
        map.put("time", time);
        // Only uid, token and time go into the signed map here; order_id is sent as a param but is
        // not part of the signature input.
        String signV1 = HttpSignUtils.getSignV1(map);
        RespDTO<List<GoodsPayBean>> respDTO = ResponseParse.parseList(HttpClient.getNetInstance().okPost("Buyer.getBalance")
                .params("uid", uid)
                .params("order_id", orderId)
                .params("token", token)
                .params("time", time)
                .params("sign", signV1)
                .execute(), GoodsPayBean.class);
        // Unlike the other calls, a server failure here is raised as an exception carrying the
        // server message, so callers must catch it.
        if (!respDTO.isSuc) {
            throw new Exception(respDTO.msg);
        }
        // This relies on the response list holding at least one element; only the first one is
        // read.
        GoodsPayBean bean = respDTO.data.get(0);
        GoodsPayUiBean uiBean = new GoodsPayUiBean();
        uiBean.balance = bean.balance;
        // The server's coin and orderCoinPay fields become fruit and fruitToPay in the UI bean.
        uiBean.fruit = bean.coin;
        uiBean.wxAppid = bean.wxAppid;
        uiBean.isNew = bean.isNew;
        uiBean.countDownTime = bean.countDownTime;
        uiBean.fruitToPay = bean.orderCoinPay;

        uiBean.typeList.clear();
        // Every payment option row gets copies of the account-wide balance, fruit and fruitToPay
        // values, so a row holds the totals it needs without reading the parent bean.
        for (GoodsPayBean.PaylistBean listBean : bean.paylist) {
            GoodsPayListUiBean uiBean1 = new GoodsPayListUiBean();
            uiBean1.id = listBean.id;
            uiBean1.name = listBean.name;
            uiBean1.thumb = listBean.thumb;
            uiBean1.type = listBean.type;
            uiBean1.balanceValue = uiBean.balance;
            uiBean1.fruitValue = uiBean.fruit;
            // The price comes from the caller's amount argument, not from the server response.
            uiBean1.payValue = amount;
            uiBean1.payFruitValue = uiBean.fruitToPay;
            uiBean.typeList.add(uiBean1);
        }
        return new MethodResultT<>(true, "获取数据成功", uiBean);
    }

    /**
     * Sends only order_id, with no uid, token or signature, and returns the server message as a
     * failed result instead of throwing.
     */
    public static MethodResult checkBeforePay(String orderId) throws Exception {
        RespDTO<Void> respDTO = ResponseParse.parse(HttpClient.getNetInstance().okPost("Buyer.GetOrderPayBeforeCheck")
                .params("order_id", orderId)
                .execute(), Void.class);
        if (!respDTO.isSuc) {
            return new MethodResult(false, respDTO.msg);
        }
        return new MethodResult(true, "获取数据成功");
    }

    /**
     * Unlike getBalanceList, orderid and type are part of the signed map as well as the params;
     * the parsed body is discarded and only success or failure is returned.
     */
    public static MethodResult payOrder(String orderId, String typeValue) throws Exception {
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        String time = String.valueOf((long) System.currentTimeMillis() / 1000);
        String uid = appConfig.getUid();
        String token = appConfig.getToken();
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("token", token);
        map.put("time", time);
        map.put("orderid", orderId);
        map.put("type", typeValue);
        String signV1 = HttpSignUtils.getSignV1(map);
        RespDTO<List<JSONObject>> respDTO = ResponseParse.parseList(HttpClient.getNetInstance().okPost("Buyer.goodsOrderPay")
                .params("uid", uid)
                .params("token", token)
                .params("time", time)
                .params("sign", signV1)
                .params("orderid", orderId)
                .params("type", typeValue)
                .execute(), JSONObject.class);
        if (!respDTO.isSuc) {
            return new MethodResult(false, respDTO.msg);
        }
        return new MethodResult(true, "获取数据成功");
    }

    /**
     * Same endpoint and signed params as payOrder, but the reply is parsed as SignBean, and the
     * first element is returned for the third-party payment step.
     */
    public static MethodResultT<SignBean> payOrderByThird(String orderId, String typeValue) throws Exception {
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        String time = String.valueOf((long) System.currentTimeMillis() / 1000);
        String uid = appConfig.getUid();
        String token = appConfig.getToken();
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("token", token);
        map.put("time", time);
        map.put("orderid", orderId);
        map.put("type", typeValue);
        String signV1 = HttpSignUtils.getSignV1(map);
        RespDTO<List<SignBean>> respDTO = ResponseParse.parseList(HttpClient.getNetInstance().okPost("Buyer.goodsOrderPay")
                .params("uid", uid)
                .params("token", token)
                .params("time", time)
                .params("sign", signV1)
                .params("orderid", orderId)
                .params("type", typeValue)
                .execute(), SignBean.class);
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, null);
        }
        return new MethodResultT<>(true, "获取数据成功", respDTO.data.get(0));
    }

    public static MethodResultT<PayResultBean> getPayResultInfo(String orderId) throws Exception {
        // This endpoint's body is parsed as a single object, not a list, so result.data is
        // returned directly.
        RespDTO<PayResultBean> result = ResponseParse.parse(HttpClient.getNetInstance().okPost("Buyer.GetOrderIsSuccess")
                .params("order_id", orderId)
                .execute(), PayResultBean.class);
        if (!result.isSuc) {
            return new MethodResultT<>(false, result.msg, null);
        }
        return new MethodResultT<>(true, "获取数据成功", result.data);
    }
}
