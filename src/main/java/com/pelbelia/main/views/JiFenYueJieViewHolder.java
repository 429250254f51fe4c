/*
 * Shows the monthly points settlement records as a paged list. init connects a CommonRefreshView
 * to a JieSuanMingXiAdapter through a DataHelper that requests each page from
 * getLiveScoreSettlementLog and converts the response strings into beans. Its success and failure
 * callbacks do nothing extra. JieSuanMingXiViewHolder creates this holder for its second tab.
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
import com.pelbelia.main.adapter.JieSuanMingXiAdapter;
import com.pelbelia.main.bean.JiFenPaiHangBean;
import com.pelbelia.main.bean.JieSuanMingXiBean;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

/**
 * 积分 - 月结
 */

public class JiFenYueJieViewHolder extends AbsMainHomeChildViewHolder implements OnItemClickListener<JiFenPaiHangBean>, View.OnClickListener {

    /**
     * List view owning the load and paging callbacks; null until init.
     */
    private CommonRefreshView mRefreshView;
    /**
     * Shared by the refresh view and getAdapter; getAdapter creates a new one only if this field
     * is null.
     */
    private JieSuanMingXiAdapter mAdapter;

    public JiFenYueJieViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_ji_fen_yue_jie;
    }

    @Override
    public void init() {
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_null);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new JieSuanMingXiAdapter(mContext);
        mRefreshView.setRecyclerViewAdapter(mAdapter);
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<JieSuanMingXiBean>() {
            @Override
            public RefreshAdapter<JieSuanMingXiBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new JieSuanMingXiAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {

                // Only the page number is sent with this request; no other filter is passed.
                MainHttpUtil.getLiveScoreSettlementLog(p, callback);
            }

            @Override
            public List<JieSuanMingXiBean> processData(String[] info) {
                // Each info string is parsed as one JSON object, gathered into an array and read
                // back as JieSuanMingXiBean, keeping order and count. Two strings give two rows,
                // and an empty info gives an empty list.
                JSONArray arr = new JSONArray();
                for (int i = 0; i < info.length; i++) {
                    JSONObject obj = JSON.parseObject(info[i]);
                    arr.add(obj);
                }
                return JSON.parseArray(arr.toString(), JieSuanMingXiBean.class);
            }

            @Override
            public void onRefreshSuccess(List<JieSuanMingXiBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<JieSuanMingXiBean> list, int listCount) {

            }


        });
    }

    @Override
    public void loadData() {
        // The parent calls this each time this tab is loaded, so the list reloads on every visit;
        // before init the call is skipped.
        if (mRefreshView != null) {
            mRefreshView.initData();
        }
    }

    @Override
    public void onItemClick(JiFenPaiHangBean bean, int position) {
    }

    @Override
    public void release() {
        MainHttpUtil.cancel("getPointRank");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }
}
