/*
 * Shows one category of points records as a paged list, the category being the type given to the
 * constructor. init connects a CommonRefreshView to a JinBiMingXiAdapter through a DataHelper. The
 * DataHelper requests each page with that type and turns the response strings into beans, and its
 * result callbacks do nothing extra. release cancels the request and is also called from
 * onDestroy.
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

/**
 * 积分明细
 */

public class JiFenQuanBuViewHolder extends AbsMainHomeChildViewHolder implements OnItemClickListener<JinBiMingXiBean>, View.OnClickListener {

    private CommonRefreshView mRefreshView;
    private JinBiMingXiAdapter mAdapter;
    /**
     * Category passed unchanged to getUserScoreBill with every page request; it stays fixed for
     * the life of the holder.
     */
    private int type;

    public JiFenQuanBuViewHolder(Context context, ViewGroup parentView,int type) {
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
                // Sends the page number from the refresh view together with the stored type.
                MainHttpUtil.getUserScoreBill(p, type, callback);
            }

            @Override
            public List<JinBiMingXiBean> processData(String[] info) {
                // Each string in info is parsed as one JSON object and collected, and the array is
                // then read back as beans. The list has one bean per element in the same order,
                // and an empty info gives an empty list. Example: three strings yield three
                // JinBiMingXiBean rows.
                JSONArray arr = new JSONArray();
                for (int i = 0; i < info.length; i++) {
                    JSONObject obj = JSON.parseObject(info[i]);
                    arr.add(obj);
                }
                return JSON.parseArray(arr.toString(), JinBiMingXiBean.class);
            }

            @Override
            public void onRefreshSuccess(List<JinBiMingXiBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<JinBiMingXiBean> list, int listCount) {

            }


        });
    }

    @Override
    public void loadData() {
        // Does nothing before init, since mRefreshView is only set there.
        if (mRefreshView != null) {
            mRefreshView.initData();
        }
    }

    @Override
    public void onItemClick(JinBiMingXiBean bean, int position) {
    }

    @Override
    public void release() {
        // Cancels the pending request tagged "getUserScoreBill".
        MainHttpUtil.cancel("getUserScoreBill");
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
