/*
 * Builds the tabbed goods pager shown in one row of a RecyclerView. setData turns each category
 * into an empty FrameLayout page and a custom tab that shows the category's title and subtitle.
 * Pages are filled lazily: loadPageData builds a MainLuckGoodViewHolder inside a page's container
 * the first time that page is shown, then caches it in mViewHolders. That array shares its index
 * with mViewList and list_cate. setData must run before any page loads, because the holder array
 * stays null until then.
 */
package com.velsanix.main.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsanix.common.adapter.ViewPagerAdapter;
import com.velsanix.main.R;
import com.velsanix.main.activity.home.LuckHomeBean;
import com.velsanix.main.views.luck.MainLuckGoodViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MainLuckFeedsViewHolder extends RecyclerView.ViewHolder {

    private TabLayout tab_layout;
    private ViewPager main_luck_view_pager;
    private ViewPagerAdapter view_pager_adapter;
    private List<FrameLayout> mViewList = new ArrayList<>();

    private Context mContext;

    /**
     * Holds one holder per category page, at the same index as list_cate. It is null until setData
     * runs, and each entry stays null until its page is first loaded.
     */
    private MainLuckGoodViewHolder[] mViewHolders;


    private List<LuckHomeBean.Category> list_cate = new ArrayList<>();

    public MainLuckFeedsViewHolder(Context context, View convertView) {
        super(convertView);
        mContext = context;

        tab_layout = convertView.findViewById(R.id.tab_layout);
        main_luck_view_pager = convertView.findViewById(R.id.main_luck_view_pager);

        // Linking the two makes the TabLayout rebuild its tabs whenever the pager gets an adapter,
        // so the tabs customised in setData exist once setAdapter has run.
        tab_layout.setupWithViewPager(main_luck_view_pager);
        tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    public void setData(List<LuckHomeBean.Category> list_cate) {

        this.list_cate = list_cate;

        // Pages from an earlier call are dropped, so positions restart at 0 and line up with the
        // new list_cate.
        mViewList.clear();
        //每个分类放入一个页面容器
        for (int i = 0; i < list_cate.size(); i++) {
            FrameLayout view = new FrameLayout(mContext);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(view);
        }

        //使用适配器将ViewPager与上面的集合关联
        view_pager_adapter = new ViewPagerAdapter(mViewList);

        //关联
        main_luck_view_pager.setAdapter(view_pager_adapter);
        // Every page selection, by swipe or tab tap, reloads that page. For example, selecting
        // index 2 builds its holder on the first visit, and on later visits only resets the
        // category and calls loadData again.
        main_luck_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                loadPageData(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mViewHolders = new MainLuckGoodViewHolder[list_cate.size()];

        // getTabAt relies on the tabs the TabLayout created from the adapter just set, and each
        // tab's default label is replaced by the custom view.
        for (int i = 0; i < view_pager_adapter.getCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab);
            TextView tab_text = tab.getCustomView().findViewById(R.id.tab_text);
            TextView tab_sub_text = tab.getCustomView().findViewById(R.id.tab_sub_text);
            tab_text.setText(list_cate.get(i).getTitle());
            tab_sub_text.setText(list_cate.get(i).getSubtitle());

            // The first tab is styled by hand because it is already selected before the listener
            // below is attached, so onTabSelected never fires for it.
            if (i == 0) {
                tab_text.setSelected(true);
                tab_text.setTextColor(0xFF111111);
                tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab_sub_text.setTextColor(0xFFFB683F);
            }
        }

        tab_layout.setOnTabSelectedListener(onTabSelectedListener);
        // onPageSelected is not called for the page already showing, so the first category is
        // loaded explicitly.
        loadPageData(0);

    }

    /**
     * Returns without work if setData has not run, the list was empty, or the page has no
     * container. Otherwise it reuses or builds the holder and reloads its data.
     */
    private void loadPageData(int position) {
        if (mViewHolders == null || mViewHolders.length == 0) {
            return;
        }

        MainLuckGoodViewHolder viewHolderAtPosition = mViewHolders[position];

        if (viewHolderAtPosition == null) {
            if (mViewList == null || position >= mViewList.size()) {
                return;
            }

            FrameLayout container = mViewList.get(position);

            if (container == null) {
                return;
            }

            // Attaching the holder to its container and to the activity lifecycle happens only
            // once, when the holder is first created.
            viewHolderAtPosition = new MainLuckGoodViewHolder(mContext, container);
            mViewHolders[position] = viewHolderAtPosition;
            viewHolderAtPosition.addToParent();
            viewHolderAtPosition.subscribeActivityLifeCycle();
        }
        if (viewHolderAtPosition != null) {
            viewHolderAtPosition.setCate(list_cate.get(position).getId());
            viewHolderAtPosition.loadData();
        }
    }

    /**
     * Only changes the colour and weight of the tab texts; page loading is driven by the pager
     * listener.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            if (tab.getCustomView() == null) {
                return;
            }
            TextView tab_text = tab.getCustomView().findViewById(R.id.tab_text);
            TextView tab_sub_text = tab.getCustomView().findViewById(R.id.tab_sub_text);
            tab_text.setTextColor(0xFF111111);
            tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab_sub_text.setTextColor(0xFFFB683F);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

            if (tab.getCustomView() == null) {
                return;
            }
            TextView tab_text = tab.getCustomView().findViewById(R.id.tab_text);
            TextView tab_sub_text = tab.getCustomView().findViewById(R.id.tab_sub_text);
            tab_text.setTextColor(0xFF999999);
            tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab_sub_text.setTextColor(0xFFCCCCCC);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

}
