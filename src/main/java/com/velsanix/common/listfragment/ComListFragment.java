/*
 * Generic list fragment: a RecyclerView inside a SmartRefreshLayout, with connect-error and
 * no-data views. getFragment supplies the adapter and a LoadListener. init wires load-more,
 * pull-to-refresh and the reload button to that listener and then calls onInit. After that, the
 * listener loads data and switches views with the show methods.
 */
package com.velsanix.common.listfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.mvvm.DataBindFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsanix.common.R;
import com.velsanix.common.databinding.ComFragmentCommonListBinding;

public class ComListFragment extends DataBindFragment<ComFragmentCommonListBinding> {
    private RecyclerView.Adapter adapter;
    private LoadListener loadListener;
    public ComFragmentCommonListBinding mBind;

    public static ComListFragment getFragment(RecyclerView.Adapter adapter, LoadListener loadListener) {
        ComListFragment fragment = new ComListFragment();
        fragment.adapter = adapter;
        fragment.loadListener = loadListener;
        return fragment;
    }

    @Override
    protected int onBindLayout() {
        return R.layout.com_fragment_common_list;
    }

    @Override
    protected void init() {
        // A fragment not created through getFragment has no adapter, so nothing is bound and no
        // listener method is called. With an adapter, the listener must be non-null.
        if (adapter == null) return;
        mBind = bind;
        mBind.recyclerView.setAdapter(adapter);
        mBind.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more and refresh only forward to the listener; this class never finishes the
            // refresh or load animation itself.
            loadListener.loadMore(this);
        });
        mBind.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadListener.refresh(this);
        });
        mBind.tvReload.setOnClickListener(v -> {
            loadListener.refresh(this);

        });
        loadListener.onInit(this);


    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return bind.smartRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return bind.recyclerView;
    }

    public void showData() {
        bind.recyclerView.setVisibility(View.VISIBLE);
        bind.vgConnectError.setVisibility(View.GONE);
        bind.vgNoData.setVisibility(View.GONE);
    }

    public void showNetErrorView() {
        bind.recyclerView.setVisibility(View.GONE);
        bind.vgConnectError.setVisibility(View.VISIBLE);
        bind.vgNoData.setVisibility(View.GONE);

    }

    //vg_no_data
    public void showEmptyView() {
        // Unlike the error view, the empty view keeps the list visible alongside the no-data view.
        bind.recyclerView.setVisibility(View.VISIBLE);
        bind.vgConnectError.setVisibility(View.GONE);
        bind.vgNoData.setVisibility(View.VISIBLE);
    }


    public void setEmptyView(View view) {
        // Replaces any previous empty view; null just clears the container.
        bind.vgNoData.removeAllViews();
        if (view != null) {
            bind.vgNoData.addView(view);
        }
    }

    @Override
    protected void bindData() {

    }

    public interface LoadListener {
        void loadMore(ComListFragment fragment);

        void refresh(ComListFragment fragment);

        void onInit(ComListFragment fragment);
    }
}
