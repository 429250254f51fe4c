/*
 * Abstract paginated list fragment built on a BaseQuickAdapter and its load-more module. init
 * finds the views by id, creates the adapter and layout manager, and routes pull-to-refresh and
 * the reload button to refresh. Subclasses implement onLoad(pageNum) and report back through
 * onLoadSuccess or onLoadFail. Those update the page counter and the adapter, and choose which of
 * the list, no-data and error views is visible.
 */
package com.velsanix.common.listfragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.mvvm.R;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 分页加载基类（下拉刷新+加载更多）
 */
public abstract class ListFragment<V extends ViewDataBinding, Adapter extends BaseQuickAdapter, Entity> extends DataBindFragment<V> {

    public static final int START_PAGE = 1;
    /**
     * A page with at least this many items is taken to have more after it; fewer items end
     * load-more.
     */
    public static final int PAGE_NUM = 15;
    protected int page = START_PAGE;
    protected Adapter adapter;
    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private ClassicsHeader header;
    private TextView tv_reload;
    private ViewGroup vgNoData;
    private ViewGroup vgConnectError;

    @NonNull
    protected abstract Adapter onCreateAdapter();


    @NonNull
    protected RecyclerView.LayoutManager onCreateLayoutManager() {
        return new LinearLayoutManager(getContext());
    }


    @Override
    public void init() {
        smartRefreshLayout = contentView.findViewById(R.id.smartRefreshLayout);
        header = contentView.findViewById(R.id.header);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        vgNoData = contentView.findViewById(R.id.vg_no_data);
        vgConnectError = contentView.findViewById(R.id.vg_connect_error);
        tv_reload = contentView.findViewById(R.id.tv_reload);
        adapter = onCreateAdapter();
        // The adapter's empty view is a blank View, and header and footer stay shown while empty,
        // so the adapter shows nothing of its own and the separate no-data view signals emptiness.
        adapter.setAnimationEnable(true);
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setFooterWithEmptyEnable(true);
        adapter.setEmptyView(new View(getContext()));
        layoutManager = onCreateLayoutManager();
        // Only the RecyclerView is checked. smartRefreshLayout and tv_reload are used below
        // without a check, so the layout must provide them too.
        if (recyclerView == null) {
            throw new NullPointerException("Layout must have one RecyclerView, and id must set recycler_view.");
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        tv_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    public void refresh() {
        page = START_PAGE;
        onLoad(START_PAGE);
    }


    protected void onLoadSuccess(Integer pageNum, List<Entity> dataResponse) {
        // The refresh indicator is stopped first, so it ends even when the result or a view is
        // missing and the method returns early.
        smartRefreshLayout.finishRefresh(true);
        page = pageNum;
        if (dataResponse == null || adapter == null || recyclerView == null || vgNoData == null || vgConnectError == null)
            return;
        // The first page replaces the list, and later pages append to it.
        if (pageNum == START_PAGE) {
            adapter.getData().clear();
        }
        adapter.addData(dataResponse);
        adapter.notifyDataSetChanged();
        // The listener is replaced on every result and captures this pageNum, so the next scroll
        // requests pageNum + 1 and sets page to it.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            onLoad(page = pageNum + 1);
        });
        // For example, 15 items on page 2 completes load-more so page 3 can follow, while 9 items
        // ends it.
        if (dataResponse.size() >= PAGE_NUM) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        if (pageNum == START_PAGE && dataResponse.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            vgNoData.setVisibility(View.VISIBLE);
            vgConnectError.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            vgNoData.setVisibility(View.GONE);
            vgConnectError.setVisibility(View.GONE);
        }
    }


    public abstract void onLoad(Integer pageNum);

    protected void onLoadFail() {
        // A failure on any page, not just the first, hides the list and shows the connect-error
        // view.
        smartRefreshLayout.finishRefresh(false);
        if (adapter != null) adapter.getLoadMoreModule().loadMoreFail();
        if (recyclerView == null || vgNoData == null || vgConnectError == null) return;
        recyclerView.setVisibility(View.GONE);
        vgNoData.setVisibility(View.GONE);
        vgConnectError.setVisibility(View.VISIBLE);
    }

}
