/*
 * Shows a paged list of join records for one activity, chosen by the id passed to the constructor.
 * init wires a CommonRefreshView to a ChouJiangJiLuAdapter and a DataHelper. That helper fetches
 * each page through MainHttpUtil.getActivityJoinLog and turns the returned JSON strings into
 * ChouJiangJiLuBean objects. loadData starts the first load, but only once init has created the
 * refresh view. release, which onDestroy also runs, cancels requests under the getActivityJoinLog
 * tag.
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
import com.pelbelia.main.adapter.ChouJiangJiLuAdapter;
import com.pelbelia.main.bean.ChouJiangJiLuBean;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

public class ChouJiangJiLuViewHolder extends AbsMainHomeChildViewHolder implements OnItemClickListener<ChouJiangJiLuBean>, View.OnClickListener {


    private CommonRefreshView mRefreshView;
    private ChouJiangJiLuAdapter mAdapter;
    /**
     * Fixed at construction and sent with every page request, so one holder only ever lists
     * records for one activity.
     */
    private String activity_id;
    public ChouJiangJiLuViewHolder(Context context, ViewGroup parentView,String activity_id) {
        super(context, parentView);
        this.activity_id=activity_id;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.view_chou_jiang_ji_lu;
    }

    @Override
    public void init() {
        mRefreshView =(CommonRefreshView) findViewById(R.id.refreshView);
        // Layout the refresh view uses for its empty state.
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_null);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ChouJiangJiLuAdapter(mContext);
        mRefreshView.setRecyclerViewAdapter(mAdapter);
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<ChouJiangJiLuBean>() {
            @Override
            public RefreshAdapter<ChouJiangJiLuBean> getAdapter() {
                // After init the field is already set, so a new adapter is made only if it was
                // cleared.
                if (mAdapter == null) {
                    mAdapter = new ChouJiangJiLuAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page value p from the refresh view is passed through unchanged, along with
                // the activity id.
                MainHttpUtil.getActivityJoinLog(p, activity_id,callback);
            }

            @Override
            public List<ChouJiangJiLuBean> processData(String[] info) {
                // Each element of info is one JSON object string. They are gathered into a single
                // array and mapped to beans in one pass, so two strings give a two-element list in
                // the same order. An empty info gives an empty list.
                JSONArray jsonArray = new JSONArray();
                for(int i=0;i<info.length;i++){
                    jsonArray.add(JSON.parseObject(info[i]));
                }
                return JSON.parseArray(jsonArray.toString(), ChouJiangJiLuBean.class);
            }

            @Override
            public void onRefreshSuccess(List<ChouJiangJiLuBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<ChouJiangJiLuBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });

    }

    public void loadData() {
        // Calls made before init do nothing, because the refresh view is still null then.
        if (mRefreshView != null) {
            mRefreshView.initData();
        }
    }

    @Override
    public void release() {
        // Cancels pending requests registered under this tag.
        MainHttpUtil.cancel("getActivityJoinLog");
    }
    @Override
    public void onItemClick(ChouJiangJiLuBean item, int position) {
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first, then pending list requests are cancelled.
        super.onDestroy();
        release();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
