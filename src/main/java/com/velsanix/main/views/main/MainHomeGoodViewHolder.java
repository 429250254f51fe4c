/*
 * Shows a two-column staggered list of goods that is fetched page by page. loadData requests page
 * 1, replaces the adapter's contents and sets the next page to 2. A scroll listener calls loadMore
 * when the last fully visible item in either column is the adapter's last item and no request is
 * pending. loadMore appends the next page and stops paging once a page comes back short. The
 * scroll listener and both HTTP callbacks share the is_loading, p and is_finish fields.
 */
package com.velsanix.main.views.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.main.R;
import com.velsanix.main.adapter.MainHomeGoodsAdapter;
import com.velsanix.main.http.MainHttpUtil;
import com.velsanix.main.views.AbsMainViewHolder;
import com.velsanix.main.widget.PersistentStaggeredGridLayoutManager;
import com.velsanix.mall.bean.GoodsSimpleBean;
import com.stone.persistent.recyclerview.library.ChildRecyclerView;

import java.util.List;

public class MainHomeGoodViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    private MainHomeGoodsAdapter adapter;
    private ChildRecyclerView recycler_view;
    /**
     * Set to true while a page request is pending and cleared by both the success and error
     * callbacks. The scroll listener checks it so that the many onScrolled events during one
     * request do not start more requests.
     */
    private Boolean is_loading = false;
    /**
     * Next page that loadMore will request. It is reset to 2 after a fresh first page and goes up
     * by one after each full page.
     */
    private int p = 1;
    /**
     * Set once a page returns fewer than 10 items, after which loadMore does nothing. Only
     * loadData clears it again.
     */
    private Boolean is_finish = false;

    public MainHomeGoodViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_view_home_goods_list;
    }

    @Override
    public void init() {

        recycler_view = (ChildRecyclerView) findViewById(R.id.refresh_layout);
        recycler_view = (ChildRecyclerView) findViewById(R.id.recycler_view);
        // Two spans, so the list is laid out as two staggered columns.
        recycler_view.setLayoutManager(new PersistentStaggeredGridLayoutManager(2));
        adapter = new MainHomeGoodsAdapter(mContext);
        recycler_view.setAdapter(adapter);

        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                if (!is_loading) {
                    int[] lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPositions(null);
                    // The array has one entry per span, so with two spans the larger entry is the
                    // last item on screen. Example: the columns end at 18 and 19 and the adapter
                    // holds 20 items, so 19 == 20 - 1 and loadMore runs.
                    int lastVisibleItemNum = Math.max(lastVisibleItem[0], lastVisibleItem[1]);
                    if (null != layoutManager && lastVisibleItemNum == adapter.getItemCount() - 1) {
                        loadMore();
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        is_finish = false;
        is_loading = true;
        MainHttpUtil.getHomeGoodsList(1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // info[0] holds a JSON object whose "list" field is the array of goods for this
                // page.
                JSONObject obj = JSON.parseObject(info[0]);
                List<GoodsSimpleBean> list = JSON.parseArray(obj.getString("list"), GoodsSimpleBean.class);

                // The list is cleared before adding so that a reload replaces the goods instead of
                // appending page 1 again.
                adapter.clearList();
                adapter.addList(list);

                // Page 1 is now shown, so the next loadMore asks for page 2.
                p = 2;
                is_loading = false;
            }

            @Override
            public void onError() {
                is_loading = false;
            }
        });

    }

    /**
     * Appends the page numbered p. It returns early once the last page has been reached.
     */
    private void loadMore() {
        if (is_finish) {
            return;
        }
        is_loading = true;
        MainHttpUtil.getHomeGoodsList(p, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                JSONObject obj = JSON.parseObject(info[0]);
                List<GoodsSimpleBean> list = JSON.parseArray(obj.getString("list"), GoodsSimpleBean.class);

                adapter.addList(list);
                is_loading = false;
                // A page with fewer than 10 items counts as the last one. Example: page 3 returns
                // 7 items, so is_finish becomes true and p stays 3. A page of 10 or more moves p
                // to 4.
                if (list.size() < 10) {
                    is_finish = true;
                } else {
                    p++;
                }
            }

            @Override
            public void onError() {
                is_loading = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup is routed through release(), which this class leaves empty.
        release();
    }

    @Override
    public void release() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
