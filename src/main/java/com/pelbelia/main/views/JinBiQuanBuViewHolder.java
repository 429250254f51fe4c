/*
 * Shows one paged list of the current user's coin bills, filtered by the type given at
 * construction. init hands CommonRefreshView a DataHelper with two jobs. Its loadData requests
 * page p of bills of this type. Its processData turns the returned info strings into
 * JinBiMingXiBean items for the adapter. The holder's own loadData starts that fetch, but only
 * after init has found the refresh view.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.custom.CommonRefreshView;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.interfaces.OnItemClickListener;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.JinBiMingXiAdapter;
import com.pelbelia.main.bean.JinBiMingXiBean;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

public class JinBiQuanBuViewHolder extends AbsMainHomeChildViewHolder implements OnItemClickListener<JinBiMingXiBean>, View.OnClickListener {
    private CommonRefreshView mRefreshView;
    /**
     * The tab position from the parent screen, sent unchanged as the bill type of every request;
     * the parent passes 0, 1 or 2.
     */
    private   int type;
    private JinBiMingXiAdapter mAdapter;


    public JinBiQuanBuViewHolder(Context context, ViewGroup parentView, int type) {
        super(context, parentView);
        this.type = type;


    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_jin_bi_xiang_qing;

    }

    @Override
    public void init() {
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_null);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter is created here and given to the view; getAdapter below only builds a new
        // one if this reference is still null.
        mAdapter = new JinBiMingXiAdapter(mContext);
        mRefreshView.setRecyclerViewAdapter(mAdapter);
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<JinBiMingXiBean>() {
            @Override
            public RefreshAdapter<JinBiMingXiBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new JinBiMingXiAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number supplied by the refresh view; type stays fixed for this
                // holder's lifetime.
                MainHttpUtil.getUserCoinBill( p,  type, callback);
            }

            @Override
            public List<JinBiMingXiBean> processData(String[] info) {
                // Each info element is a separate JSON object string, and collecting them into one
                // array lets fastjson map the whole page in a single call. An empty info array
                // gives an empty list.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < info.length; i++) {
                    JSONObject obj = JSON.parseObject(info[i]);
                    jsonArray.add(obj);
                }
                return JSON.parseArray(jsonArray.toString(), JinBiMingXiBean.class);
            }

            // The refresh and load-more callbacks take no extra action in this holder.
            @Override
            public void onRefreshSuccess(List<JinBiMingXiBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<JinBiMingXiBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {

            }


        });

    }

    @Override
    public void loadData() {
        if (mRefreshView != null) {
            // Guards against calls that arrive before init has found the refresh view.
            mRefreshView.initData();
        }

    }

    @Override
    public void onItemClick(JinBiMingXiBean bean, int position) {

    }

    @Override
    public void release() {
        MainHttpUtil.cancel("getUserScoreBill");
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs first, then any pending bill request tagged in release is
        // cancelled.
        super.onDestroy();
        release();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }

}
