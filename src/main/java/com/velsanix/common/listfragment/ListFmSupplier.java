/*
 * Base builder that sets up a ComListFragment and turns its callbacks into calls to the abstract
 * load, with a page number and a load type. Builder methods set the adapter, data and a view hook.
 * getFragment reads the adapter when it runs, so onAdapter must come first or the fragment binds
 * nothing. loadPage holds the next page for load-more and is reset to the first page on init.
 */
package com.velsanix.common.listfragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.mvvm.function.TConsumer;
import com.lib.mvvm.mvvm.function.TRSupplier;

import java.util.List;

public abstract class ListFmSupplier<T> {
    /**
     * Values passed as loadType to load, so a subclass can tell which trigger fired.
     */
    public static int LOAD_MORE = 0, LOAD_REFRESH = 1, LOAD_INIT = 2, LOAD_REQUEST = 3;
    protected TRSupplier<Integer, List<T>> mLoader;
    protected TConsumer<ComListFragment> onCreateView;
    protected RecyclerView recyclerView;
    protected RecyclerView.Adapter recyclerAdapter;
    protected List<T> mData;
    protected int defaultFirstPageNum = 1;
    protected int loadPage = 1;
    protected ComListFragment listFgm;
    protected LifecycleOwner mOwner;

    protected ListFmSupplier(Context context) {
    }



    protected abstract void load(ComListFragment fragment, int page, int loadType);

    protected void onLoadSuc(int resultPage) {
        // Subclasses call this after a successful load. For example, resultPage 1 sets loadPage to
        // 2, so the next load-more asks for page 2. Without this call, load-more repeats the same
        // page.
        this.loadPage = resultPage += 1;
    }

    public Fragment getFragment(LifecycleOwner owner) {
        this.mOwner = owner;
        listFgm = ComListFragment.getFragment(recyclerAdapter, new ComListFragment.LoadListener() {
            @Override
            public void loadMore(ComListFragment fragment) {
                load(fragment, loadPage, LOAD_MORE);
            }

            @Override
            public void refresh(ComListFragment fragment) {
                // Refresh always asks for the first page but leaves loadPage unchanged until
                // onLoadSuc updates it.
                load(fragment, defaultFirstPageNum, LOAD_REFRESH);
            }

            @Override
            public void onInit(ComListFragment fragment) {
                // Runs once the fragment's views exist: it sets the layout manager, resets paging,
                // lets the onCreateView hook adjust the fragment, and then loads the first page.
                recyclerView = fragment.getRecyclerView();
                recyclerView.setLayoutManager(getLayoutManager(fragment.getContext()));
                fragment.getSmartRefreshLayout().setEnableFooterFollowWhenNoMoreData(true);
                loadPage = defaultFirstPageNum;
                if (onCreateView != null) {
                    onCreateView.accept(fragment);
                }
                load(fragment, defaultFirstPageNum, LOAD_INIT);
            }
        });
        return listFgm;
    }

    public ListFmSupplier<T> onLoader(TRSupplier<Integer, List<T>> loader) {
        this.mLoader = loader;
        return this;
    }

    public ListFmSupplier<T> onCreateView(TConsumer<ComListFragment> onCreateView) {
        this.onCreateView = onCreateView;
        return this;
    }

    public ListFmSupplier<T> onAdapter(RecyclerView.Adapter adapter, List<T> data) {
        this.recyclerAdapter = adapter;
        this.mData = data;
        return this;
    }

    public ListFmSupplier<T> onData(List<T> data) {
        this.mData = data;
        return this;
    }

    protected List<T> getData() {
        return mData;
    }

    protected RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }
}
