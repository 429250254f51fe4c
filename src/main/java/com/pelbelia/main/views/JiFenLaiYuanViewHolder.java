/*
 * Shows a paged list of point-source entries in a CommonRefreshView backed by a
 * JiFenLaiYuanAdapter. init installs an anonymous DataHelper, and loadData starts the first load,
 * so init has to run first. Each page request passes the refresh view's page number to
 * MainHttpUtil.getPodcastPointList, and processData turns the reply strings into beans. The
 * refresh and load-more callbacks are empty, so adding rows and showing the empty layout are left
 * to the refresh view and adapter.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.custom.CommonRefreshView;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.interfaces.OnItemClickListener;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.JiFenLaiYuanAdapter;
import com.pelbelia.main.bean.JiFenLaiYuanBean;
import com.pelbelia.main.bean.JiFenPaiHangBean;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

public class JiFenLaiYuanViewHolder extends AbsMainHomeChildViewHolder implements OnItemClickListener<JiFenPaiHangBean>, View.OnClickListener {

    private CommonRefreshView mRefreshView;
    private JiFenLaiYuanAdapter mAdapter;

    public JiFenLaiYuanViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_ji_fen_lai_yuan;
    }

    @Override
    public void init() {
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_null);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new JiFenLaiYuanAdapter(mContext);
        mRefreshView.setRecyclerViewAdapter(mAdapter);
        // The helper reads the holder's mAdapter field, so it and the refresh view share one
        // adapter.
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<JiFenLaiYuanBean>() {
            @Override
            public RefreshAdapter<JiFenLaiYuanBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new JiFenLaiYuanAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Unlike the ranking page, the page number p is sent, so each load-more asks for
                // the next page.
                MainHttpUtil.getPodcastPointList(p, callback);
            }

            @Override
            public List<JiFenLaiYuanBean> processData(String[] info) {
                // Each reply string is parsed as one JSON object and collected in order, then the
                // whole array is mapped to beans. Example: info holding 3 object strings gives 3
                // JiFenLaiYuanBean in the same order, and an empty info gives an empty list.
                JSONArray array = new JSONArray();
                for (int i = 0; i < info.length; i++) {
                    array.add(JSON.parseObject(info[i]));
                }
                return JSON.parseArray(array.toString(), JiFenLaiYuanBean.class);
            }

            @Override
            public void onRefreshSuccess(List<JiFenLaiYuanBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<JiFenLaiYuanBean> loadItemList, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });

    }

    @Override
    public void loadData() {
        // Skips the load if init has not yet created the refresh view.
        if (mRefreshView != null) {
            mRefreshView.initData();
        }
    }

    @Override
    public void release() {
        // Cancels requests under the "getPointRank" tag; onDestroy calls this after the parent's
        // teardown.
        MainHttpUtil.cancel("getPointRank");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }




    @Override
    public void onItemClick(JiFenPaiHangBean bean, int position) {

    }
}
