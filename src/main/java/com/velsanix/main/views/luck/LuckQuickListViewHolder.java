/*
 * Shows a paged, pull-to-refresh list of LuckRecommendBean items fetched with
 * MainLuckHttpUtil.getLuckQuickList, plus a back button that closes the hosting activity. init
 * binds the layout's refresh view to a LuckQuickAdapter through a DataHelper. The refresh view
 * supplies page numbers to loadData and feeds each response's string array to processData, which
 * turns every string into one bean. Data is fetched only when loadData is called, not on resume.
 */
package com.velsanix.main.views.luck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.custom.CommonRefreshView;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.main.R;
import com.velsanix.main.adapter.LuckQuickAdapter;
import com.velsanix.main.bean.LuckRecommendBean;
import com.velsanix.main.http.MainLuckHttpUtil;
import com.velsanix.main.views.AbsMainViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LuckQuickListViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    /**
     * Drives paging and the empty state by asking the DataHelper below for pages and for the
     * adapter.
     */
    private CommonRefreshView refreshView;
    private LuckQuickAdapter mAdapter;

    public LuckQuickListViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_luck_quick_list;
    }

    @Override
    public void init() {
        setStatusHeight();
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        // The back view is the only view registered with this listener, so onClick only has to
        // match its id.
        findViewById(R.id.back).setOnClickListener(this);
        // Shown in place of the list when a load yields no items.
        refreshView.setEmptyLayoutId(R.layout.view_no_data_luck);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new LuckQuickAdapter(mContext);
        // getAdapter returns this same instance, so loaded pages land in the displayed list.
        refreshView.setRecyclerViewAdapter(mAdapter);

        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LuckRecommendBean>() {
            @Override
            public RefreshAdapter<LuckRecommendBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new LuckQuickAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The refresh view chooses p, passing the first page on initData and higher pages
                // on load-more.
                MainLuckHttpUtil.getLuckQuickList(p, callback);
            }

            @Override
            public List<LuckRecommendBean> processData(String[] info) {
                List<LuckRecommendBean> mLit = new ArrayList<>();
                Gson gson = new Gson();
                // Each string in info is one JSON object, and order is kept, so items appear in
                // the order the server sends them.
                for (String s : info) {
                    LuckRecommendBean mBean = gson.fromJson(s, LuckRecommendBean.class);
                    mLit.add(mBean);
                }
                return mLit;
            }

            @Override
            public void onRefreshSuccess(List<LuckRecommendBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<LuckRecommendBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });



    }

    @Override
    public void loadData() {
        // Restarts the list from its first page; if init has not run, refreshView is null and
        // nothing happens.
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void release() {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Closes the hosting activity when the back view is tapped; other ids fall through with no
        // effect.
        if (i == R.id.back) {
            finishAcitivty();
        }
    }


}
