/*
 * Shows one tab of promotion purchase orders, filtered by the type string given at construction.
 * The public constants hold type strings that can be passed in. A CommonRefreshView shows a
 * vertical list. Its DataHelper creates the adapter lazily, requests page p with the type, and
 * parses each element of the reply as one order. Both loadData and refreshData restart loading
 * through initData.
 */
package com.velsanix.main.views.promotion;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.custom.CommonRefreshView;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.views.AbsCommonViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.adapter.PromotionBuyOrderAdapter;
import com.velsanix.main.bean.PromotionBuyOrderBean;
import com.velsanix.main.http.MainPromotionHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class PromotionBuyOrderViewHolder extends AbsCommonViewHolder {
    public static final String all = "all";
    public static final String have_activist = "have_activist";
    public static final String has_payment = "has_payment";
    public static final String has_complete = "has_complete";
    public static final String has_settle = "has_settle";
    public static final String has_failure = "has_failure";

    /**
     * The filter sent with every page request. It is fixed when the holder is constructed.
     */
    private String type;
    private CommonRefreshView refreshView;
    private PromotionBuyOrderAdapter adapter;

    public PromotionBuyOrderViewHolder(Context context, ViewGroup parentView, String type) {
        super(context, parentView);
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_promotion_buy_order;
    }

    @Override
    public void init() {

        // The id comes from com.velsanix.mall.R but is looked up inside this holder's
        // view_promotion_buy_order layout.
        refreshView = (CommonRefreshView) findViewById(com.velsanix.mall.R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_promotion_buy_order);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<PromotionBuyOrderBean>() {
            @Override
            public RefreshAdapter<PromotionBuyOrderBean> getAdapter() {
                // The adapter is created on the first call and then reused, so the refresh view
                // gets the same instance on every call.
                if (adapter == null) {
                    adapter = new PromotionBuyOrderAdapter(mContext);
                }
                return adapter;
            }
            @Override
            public void onRefreshSuccess(List<PromotionBuyOrderBean> list, int list_count) {}
            @Override
            public void onRefreshFailure() {}
            @Override
            public void onLoadMoreSuccess(List<PromotionBuyOrderBean> loadItemList, int loadItemCount) {

            }
            @Override
            public void onLoadMoreFailure() {}

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Both the page number from the refresh view and this holder's type are sent.
                MainPromotionHttpUtil.getPromotionBuyOrder(p, type, callback);
            }
            @Override
            public List<PromotionBuyOrderBean> processData(String[] info) {
                // Each element of info is a separate JSON order object, so the list has one bean
                // per element. An empty info gives an empty list.
                List<PromotionBuyOrderBean> res = new ArrayList<>();
                Gson gson = new Gson();
                for (String s : info) {
                    PromotionBuyOrderBean bean = gson.fromJson(s, PromotionBuyOrderBean.class);
                    res.add(bean);
                }
                return res;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadData() {
        // refreshView is null before init runs, so an early call does nothing instead of failing.
        if (null != refreshView) {
            refreshView.initData();
        }
    }

    /**
     * Does the same as loadData. It gives outside callers a way to reload this tab from page 1.
     */
    public void refreshData() {
        if (null != refreshView) {
            refreshView.initData();
        }
    }
}
