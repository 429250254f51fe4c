package com.velsanix.mall.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lib.mvvm.http.RespDTO;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.mall.bean.ShoppingCartListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Blocking cart requests. Each call finishes the request before it returns and throws on a
 * failed transfer, so it must run on a thread that is allowed to block.
 */
public class HttpRequestHelper {

    /**
     * 购物车列表 (the name follows the home list helper; it loads the cart), one page of modules.
     */
    public static ShoppingCartListBean getHomeGoodsList(int page) throws Exception {
        RespDTO<String> response = ResponseParse.compatParse(HttpClient.getNetInstance().
                okPost("Buyer.getShoppingCart")
                .params("p", page)
                .execute(), String.class);
        if (!response.isSuc) {
            throw new Exception(response.msg);
        }
        ShoppingCartListBean bean = TextUtils.isEmpty(response.data) ? null : new Gson().fromJson(response.data, ShoppingCartListBean.class);
        return bean == null ? new ShoppingCartListBean() : bean;
    }

    /**
     * 删除购物车 lines; true when the server accepted.
     */
    public static Boolean deleteShoppingCart(List<String> cartIds) throws Exception {
        RespDTO<String> response = ResponseParse.compatParse(HttpClient.getNetInstance().
                okPost("Buyer.deleteShoppingCart")
                .params("ids", TextUtils.join(",", cartIds))
                .execute(), String.class);
        return response.isSuc;
    }

    public static Boolean deleteShoppingCart(String cartId) throws Exception {
        List<String> ids = new ArrayList<>();
        ids.add(cartId);
        return deleteShoppingCart(ids);
    }

    /**
     * 移入收藏: the goods are collected and their cart lines removed. The two lists run in step.
     */
    public static Boolean collectShoppingCart(List<String> goodsIds, List<String> cartIds) throws Exception {
        RespDTO<String> response = ResponseParse.compatParse(HttpClient.getNetInstance().
                okPost("Buyer.collectShoppingCart")
                .params("goods_ids", TextUtils.join(",", goodsIds))
                .params("ids", TextUtils.join(",", cartIds))
                .execute(), String.class);
        return response.isSuc;
    }
}
