/*
 * Shows the paged cash-out history with a back button and a service button. init() finds the
 * views, attaches the click listeners and gives the CommonRefreshView a DataHelper. It then calls
 * loadData() at once, so the first page is requested as soon as the view is set up. The helper
 * creates the adapter once, with a row click that opens the detail screen for that record's id. It
 * fetches page p without any filter and parses each JSON string into a PromotionCashOutLogBean
 * with Gson.
 */
package com.pelbelia.main.views.promotion;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.activity.WebViewActivity;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.custom.CommonRefreshView;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.interfaces.OnItemClickListener;
import com.pelbelia.common.views.AbsCommonViewHolder;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.promotion.PromotionCashOutLogActivity;
import com.pelbelia.main.activity.promotion.PromotionCashOutLogDetailActivity;
import com.pelbelia.main.adapter.PromotionCashOutLogAdapter;
import com.pelbelia.main.bean.PromotionCashOutLogBean;
import com.pelbelia.main.http.MainPromotionHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class PromotionCashOutLogViewHolder extends AbsCommonViewHolder implements View.OnClickListener {
    private CommonRefreshView refreshView;
    private PromotionCashOutLogAdapter adapter;



    public PromotionCashOutLogViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_promotion_cashout_log;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_service).setOnClickListener(this);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_promotion_cash_out_log);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<PromotionCashOutLogBean>() {

            @Override
            public RefreshAdapter<PromotionCashOutLogBean> getAdapter() {
                if (adapter == null) {
                    adapter = new PromotionCashOutLogAdapter(mContext);
                    // The listener is attached only when the adapter is first created, so it is
                    // not added again on later refreshes. Each tap passes the tapped row's bean id
                    // to the detail activity.
                    adapter.setOnItemClickListener(new OnItemClickListener<PromotionCashOutLogBean>() {
                        @Override
                        public void onItemClick(PromotionCashOutLogBean bean, int position) {
                            PromotionCashOutLogDetailActivity.forward(mContext, bean.getId());
                        }
                    });
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Only the page number is sent; unlike the purchase-order list, there is no type
                // filter.
                MainPromotionHttpUtil.getPromotionCashOutLog(p, callback);
            }

            @Override
            public List<PromotionCashOutLogBean> processData(String[] info) {
                List<PromotionCashOutLogBean> list = new ArrayList<>();
                Gson gson = new Gson();
                for (String s : info) {
                    // An empty info array yields an empty list, and each string becomes one row.
                    list.add(gson.fromJson(s, PromotionCashOutLogBean.class));
                }
                return list;
            }

            @Override
            public void onRefreshSuccess(List<PromotionCashOutLogBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<PromotionCashOutLogBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // This call must come after setDataHelper, so that the initial initData() fetch goes
        // through the helper configured just above.
        loadData();
    }


    @Override
    public void loadData() {
        // The null check covers calls made before init() has assigned refreshView.
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_cash_out_log) {
            PromotionCashOutLogActivity.forward(mContext);

        }  else if (i == R.id.btn_back) {
            finishAcitivty();
        }  else if (i == R.id.btn_service) {
            // Opens a fixed portal page in a WebViewActivity; its address is built on the host
            // returned by CommonAppConfig.getHost().
            WebViewActivity.forward(mContext, CommonAppConfig.getHost()+"/portal/page/index?id=5");

        }
    }
}
