/*
 * Shows a paged, pull-to-refresh list of LuckBean2 entries tied to one id, id_2, fetched through
 * MainLuckHttpUtil.getLuckOldList, plus a back button that closes the hosting activity. init binds
 * the refresh view to a LuckSequenceAdapter through a DataHelper. The refresh view asks loadData
 * for each page, which sends id_2 with the page number, and processData turns each JSON string of
 * the response into a bean. Data loads only when loadData is called.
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
import com.velsanix.main.adapter.LuckSequenceAdapter;
import com.velsanix.main.bean.LuckBean2;
import com.velsanix.main.http.MainLuckHttpUtil;
import com.velsanix.main.views.AbsMainViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LuckSequenceListViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    private CommonRefreshView refreshView;
    private LuckSequenceAdapter mAdapter;
    /**
     * Key sent with every page request, so the whole list belongs to this one id.
     */
    private String id_2;

    /**
     * id_2 is fixed at construction, so showing a different id requires a new holder.
     */
    public LuckSequenceListViewHolder(Context context, ViewGroup parentView,String id_2) {
        super(context, parentView);
        this.id_2 = id_2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_luck_log_list;
    }

    @Override
    public void init() {
        setStatusHeight();
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        // The back view is the only view that uses this listener.
        findViewById(R.id.back).setOnClickListener(this);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_luck);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new LuckSequenceAdapter(mContext);
        // getAdapter hands back this instance, so the refresh view fills the list that is
        // displayed.
        refreshView.setRecyclerViewAdapter(mAdapter);

        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LuckBean2>() {
            @Override
            public RefreshAdapter<LuckBean2> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new LuckSequenceAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Every page request repeats id_2, and the refresh view supplies p.
                MainLuckHttpUtil.getLuckOldList(id_2, p, callback);
            }

            @Override
            public List<LuckBean2> processData(String[] info) {
                    List<LuckBean2> mLit = new ArrayList<>();
                    Gson gson = new Gson();
                    // One bean per string, in server order; the beans are added as parsed with no
                    // further changes.
                    for (String s : info) {
                        LuckBean2 mBean = gson.fromJson(s, LuckBean2.class);

                        mLit.add(mBean);
                    }
                    return mLit;

            }

            @Override
            public void onRefreshSuccess(List<LuckBean2> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<LuckBean2> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });



    }

    @Override
    public void loadData() {
        // Starts the list from its first page; if init has not run yet, nothing happens.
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
        // Tapping back finishes the hosting activity.
        if (i == R.id.back) {
            finishAcitivty();
        }
    }


}
