/*
 * Shows a paged, pull-to-refresh list of LuckRecordBean entries from
 * MainLuckHttpUtil.getLuckRecordList, plus a back button that closes the hosting activity. init
 * connects the layout's CommonRefreshView to a LuckRecordAdapter through a DataHelper. The refresh
 * view picks the page, loadData requests it, and processData maps each JSON string in the response
 * to a bean, keeping the order. The list is reloaded from the start when loadData is called and
 * again on every onResume.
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
import com.velsanix.main.adapter.LuckRecordAdapter;
import com.velsanix.main.bean.LuckRecordBean;
import com.velsanix.main.http.MainLuckHttpUtil;
import com.velsanix.main.views.AbsMainViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LuckRecordListViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    /**
     * Owns paging and the empty layout; it calls back into the DataHelper for the adapter, for
     * each request and for parsing.
     */
    private CommonRefreshView refreshView;
    private LuckRecordAdapter mAdapter;

    public LuckRecordListViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_luck_record_list;
    }

    @Override
    public void init() {
        setStatusHeight();
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        // Only the back view is wired to this listener, which is why onClick checks just that id.
        findViewById(R.id.back).setOnClickListener(this);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_luck);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The same instance is set on the recycler view and returned from getAdapter, so both
        // refer to one list.
        mAdapter = new LuckRecordAdapter(mContext);
        refreshView.setRecyclerViewAdapter(mAdapter);

        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LuckRecordBean>() {
            @Override
            public RefreshAdapter<LuckRecordBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new LuckRecordAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // No filter is sent, only the page number chosen by the refresh view.
                MainLuckHttpUtil.getLuckRecordList(p, callback);
            }

            @Override
            public List<LuckRecordBean> processData(String[] info) {
                List<LuckRecordBean> mLit = new ArrayList<>();
                Gson gson = new Gson();
                // One bean per string, in the order received; an info array of three strings
                // yields three rows.
                for (int i=0;i<info.length;i++) {
                    LuckRecordBean mBean = gson.fromJson(info[i], LuckRecordBean.class);
                    mLit.add(mBean);
                }
                return mLit;
            }

            @Override
            public void onRefreshSuccess(List<LuckRecordBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<LuckRecordBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });

    }

    @Override
    public void loadData() {
        // The null check covers calls made before init has assigned refreshView.
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    /**
     * Reloading on resume shows records added while another screen was in front.
     */
    @Override
    public void onResume() {
        super.onResume();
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
        // Tapping back finishes the hosting activity rather than just hiding this view.
        if (i == R.id.back) {
            finishAcitivty();
        }
    }


}
