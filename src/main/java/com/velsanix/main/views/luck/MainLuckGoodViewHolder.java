/*
 * Shows a category's items in a ChildRecyclerView, with its own infinite scrolling instead of a
 * refresh view. loadData fetches page 1 for cate, replaces the adapter's contents and sets the
 * next page to 2. A scroll listener calls loadMore whenever the last item is visible and no
 * request is in flight. loadMore appends the next page and either advances p or, when fewer than
 * ten items arrive, sets is_finish and marks the last item of the returned list with isLast. These
 * callbacks share the is_loading, is_finish and p fields, and every request sends the cate given
 * to setCate.
 */
package com.velsanix.main.views.luck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.main.R;
import com.velsanix.main.adapter.MainLuckAdapter;
import com.velsanix.main.bean.LuckRecommendBean;
import com.velsanix.main.http.MainLuckHttpUtil;
import com.velsanix.main.views.AbsMainViewHolder;
import com.stone.persistent.recyclerview.library.ChildRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MainLuckGoodViewHolder extends AbsMainViewHolder implements View.OnClickListener {
    /**
     * The list has no paging of its own, so the paging state lives in the fields below.
     */
    private ChildRecyclerView refreshView;
    private MainLuckAdapter adapter;
    private String cate;
    /**
     * True while a request is out, which stops the scroll listener from starting a second
     * loadMore; the constructor sets it to false before any check.
     */
    private Boolean is_loading;
    /**
     * Set once a short page arrives; after that, loadMore returns at once until loadData clears
     * it.
     */
    private Boolean is_finish = false;
    /**
     * Next page to request; loadData leaves it at 2, and each full loadMore page adds one, so full
     * pages 2 and 3 leave it at 4.
     */
    int p = 1;

    public MainLuckGoodViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
        is_loading = false;
    }

    /**
     * Category sent with every page request; a change takes effect on the next loadData or
     * loadMore.
     */
    public void setCate(String cate) {
        this.cate = cate;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.view_main_luck_goods_list;
    }

    @Override
    public void init() {
        refreshView = (ChildRecyclerView) findViewById(R.id.recycler_view);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new MainLuckAdapter(mContext);
        refreshView.setAdapter(adapter);



        refreshView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mlayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // onScrolled fires many times per gesture, so this flag prevents repeat requests
                // while one is pending.
                if(!is_loading) {
                    //当前RecyclerView显示出来的最后一个的item的position
                    int lastPosition = mlayoutManager.findLastVisibleItemPosition();
                    // Fires only when the adapter's final position is on screen, for example
                    // position 9 when there are 10 items.
                    if (mlayoutManager != null && lastPosition == adapter.getItemCount() - 1) {
                        loadMore();
                    }
                }

            }

        });



    }

    @Override
    public void loadData() {

        // A fresh load clears the end marker so paging can resume, for example after a category
        // change.
        is_finish = false;
        is_loading = true;
        MainLuckHttpUtil.getCateLuckList(cate, 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                List<LuckRecommendBean> mLit = new ArrayList<>();
                Gson gson = new Gson();
                for (String s : info) {
                    LuckRecommendBean mBean = gson.fromJson(s, LuckRecommendBean.class);
                    mLit.add(mBean);
                }

                // Contents are replaced rather than appended, and p restarts at 2 because page 1
                // is now on screen.
                adapter.clearList();
                adapter.addList(mLit);
                p = 2;
                is_loading = false;
            }

            @Override
            public void onError() {
                // Clearing the flag on failure lets the next scroll to the bottom trigger loadMore
                // again.
                is_loading = false;
            }
        });



    }

    private void loadMore(){
        // Once the last page has been seen, scrolling to the bottom sends no request.
        if(is_finish){
            return;
        }
        is_loading = true;
        MainLuckHttpUtil.getCateLuckList(cate, p, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                List<LuckRecommendBean> mLit = new ArrayList<>();
                Gson gson = new Gson();
                for (String s : info) {
                    LuckRecommendBean mBean = gson.fromJson(s, LuckRecommendBean.class);
                    mLit.add(mBean);
                }

                List<LuckRecommendBean> baseItemList = adapter.addList(mLit);
                is_loading = false;
                // A page with fewer than ten items counts as the last: 7 items set is_finish and
                // flag an item with isLast, while 10 items move p on to the next page.
                if(mLit.size()<10){
                    is_finish = true;
                    // The size check keeps get from running when addList returns a list with no
                    // items.
                    if(baseItemList.size()>0)baseItemList.get(baseItemList.size()-1).isLast = true;
                }else{
                    p = p + 1;
                }
            }

            @Override
            public void onError() {
                // p is not advanced, so the same page is requested again on the next scroll to the
                // bottom.
                is_loading = false;
            }
        });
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

    }



}
