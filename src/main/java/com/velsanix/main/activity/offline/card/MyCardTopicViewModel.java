/*
 * Supplies the rows for each card page and drives page switching. The nav methods set the
 * inherited navigation LiveData, which MyCardTopicActivity observes to push a page.
 * getMyCardMainData fetches one page of orders through getMyCardMainDataReal, turns them into
 * rows, and on the main page adds the header, group titles and an empty row. hasCoupon and hasCard
 * persist between calls so that each group title is added once per refresh. They are reset only by
 * a page-1 main load, so pages are expected to arrive in order starting from 1.
 */
package com.velsanix.main.activity.offline.card;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCardTopicViewModel extends BaseViewModel {
    public static final int PAGE_TYPE_MAIN = 0;
    public static final int PAGE_TYPE_COUPON = 1;
    public static final int PAGE_TYPE_CARD = 2;

    /**
     * Both history page types are numbered above PAGE_TYPE_CARD, and getMyCardMainDataReal relies
     * on that ordering to send is_history.
     */
    public static final int PAGE_TYPE_COUPON_HISTORY = 3;
    public static final int PAGE_TYPE_CARD_HISTORY = 4;

    /**
     * Becomes true once the coupon title has been emitted since the last main page-1 load, and
     * likewise hasCard for the card title.
     */
    private boolean hasCoupon = false;
    private boolean hasCard = false;

    public List<MyCardRVUIBean> getDefaultData(int pageType) {
        List<MyCardRVUIBean> list = new ArrayList<>();
        // Only the main page starts with the header row. Every other page starts with an empty
        // list.
        if (pageType == PAGE_TYPE_MAIN) {
            list.add(new MyCardRVUIBean(MyCardRVUIBean.ITEM_HEADER));
        }
        return list;
    }


    public void navToConsumeCoupon() {
        navigation.setValue(PAGE_TYPE_COUPON);
    }

    public void navToConsumeCouponHistory() {
        navigation.setValue(PAGE_TYPE_COUPON_HISTORY);
    }

    public void navToConsumeCard() {
        navigation.setValue(PAGE_TYPE_CARD);
    }

    public void navToConsumeCardHistory() {
        navigation.setValue(PAGE_TYPE_CARD_HISTORY);
    }

    /**
     * Builds one page of rows: coupons (ITEM_COUPON) first, then cards (ITEM_CARD), so rows
     * interleaved by the server are regrouped within each page. Example on main, page 1 with two
     * coupons and one card: [ITEM_HEADER, ITEM_COUPON_TITLE, coupon, coupon, ITEM_CARD_TITLE,
     * card]. A page 2 with one coupon is then just [coupon].
     */
    public List<MyCardRVUIBean> getMyCardMainData(int pageType, int page) throws Exception {
        List<MyCardRVUIBean> list = new ArrayList<>();
        List<MyCardRVUIBean> realList = getMyCardMainDataReal(pageType, page);
        List<MyCardRVUIBean> couponRows = new ArrayList<>();
        List<MyCardRVUIBean> cardRows = new ArrayList<>();

        for (MyCardRVUIBean row : realList) {
            int style = row.getItemType();

            // Only coupon and card rows are kept. Rows of any other type are dropped, although
            // getMyCardMainDataReal produces only these two.
            if (style == MyCardRVUIBean.ITEM_COUPON) {
                couponRows.add(row);
            }

            if (style == MyCardRVUIBean.ITEM_CARD) {
                cardRows.add(row);
            }
        }

        if (pageType == PAGE_TYPE_MAIN) {
            // 刷新第一页时重新添加分组标题
            if (page == 1) {
                hasCoupon = false;
                hasCard = false;
            }

            // Example: page 1 holds only cards, so hasCoupon stays false. If page 2 then brings a
            // coupon, its title is added on page 2, below the cards of page 1.
            if (!hasCoupon) {
                if (!couponRows.isEmpty()) {
                    couponRows.add(0, new MyCardRVUIBean(MyCardRVUIBean.ITEM_COUPON_TITLE));
                    hasCoupon = true;
                }
            }

            if (!hasCard) {
                if (!cardRows.isEmpty()) {
                    cardRows.add(0, new MyCardRVUIBean(MyCardRVUIBean.ITEM_CARD_TITLE));
                    hasCard = true;
                }
            }
        }


        // The header is rebuilt as part of every main page-1 result.
        if (page == 1 && pageType == PAGE_TYPE_MAIN) {
            list.add(new MyCardRVUIBean(MyCardRVUIBean.ITEM_HEADER));

            // The empty row appears only when the first main page has no coupon or card rows. A
            // later empty page adds nothing.
            if (couponRows.isEmpty() && cardRows.isEmpty()) {
                list.add(new MyCardRVUIBean(MyCardRVUIBean.ITEM_EMPTY));
            }
        }


        list.addAll(couponRows);

        list.addAll(cardRows);

        return list;
    }

    private List<MyCardRVUIBean> getMyCardMainDataReal(int pageType, int page) throws Exception {
        // Coupon history (3) and card history (4) send is_history 1. Main, coupon and card pages
        // send 0.
        int history = pageType > PAGE_TYPE_CARD ? 1 : 0;
        int type;

        // The type sent matches the order_type codes: 2 for coupon pages and 3 for card pages. The
        // main page sends 0.
        switch (pageType) {
            case PAGE_TYPE_MAIN:
                type = 0;
                break;
            case PAGE_TYPE_COUPON:
                type = 2;
                break;
            case PAGE_TYPE_COUPON_HISTORY:
                type = 2;
                break;
            case PAGE_TYPE_CARD:
            case PAGE_TYPE_CARD_HISTORY:
                type = 3;
                break;

            default:
                type = 0;
                break;
        }

        RespDTO<JSONObject> respDTO = ResponseParse.compatParse(
                HttpClient.getNetInstance().okPost("Store.GetUserConsumptionOrderList")
                .params("page", page)
                .params("type", type)
                .params("is_history", history)
                .execute(), JSONObject.class);

        // A failed response throws with the server's message, so this page load fails instead of
        // returning rows.
        if (!respDTO.isSuc) {
            throw new IllegalStateException(respDTO.msg);
        }

        JSONObject jsonObject = respDTO.data;
        List<MyCardRemoteBean> mList = JSON.parseArray(jsonObject.getString("order_list"), MyCardRemoteBean.class);
        List<MyCardRVUIBean> list = new ArrayList<>();
        for (MyCardRemoteBean myCardRemoteBean : mList) {
            int style;
            // Orders whose orderType is not "2" or "3", including a null orderType, are skipped.
            if ("2".equals(myCardRemoteBean.orderType)) {
                style = MyCardRVUIBean.ITEM_COUPON;
            } else if ("3".equals(myCardRemoteBean.orderType)) {
                style = MyCardRVUIBean.ITEM_CARD;
            } else {
                continue;
            }

            MyCardRVUIBean bean = new MyCardRVUIBean(style);
            // String.valueOf turns a null name or thumbnail into the text "null" instead of
            // keeping the defaults.
            bean.goodsName = String.valueOf(myCardRemoteBean.goodsName);
            bean.goodsImgPath =  String.valueOf(myCardRemoteBean.specThumb);
            // For example, a residualValue of "50.00" gives "余额:  ¥50.00". A null value appears as
            // "null" through string concatenation.
            bean.balance = "余额:  ¥" + myCardRemoteBean.residualValue;
            bean.usefulTime = "有效期至:  " + myCardRemoteBean.endTime;
            bean.state = NumberUtil.toInt(myCardRemoteBean.status);
            // Card rows are opened by id and coupon rows by orderId, so both ids are copied onto
            // every row.
            bean.id = myCardRemoteBean.id;
            bean.orderId = myCardRemoteBean.orderId;
            list.add(bean);
        }

        return list;
    }
}
