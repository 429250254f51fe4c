/*
 * Configures a paged list on top of ListFmSupplier for a BaseQuickAdapter through chained setters
 * for page size, start page, loader, adapter, footer text and a finish callback, then loads pages.
 * The load method runs the loader for a page and applies the resulting list to the adapter, the
 * fragment's views and its SmartRefreshLayout. A page equal to the first page number replaces the
 * items, and any other page appends to them. A result shorter than the page size shows a "no more"
 * footer view and turns off load-more.
 */
package com.velsanix.common.listfragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.function.T2Consumer;
import com.lib.mvvm.mvvm.function.TConsumer;
import com.lib.mvvm.mvvm.function.TRSupplier;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.velsanix.common.http.NoNetException;
import com.velsanix.common.utils.DpUtil;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 用于baserecyclerviewquickadapter的快速列表加载
 */
public class ListFragmentQuick<T> extends ListFmSupplier<T> {
    //构造方法
    public ListFragmentQuick(Context context) {
        super(context);
    }

    /**
     * Each result's size is compared with this value: for example, with 15, a page of 9 items ends
     * paging and a page of 15 keeps load-more on.
     */
    public ListFragmentQuick<T> onLoadSize(int loadSize) {
        defaultSize = loadSize;
        return this;
    }

    protected BaseQuickAdapter baseQuickaDapter;
    private int defaultSize = 15;//默认一次加载的数量
    private boolean lazyLoad = false;

    @Override
    public ListFragmentQuick<T> onLoader(TRSupplier<Integer, List<T>> loader) {
        super.onLoader(loader);
        return this;
    }

    public ListFragmentQuick<T> onBaseQuickAdapter(BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter) {
        this.baseQuickaDapter = baseQuickAdapter;
        // Hands the parent the adapter's own data list along with the adapter.
        super.onAdapter(baseQuickAdapter, baseQuickAdapter.getData());
        return this;
    }

    /**
     * Sets both the next page and the page number treated as first, which refresh reloads and load
     * uses to decide when to clear the old items.
     */
    public ListFragmentQuick<T> onStartPageNum(int startPage) {
        this.loadPage = startPage;
        this.defaultFirstPageNum = startPage;
        return this;
    }

    public ListFragmentQuick<T> onLazyLoad(boolean isLazy) {
        this.lazyLoad = isLazy;
        return this;
    }

    /**
     * 加载指定页
     */
    public void load(int page) {
        // Does nothing until the fragment exists and has a view, because load binds its work to
        // the fragment's view lifecycle owner.
        if (listFgm == null || listFgm.getView() == null)
            return;
        load(listFgm, page, LOAD_REQUEST);
    }

    public void refresh() {
        if (listFgm == null || listFgm.getView() == null)
            return;
        // Loading the first page number makes load clear the existing items before adding the new
        // ones.
        load(listFgm, defaultFirstPageNum, LOAD_REQUEST);
    }

    private void setSmartRefreshNoMoreText(String text, ClassicsFooter footer) {
        try {
            // The footer's "nothing more" text field is private, so it is set through reflection,
            // and any failure is only logged.
            Field mTextNothing = ClassicsFooter.class.getDeclaredField("mTextNothing");
            if (mTextNothing != null) {
                mTextNothing.setAccessible(true);
                mTextNothing.set(footer, text);
            }
        } catch (Exception e) {
            XMLog.e("setNoMoreText", e);
        }
    }

    private String noMoreText = "暂无更多内容";

    public ListFragmentQuick<T> onFootNoMoreText(String text) {
        this.noMoreText = text;
        return this;
    }

    public ListFragmentQuick<T> onCreateFragment(T2Consumer<ComListFragment, ListFragmentQuick> onInit) {
        onCreateView(fragment -> onInit.accept(fragment, this));
        return this;
    }

    public ListFragmentQuick<T> onCreateFragment(TConsumer<ComListFragment> onInit) {
        onCreateView(fragment -> onInit.accept(fragment));
        return this;
    }

    /**
     * Builds a centered TextView 56dp tall in footViewTextColor, which load attaches as the
     * adapter footer when no more data remains.
     */
    private View getFootView(Context context, String txt) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        layoutParams.height = DpUtil.dp2px(56);
        textView.setLayoutParams(layoutParams);
        textView.setText(txt);
        textView.setTextColor(footViewTextColor);
        return textView;
    }

    public void setFootViewTextColor(int footViewTextColor) {
        this.footViewTextColor = footViewTextColor;
    }

    /**
     * ARGB value for an opaque gray.
     */
    private int footViewTextColor = 0xFF999999;

    private void setNoMoreText(String text, ClassicsFooter footer) {
        try {
            //刷新组件未放出接口, 通过反射修改
            Field mTextNothing = ClassicsFooter.class.getDeclaredField("mTextNothing");
            if (mTextNothing != null) {
                mTextNothing.setAccessible(true);
                mTextNothing.set(footer, text);
            }
        } catch (Exception e) {
            XMLog.e("setNoMoreText", e);
        }
    }

    @Override
    public void load(ComListFragment fragment, int page, int loadType) {
        // With lazy loading on, the initial LOAD_INIT call is ignored, so nothing is fetched until
        // load(int) or refresh sends LOAD_REQUEST.
        if (lazyLoad && loadType == LOAD_INIT)
            return;
        // Asks the loader for the page and passes either its list or its error to the two
        // callbacks, tied to the fragment's view lifecycle owner.
        RxjavaExecutor.doBackToMain(fragment.getViewLifecycleOwner(), () -> mLoader.get(page), data -> {
                    // When the first page arrives, the old items are dropped and the adapter is
                    // notified before the new page is added, so a refresh replaces the list
                    // instead of growing it.
                    if (page == defaultFirstPageNum) {
                        getData().clear();
                        baseQuickaDapter.notifyDataSetChanged();
                    }
                    baseQuickaDapter.addData(data);
                    if (getData().size() != 0) {
                        fragment.showData();
                    } else {
                        fragment.showEmptyView();
                    }
                    if (fragment.getSmartRefreshLayout().isLoading())
                        fragment.getSmartRefreshLayout().finishLoadMore(true);
                    if (fragment.getSmartRefreshLayout().isRefreshing())
                        fragment.getSmartRefreshLayout().finishRefresh(true);
                    // Footer rules apply only when a no-more text is set. If the first page comes
                    // back empty, the footer is removed so that only the empty view shows. A short
                    // page blanks the SmartRefresh footer text and shows this class's own footer
                    // instead. A full page removes that footer and clears the no-more state.
                    if (!TextUtils.isEmpty(noMoreText)) {
                        if (getData().size() == 0 && page == defaultFirstPageNum) {
                            baseQuickaDapter.removeAllFooterView();
                        } else {
                            if (data.size() < defaultSize) {
                                setSmartRefreshNoMoreText("", fragment.mBind.footer);
                                fragment.getSmartRefreshLayout().setEnableFooterFollowWhenNoMoreData(false);
                                baseQuickaDapter.setFooterView(getFootView(fragment.getContext(), noMoreText));
                                fragment.getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                            } else {
                                baseQuickaDapter.removeAllFooterView();
                                fragment.getSmartRefreshLayout().setNoMoreData(false);
                            }
                        }
                    }
                    // Load-more stays on only for a full page, so with a page size of 15, a result
                    // of 14 items turns it off.
                    boolean enableLoadMore = data.size() >= defaultSize;
                    fragment.getSmartRefreshLayout().setEnableLoadMore(enableLoadMore);
                    if (listLoadEnd != null)
                        listLoadEnd.end(ListFragmentQuick.this, data);
                    onLoadSuc(page);
                }, e -> {
                    // On failure, the network error view appears only when the list is empty and
                    // the error is a NoNetException. Otherwise the empty view is shown.
                    ToastUtilXM.show(e.getMessage());
                    if (getData().size() == 0 && e instanceof NoNetException)
                        fragment.showNetErrorView();
                    else
                        fragment.showEmptyView();
                    if (fragment.getSmartRefreshLayout().isLoading())
                        fragment.getSmartRefreshLayout().finishLoadMore(true);
                    if (fragment.getSmartRefreshLayout().isRefreshing())
                        fragment.getSmartRefreshLayout().finishRefresh(true);
                    // A null list tells the callback that the load failed.
                    if (listLoadEnd != null)
                        listLoadEnd.end(ListFragmentQuick.this, null);
                }
        );
    }

    public interface ListLoadEnd<T> {
        /**
         * 加载完成
         *
         * @param listFragmentQuick 本
         * @param data              数据 当前成功数据.如果错误的话为null
         */
        void end(ListFragmentQuick<T> listFragmentQuick, List<T> data);
    }

    /**
     * Optional, and when it is null no finish callback runs.
     */
    ListLoadEnd listLoadEnd;

    public ListFragmentQuick<T> onLoadFinish(ListLoadEnd<T> loadEnd) {
        this.listLoadEnd = loadEnd;
        return this;
    }

    public ComListFragment getComListFragment() {
        return listFgm;
    }

    public BaseQuickAdapter<T, BaseViewHolder> getBaseQuickAdapter() {
        return baseQuickaDapter;
    }
}
