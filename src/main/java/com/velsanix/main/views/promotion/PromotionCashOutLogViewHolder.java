/*
 * Lists the user's cash-out records in a paged, refreshable list. init() gives the
 * CommonRefreshView an empty-state layout, a vertical layout manager and a DataHelper, then starts
 * the first load. The DataHelper supplies the adapter, fetches a page through
 * MainPromotionHttpUtil and turns each JSON string of the response into a PromotionCashOutLogBean.
 * Tapping a row opens the detail screen for that record's id, and the header buttons close the
 * screen or open a help page.
 */
package com.velsanix.main.views.promotion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.activity.WebViewActivity;
import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.custom.CommonRefreshView;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.interfaces.OnItemClickListener;
import com.velsanix.common.views.AbsCommonViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.activity.promotion.PromotionCashOutLogActivity;
import com.velsanix.main.activity.promotion.PromotionCashOutLogDetailActivity;
import com.velsanix.main.adapter.PromotionCashOutLogAdapter;
import com.velsanix.main.bean.PromotionCashOutLogBean;
import com.velsanix.main.http.MainPromotionHttpUtil;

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
                // The adapter is built once and reused on later calls, so the item click listener
                // is attached only on that first creation.
                if (adapter == null) {
                    adapter = new PromotionCashOutLogAdapter(mContext);
                    adapter.setOnItemClickListener(new OnItemClickListener<PromotionCashOutLogBean>() {
                        @Override
                        public void onItemClick(PromotionCashOutLogBean bean, int position) {
                            // The detail screen receives only the tapped bean's id and loads the
                            // full record itself.
                            PromotionCashOutLogDetailActivity.forward(mContext, bean.getId());
                        }
                    });
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page index handed in by CommonRefreshView, forwarded unchanged together
                // with its callback.
                MainPromotionHttpUtil.getPromotionCashOutLog(p, callback);
            }

            @Override
            public List<PromotionCashOutLogBean> processData(String[] info) {
                // One bean per array element, in response order; an empty info array gives an
                // empty list.
                List<PromotionCashOutLogBean> list = new ArrayList<>();
                Gson gson = new Gson();
                for (String item : info) {
                    list.add(gson.fromJson(item, PromotionCashOutLogBean.class));
                }
                return list;
            }

            // All four result hooks are empty, so refresh and load-more results get only
            // CommonRefreshView's own handling.
            @Override
            public void onRefreshSuccess(List<PromotionCashOutLogBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<PromotionCashOutLogBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Called last, so the first fetch starts only after the empty layout, layout manager and
        // data helper are in place.
        loadData();
    }


    @Override
    public void loadData() {
        // refreshView stays null until init() has run, and a call before that does nothing.
        if (refreshView != null) {
            refreshView.initData();
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cash_out_log) {
            PromotionCashOutLogActivity.forward(mContext);
        } else if (id == R.id.btn_back) {
            finishAcitivty();
        } else if (id == R.id.btn_service) {
            // Opens a web page on the app host's portal path with the fixed page id 5.
            WebViewActivity.forward(mContext, CommonAppConfig.getHost() + "/portal/page/index?id="+"5");
        }
    }


}
