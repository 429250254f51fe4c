/*
 * Shows a pull-to-refresh list of promotion purchase orders for one order type. The type is fixed
 * by the constructor and is sent with every page request. init() gives the CommonRefreshView a
 * DataHelper. The helper creates the adapter once, fetches page p through MainPromotionHttpUtil,
 * and turns each JSON string in the response into a PromotionBuyOrderBean with Gson. loadData()
 * and refreshData() both start loading through refreshView.initData(), and neither does anything
 * until init() has assigned refreshView.
 */
package com.pelbelia.main.views.promotion;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.custom.CommonRefreshView;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.views.AbsCommonViewHolder;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.PromotionBuyOrderAdapter;
import com.pelbelia.main.bean.PromotionBuyOrderBean;
import com.pelbelia.main.http.MainPromotionHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class PromotionBuyOrderViewHolder extends AbsCommonViewHolder {
    private CommonRefreshView refreshView;
    private PromotionBuyOrderAdapter adapter;
    private String type;
    /**
     * These are the allowed values for the constructor's type argument. The chosen value is passed
     * unchanged to getPromotionBuyOrder on every page load.
     */
    public static final String all = "all";
    public static final String has_payment = "has_payment";
    public static final String has_settle = "has_settle";
    public static final String has_complete = "has_complete";
    public static final String has_failure = "has_failure";
    public static final String have_activist = "have_activist";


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
        // The list view id comes from the mall module's R class, while both layouts come from this
        // module's R.
        refreshView = (CommonRefreshView) findViewById(com.pelbelia.mall.R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_promotion_buy_order);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<PromotionBuyOrderBean>() {

            @Override
            public RefreshAdapter<PromotionBuyOrderBean> getAdapter() {
                // The adapter is built on the first call and reused after that, so refreshes and
                // load-more pages all feed the same adapter.
                if (adapter == null) {
                    adapter = new PromotionBuyOrderAdapter(mContext);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number supplied by CommonRefreshView; type is the filter stored by
                // the constructor.
                MainPromotionHttpUtil.getPromotionBuyOrder(p, type, callback);
            }

            @Override
            public List<PromotionBuyOrderBean> processData(String[] info) {
                List<PromotionBuyOrderBean> list = new ArrayList<>();
                Gson gson = new Gson();
                // Each element is parsed on its own, so an empty info array gives an empty list.
                for (String s : info) {
                    list.add(gson.fromJson(s, PromotionBuyOrderBean.class));
                }
                return list;
            }

            // The result callbacks do nothing here, so display and empty-state handling are left
            // entirely to CommonRefreshView.
            @Override
            public void onRefreshSuccess(List<PromotionBuyOrderBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<PromotionBuyOrderBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadData() {
        // refreshView is null until init() runs, so a call made before then is ignored rather than
        // throwing.
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    /**
     * Does the same as loadData(), but as a public method outside the overridden lifecycle, so
     * callers holding this view can ask for a reload.
     */
    public void refreshData() {
        if (refreshView != null) {
            refreshView.initData();
        }
    }
}
