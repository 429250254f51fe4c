/*
 * Hosts a ViewPager with exactly one page, a full-size FrameLayout. The constructor builds that
 * page list and its adapter, sizes the holder cache to match it, then calls loadPageData(0). That
 * call creates a MainHomeGoodViewHolder for the page on first use, attaches it and subscribes it
 * to the activity lifecycle, and then asks it to load data.
 */
package com.velsanix.main.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velsanix.common.adapter.ViewPagerAdapter;
import com.velsanix.main.R;
import com.velsanix.main.views.main.MainHomeGoodViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MainHomeFeedsViewHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    private ViewPager main_luck_view_pager;
    private List<FrameLayout> mViewList = new ArrayList<>();
    /**
     * Holds one cached holder per page, indexed like mViewList, so its length must match the page
     * count.
     */
    private MainHomeGoodViewHolder[] mViewHolders;

    public MainHomeFeedsViewHolder(Context mContext, View itemView) {
        super(itemView);
        this.mContext = mContext;
        main_luck_view_pager = itemView.findViewById(R.id.main_luck_view_pager);

        FrameLayout layout = new FrameLayout(this.mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);
        mViewList.add(layout);
        view_pager_adapter = new ViewPagerAdapter(mViewList);
        main_luck_view_pager.setAdapter(view_pager_adapter);
        mViewHolders = new MainHomeGoodViewHolder[1];
        loadPageData(0);
    }

    private ViewPagerAdapter view_pager_adapter;

    /**
     * Creates and caches the holder for a position only once; later calls for the same position
     * skip creation and just call loadData again.
     */
    private void loadPageData(int position) {
        MainHomeGoodViewHolder viewHolder = mViewHolders[position];
        if (viewHolder == null) {
            // Returns quietly when no page exists at this position.
            if (mViewList == null || position >= mViewList.size()) {
                return;
            }
            FrameLayout frameLayout = mViewList.get(position);

            if (frameLayout == null) {
                return;
            }
            viewHolder= new MainHomeGoodViewHolder(mContext, frameLayout);
            mViewHolders[position] = viewHolder;
            viewHolder.addToParent();
            viewHolder.subscribeActivityLifeCycle();
        }

        if (viewHolder != null) {
            viewHolder.loadData();
        }
    }
}
