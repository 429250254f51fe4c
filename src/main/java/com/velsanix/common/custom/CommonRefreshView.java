/*
 * Drives a paged list: a DataHelper supplies the adapter, sends each page request and turns the
 * server's info array into rows, while this view keeps the page number and routes each answer
 * through one of two callbacks. A refresh resets mPage to 1 and replaces the rows; a load-more
 * raises mPage first and rolls it back when the page fails or comes back empty. setDataHelper must
 * come before initData or any pull, since every load is skipped while the helper is null.
 */
package com.velsanix.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.log.XMLog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velsanix.common.R;
import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.http.HttpCallback;

import java.util.List;

/**
 * Pull-to-refresh list that pages through a request: page 1 on refresh, the next page on
 * load-more. An empty first page shows the empty layout; a failed first page shows the reload
 * view.
 */
public class CommonRefreshView extends FrameLayout implements View.OnClickListener {

    private DataHelper mDataHelper;
    private final SmartRefreshLayout mSmartRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final FrameLayout mNoDataContainer;
    private final View mLoadFailure;
    private int mEmptyLayoutId;
    private View mEmptyView;
    private int mPage;

    public CommonRefreshView(Context context) {
        this(context, null);
    }

    public CommonRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and added by hand, so the children below are looked up
        // in that inner view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_refresh, this, false);
        addView(view);
        mSmartRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mNoDataContainer = view.findViewById(R.id.no_data_container);
        mLoadFailure = view.findViewById(R.id.load_failure);
        view.findViewById(R.id.btn_reload).setOnClickListener(this);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    public void setEmptyLayoutId(int emptyLayoutId) {
        mEmptyLayoutId = emptyLayoutId;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setDataHelper(DataHelper dataHelper) {
        mDataHelper = dataHelper;
    }

    /**
     * Loads the first page.
     */
    public void initData() {
        refresh();
    }

    /**
     * Gives the helper's adapter to the RecyclerView on first use, but only when none was set
     * through setRecyclerViewAdapter.
     */
    private RefreshAdapter getAdapter() {
        RefreshAdapter adapter = mDataHelper.getAdapter();
        if (adapter != null && mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    private void refresh() {
        if (mDataHelper == null) {
            return;
        }
        // Every refresh restarts at page 1 whatever was loaded before; the next load-more then
        // asks for page 2.
        mPage = 1;
        mDataHelper.loadData(mPage, mRefreshCallback);
    }

    private void loadMore() {
        if (mDataHelper == null) {
            return;
        }
        // Raised before the request so that the helper gets the page to fetch; both failure paths
        // of mLoadMoreCallback undo it. Example: after pages 1 and 2, a failed request for page 3
        // leaves mPage at 2, so the next pull asks for 3 again.
        mPage++;
        mDataHelper.loadData(mPage, mLoadMoreCallback);
    }

    private void showEmpty(boolean show) {
        if (show) {
            // The empty layout is inflated once and kept; with no id set, only the bare container
            // shows.
            if (mEmptyView == null && mEmptyLayoutId != 0) {
                mEmptyView = LayoutInflater.from(getContext()).inflate(mEmptyLayoutId, mNoDataContainer, false);
                mNoDataContainer.addView(mEmptyView);
            }
            mNoDataContainer.setVisibility(VISIBLE);
        } else {
            mNoDataContainer.setVisibility(INVISIBLE);
        }
    }

    private final HttpCallback mRefreshCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // A non-zero server code takes the same path as a network failure.
            if (code != 0) {
                onError();
                return;
            }
            mSmartRefreshLayout.finishRefresh(true);
            mLoadFailure.setVisibility(INVISIBLE);
            List list = null;
            try {
                // A throwing processData is logged and, like a null result, counted as a failed
                // refresh.
                list = mDataHelper.processData(info);
            } catch (Exception e) {
                XMLog.e("CommonRefreshView", e);
            }
            if (list == null) {
                onError();
                return;
            }
            RefreshAdapter adapter = getAdapter();
            if (adapter != null) {
                adapter.refreshData(list);
            }
            // An empty first page shows the empty view and turns off load-more, until a later
            // refresh that returns rows turns it back on.
            showEmpty(list.size() == 0);
            mSmartRefreshLayout.setNoMoreData(list.size() == 0);
            mDataHelper.onRefreshSuccess(list, list.size());
        }

        @Override
        public void onError() {
            mSmartRefreshLayout.finishRefresh(false);
            RefreshAdapter adapter = getAdapter();
            // The reload view appears only when nothing is on screen; a failed pull over rows
            // already shown keeps them and just ends the spinner.
            if (adapter == null || adapter.getItemCount() == 0) {
                showEmpty(false);
                mLoadFailure.setVisibility(VISIBLE);
            }
            mDataHelper.onRefreshFailure();
        }
    };

    private final HttpCallback mLoadMoreCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code != 0) {
                onError();
                return;
            }
            List list = null;
            try {
                list = mDataHelper.processData(info);
            } catch (Exception e) {
                XMLog.e("CommonRefreshView", e);
            }
            if (list == null) {
                onError();
                return;
            }
            // An empty page marks the end: the page number is undone, so a later load-more would
            // ask for the same page, and the footer shows no more data.
            if (list.size() > 0) {
                RefreshAdapter adapter = getAdapter();
                if (adapter != null) {
                    adapter.insertList(list);
                }
                mSmartRefreshLayout.finishLoadMore(true);
            } else {
                mPage--;
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Also called for an empty page, with a count of 0.
            mDataHelper.onLoadMoreSuccess(list, list.size());
        }

        @Override
        public void onError() {
            mPage--;
            mSmartRefreshLayout.finishLoadMore(false);
            mDataHelper.onLoadMoreFailure();
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_reload) {
            // Hides the failure view before asking again; if this request also fails,
            // mRefreshCallback shows it again while the list is still empty.
            mLoadFailure.setVisibility(INVISIBLE);
            refresh();
        }
    }

    /**
     * Per-list hooks: loadData must call back the HttpCallback it is given, since that callback
     * ends the spinner and moves the page number; processData returns the rows of one page, or
     * null to mark it as failed.
     */
    public interface DataHelper<T> {
        RefreshAdapter<T> getAdapter();

        void loadData(int p, HttpCallback callback);

        List<T> processData(String[] info);

        void onRefreshSuccess(List<T> list, int listCount);

        void onRefreshFailure();

        void onLoadMoreSuccess(List<T> loadItemList, int loadItemCount);

        void onLoadMoreFailure();
    }
}
