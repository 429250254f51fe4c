/*
 * Runs blocking home-page and user-center requests that return parsed beans directly instead of
 * using callbacks. Each method posts through HttpClient.getNetInstance().okPost(...).execute() and
 * hands the response to ResponseParse.compatParse, which wraps it in a RespDTO. Most methods ask
 * for the payload as a String and map it into the target bean with a fresh Gson. getUserCenter
 * instead lets compatParse build the bean. No state is kept between calls, and any failure reaches
 * the caller as a thrown Exception.
 */
package com.velsanix.main.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.mvvm.http.RespDTO;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.main.activity.home.LuckHomeBean;
import com.velsanix.main.activity.home.MainHomeBean;
import com.velsanix.main.activity.home.MainHomeLuckBean;
import com.velsanix.main.bean.DanMuBean;
import com.velsanix.main.bean.LuckHomeQuicklyBean;
import com.velsanix.main.bean.UserPageData;

import java.lang.reflect.Type;
import java.util.List;

public class HttpRequestHelper {


    /**
     * 获取首页商品列表
     */
    public static MainHomeBean getHomeGoodsList(int page) throws Exception {
        // The page goes out as "p" together with a fixed "v" of 2. The deprecated callback variant
        // in MainHttpUtil sends v=1 by GET instead.
        RespDTO<String> response = ResponseParse.compatParse(HttpClient.getNetInstance().
                okPost("Home.getShopList")
                .params("p", page)
                .params("v", 2)
                .execute(), String.class);
        // Gson.fromJson returns null for a null string, so a response with no data yields null
        // rather than an empty bean.
        return new Gson().fromJson(response.data, MainHomeBean.class);
    }

    /**
     * 获取首页九宫格
     */
    public static MainHomeLuckBean getHomeLuck() throws Exception {
        RespDTO<String> response = ResponseParse.compatParse(HttpClient.getNetInstance().
                okPost("Home.GetHomeDrawActivityList")
                .execute(), String.class);
        return new Gson().fromJson(response.data, MainHomeLuckBean.class);
    }


    /**
     * 获取首页抽奖
     */
    public static LuckHomeBean getLuckHome() throws Exception {
        RespDTO<String> response = ResponseParse.compatParse(HttpClient.getNetInstance().
                okPost("Draw.GetDrawMiscInfo")
                .execute(), String.class);
        return new Gson().fromJson(response.data, LuckHomeBean.class);
    }

    /**
     * 获取首页即将揭晓
     */
    public static LuckHomeQuicklyBean getLuckQuickly() throws Exception {
        RespDTO<String> response = ResponseParse.compatParse(HttpClient.getNetInstance().
                okPost("Draw.GetQuicklyDrawing")
                .execute(), String.class);
        return new Gson().fromJson(response.data, LuckHomeQuicklyBean.class);

    }

    /**
     * 获取首页弹幕
     */
    @Deprecated
    public static List<DanMuBean> getDanMuList() throws Exception {
        RespDTO<String> response = ResponseParse.compatParse(HttpClient.getNetInstance().
                okPost("Draw.GetBarrageList")
                .execute(), String.class);
        // The anonymous TypeToken subclass keeps the full List<DanMuBean> type. Passing List.class
        // alone would lose the element type, and Gson would build generic maps instead of
        // DanMuBean objects.
        Type type = new TypeToken<List<DanMuBean>>() {
        }.getType();
        return new Gson().fromJson(response.data, type);
    }


    /**
     * 获取个人页面信息
     */
    public static UserPageData getUserCenter() throws Exception {
        // compatParse is given UserPageData.class here, so response.data is already the bean and
        // no second Gson pass is needed.
        RespDTO<UserPageData> response = ResponseParse.compatParse(HttpClient.getNetInstance().
                okPost("User.GetUserCenter")
                .execute(), UserPageData.class);
        return response.data;
    }

}
