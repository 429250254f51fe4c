/*
 * Shows a vertical, paged list of past records for the one activity whose activity_id is passed in
 * at construction. init wires a CommonRefreshView to a WangQiKaiJiangAdapter and a DataHelper. The
 * helper fetches page p through MainHttpUtil.getActivityLotteryLog and turns the returned strings
 * into WangQiJiLuBean rows in processData. loadData starts this through initData, and onDestroy
 * cancels the request through release.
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
import com.pelbelia.main.adapter.WangQiKaiJiangAdapter;
import com.pelbelia.main.bean.WangQiJiLuBean;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

public class WangQiKaiJiangViewHolder extends AbsMainHomeChildViewHolder implements OnItemClickListener<WangQiJiLuBean>, View.OnClickListener {
    /**
     * Sent unchanged with every page request, so one holder only ever lists one activity.
     */
    private String activity_id;
    private CommonRefreshView mRefreshView;
    private WangQiKaiJiangAdapter mAdapter;

    public WangQiKaiJiangViewHolder(Context context, ViewGroup parentView, String activity_id) {
        super(context, parentView);
        this.activity_id = activity_id;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_wang_qi_kai_jiang;
    }

    @Override
    public void init() {
        // init must run before loadData; until it does, mRefreshView is null and loadData does
        // nothing.
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_null);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new WangQiKaiJiangAdapter(mContext);
        mRefreshView.setRecyclerViewAdapter(mAdapter);
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<WangQiJiLuBean>() {
            @Override
            public RefreshAdapter<WangQiJiLuBean> getAdapter() {
                // mAdapter is assigned in init before the helper is set, so this branch only
                // builds a new adapter if the field has since become null.
                if (mAdapter == null) {
                    mAdapter = new WangQiKaiJiangAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void onRefreshSuccess(List<WangQiJiLuBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<WangQiJiLuBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getActivityLotteryLog(p,activity_id,callback);
            }

            @Override
            public List<WangQiJiLuBean> processData(String[] info) {
                // Each string in info is one JSON object. Collecting them into an array and
                // serializing it lets fastjson map the whole batch to beans in one parseArray
                // call. For example, two strings become "[{...},{...}]" and give two beans, and an
                // empty info array gives the text [] and no rows.
                JSONArray array = new JSONArray();
                for (int i = 0; i < info.length; i++) {
                    JSONObject info1 = JSON.parseObject(info[i]);
                    array.add(info1);
                }
                return JSON.parseArray(array.toString(), WangQiJiLuBean.class);
            }
        });

    }

    @Override
    public void loadData() {
        if (mRefreshView != null) {
            mRefreshView.initData();
        }
    }

    public void release() {
        // The tag names the same request that loadData issues, so a pending page load for this
        // list is dropped.
        MainHttpUtil.cancel("getActivityLotteryLog");

    }

    @Override
    public void onItemClick(WangQiJiLuBean bean, int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the parent's teardown so that destroying the holder also cancels any
        // outstanding record request.
        release();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
