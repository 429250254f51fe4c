/*
 * Fetches promotion statistics, earnings, relationship and order lists, and withdrawal records
 * through callback-style GET calls. Every request is created with an empty tag, and the class
 * defines no tag constants, so this class hands cancel no per-request tag to match. List methods
 * pass p and, where present, type through unchanged, with no page size.
 */
package com.velsanix.main.http;

import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.http.HttpClient;

public class MainPromotionHttpUtil {


    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }


    /**
     * 推广概览
     */
    public static void getPromotionSummary(HttpCallback callback) {
        HttpClient.getInstance().get("Spread.GetUserAgentStatistics", "")
                .execute(callback);
    }

    /**
     * 我的收益
     */
    public static void getPromotionIncome(HttpCallback callback) {
        HttpClient.getInstance().get("Spread.GetUserEarningsInfo", "")
                .execute(callback);
    }

    /**
     * 推客关系
     */
    public static void getPromotionRelationship(int p, String type, HttpCallback callback) {
        // p and type are passed through as given; getPromotionBuyOrder sends the same pair.
        HttpClient.getInstance().get("Spread.GetUserRelationshipLists", "")
                .params("p", p)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 推客订单
     */
    public static void getPromotionBuyOrder(int p, String type, HttpCallback  callback) {
        HttpClient.getInstance().get("Spread.GetUserSpreadOrderLists", "")
                .params("p", p)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 提现记录
     */
    public static void getPromotionCashOutLog(int p, HttpCallback callback) {
        HttpClient.getInstance().get("Withdrawal.GetUserWithdrawalLists", "")
                .params("p", p)
                .execute(callback);
    }

    /**
     * 提现详情
     */
    public static void getPromotionCashOutLogDetail(String id, HttpCallback callback) {
        // The record is looked up by its id string alone.
        HttpClient.getInstance().get("Spell.GetUserBalanceWithdrawalInfoById", "")
                .params("id", id)
                .execute(callback);
    }

}
