/*
 * Hosts a ViewPager with exactly one full-size FrameLayout page and fills that page with a
 * MainHomeGoodViewHolder. The constructor builds the page list and its adapter, sizes the holder
 * array to match, and then calls loadPageData(0). loadPageData creates the holder for a page once,
 * attaches it and subscribes it to the activity lifecycle, caches it, and calls loadData on it
 * each time.
 */
package com.velsanix.main.activity.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velsanix.common.adapter.ViewPagerAdapter;
import com.velsanix.main.R;
import com.velsanix.main.views.main.MainHomeGoodViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MainHomeFeedsViewHolder extends RecyclerView.ViewHolder {
    private ViewPager main_luck_view_pager;
    private List<FrameLayout> mViewList = new ArrayList<>();
    private ViewPagerAdapter view_pager_adapter;
    private MainHomeGoodViewHolder[] mViewHolders;
    private Context mContext;

    public MainHomeFeedsViewHolder(Context mContext, @NonNull View view) {
        super(view);
        this.mContext = mContext;
        main_luck_view_pager = view.findViewById(R.id.main_luck_view_pager);
        FrameLayout mFrameLayout = new FrameLayout(this.mContext);
        mFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewList.add(mFrameLayout);
        view_pager_adapter = new ViewPagerAdapter(mViewList);
        main_luck_view_pager.setAdapter(view_pager_adapter);
        // One slot per page. Any position passed to loadPageData must be below this length,
        // because the array is indexed before the page-list size check runs.
        mViewHolders = new MainHomeGoodViewHolder[1];
        loadPageData(0);
    }

    private void loadPageData(int position) {
        MainHomeGoodViewHolder mMainHomeGoodViewHolder = mViewHolders[position];
        if (null == mMainHomeGoodViewHolder) {
            // A missing page or a null frame leaves no holder, so nothing is loaded for that
            // position.
            if (mViewList != null && position < mViewList.size()) {
                FrameLayout mFrameLayout = mViewList.get(position);
                if (mFrameLayout == null) {
                    return;
                }
                mMainHomeGoodViewHolder = new MainHomeGoodViewHolder(mContext, mFrameLayout);
                // Caches the holder so later calls for the same page reload its data instead of
                // building a second holder over the same frame.
                mViewHolders[position] = mMainHomeGoodViewHolder;
                mMainHomeGoodViewHolder.addToParent();
                mMainHomeGoodViewHolder.subscribeActivityLifeCycle();
            }
        }
        // Runs for both new and cached holders, so every call triggers a data load.
        if (mMainHomeGoodViewHolder != null) {
            mMainHomeGoodViewHolder.loadData();
        }
    }
}
