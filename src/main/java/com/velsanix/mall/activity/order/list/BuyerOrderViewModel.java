/*
 * Fetches one page of the buyer's orders and exposes a refresh signal. getOrderList signs the user
 * id, token and current time, posts the order type, page, a page size of 50 and the signature to
 * "Buyer.getGoodsOrderList", and parses the reply into BuyOrderBean items. It returns the list on
 * success and throws with the server's message otherwise. refreshCurrentPage posts a position to
 * currentPageRefresh for observers.
 */
package com.velsanix.mall.activity.order.list;

import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.HttpSignUtils;
import com.velsanix.common.http.ResponseParse;

import java.util.HashMap;
import java.util.List;

public class BuyerOrderViewModel extends BaseViewModel {

    public MutableLiveData<Integer> currentPageRefresh = new MutableLiveData<>(0);

    /**
     * postValue may be called from any thread; if posts come faster than the main thread handles
     * them, observers see only the last one.
     */
    public void refreshCurrentPage(int position) {
        currentPageRefresh.postValue(position);
    }

    public MethodResultT<List<BuyOrderBean>> getOrderList(String type, Integer page) throws Exception {
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        // The same seconds string goes into the signature and the "time" param, so the two always
        // match.
        String time = System.currentTimeMillis() / 1000 + "";
        String uid = appConfig.getUid();
        String token = appConfig.getToken();
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("token", token);
        map.put("time", time);
        String sign = HttpSignUtils.getSignV1(map);

        // page is unboxed here, so a null page throws a NullPointerException before the request is
        // sent.
        RespDTO<List<BuyOrderBean>> dto = ResponseParse.compatParseList(HttpClient.getInstance().okPost("Buyer.getGoodsOrderList")
                .params("time", time)
                .params("type", type)
                .params("p", page.intValue())
                .params("nums", 50)
                .params("sign", sign)
                .execute(), BuyOrderBean.class);
        if (dto.isSuc) {
            return new MethodResultT<>(true, "获取数据成功", dto.data);
        }
        // A failed response becomes a plain Exception carrying the server message, so callers must
        // catch it.
        throw new Exception(dto.msg);
    }
}
