/*
 * Wraps the lottery-draw list and join requests as callback-style GET calls. Each method passes a
 * server method name plus a tag constant whose value is that same name, so cancel with, say,
 * Draw_JoinDrawActivity targets that request type. Paging differs between methods: some send
 * nums=15, one sends num="10", one sends number=30, and getLuckMyList sends no size at all.
 * Callers pick the page with p.
 */
package com.velsanix.main.http;

import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.http.HttpClient;

public class MainLuckHttpUtil {


    /**
     * Each constant's value equals the server method name it tags, so these strings serve as both
     * tag and endpoint name.
     */
    public static final String Draw_GetDrawCateLists = "Draw.GetDrawCateLists";
    public static final String Draw_GetQuicklyDrawList = "Draw.GetQuicklyDrawList";
    public static final String Draw_GetDrawRecordList = "Draw.GetDrawRecordList";
    public static final String Draw_JoinDrawActivity = "Draw.JoinDrawActivity";
    public static final String Draw_PreviousList = "Draw.PreviousList";
    public static final String Draw_MyDrawList = "Draw.MyDrawList";


    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }


    /**
     * 获取中奖记录(最新揭晓)
     */
    public static void getLuckRecordList(int p, HttpCallback callback) {
        // Fixed page size of 15; p selects the page.
        HttpClient.getInstance().get("Draw.GetDrawRecordList", Draw_GetDrawRecordList)
                .params("p", p)
                .params("nums", 15)
                .execute(callback);
    }

    /**
     * 即将揭晓
     */
    public static void getLuckQuickList(int p, HttpCallback callback) {
        HttpClient.getInstance().get("Draw.GetQuicklyDrawList", Draw_GetQuicklyDrawList)
                .params("p", p)
                .params("nums", 15)
                .execute(callback);
    }

    /**
     * 根据分类获取商品
     */
    public static void getCateLuckList(String cateId, int p, HttpCallback callback) {
        // Page size here is the string "10" under "num", not "nums" as in the other lists.
        HttpClient.getInstance().get("Draw.GetDrawCateLists", Draw_GetDrawCateLists)
                .params("p", p)
                .params("num", "10")
                .params("cate", cateId)
                .execute(callback);
    }

    /**
     * 参与抽奖
     */
    public static void joinLuck(String goodId, HttpCallback callback) {
        // Only the goods id is sent; no uid or token is added by this method.
        HttpClient.getInstance().get("Draw.JoinDrawActivity", Draw_JoinDrawActivity)
                .params("id", goodId)
                .execute(callback);
    }

    /**
     * 往期揭晓
     */
    public static void getLuckOldList(String goodId, int p, HttpCallback callback) {
        // Page size 30 goes out under the name "number".
        HttpClient.getInstance().get("Draw.PreviousList", Draw_PreviousList)
                .params("id", goodId)
                .params("p", p)
                .params("number", 30)
                .execute(callback);
    }

    /**
     * 我的抽奖记录
     */
    public static void getLuckMyList(String type, int p, HttpCallback callback) {
        // Sends type and p only, with no page-size param, unlike the other list calls here.
        HttpClient.getInstance().get("Draw.MyDrawList", Draw_MyDrawList)
                .params("type", type)
                .params("p", p)
                .execute(callback);
    }


}
