/*
 * Order list with six status tabs. Each tab is a FrameLayout page in a ViewPager, filled lazily by
 * a PromotionBuyOrderViewHolder. init creates the six empty pages, keeps all of them alive
 * offscreen, binds a MagicIndicator title bar to the pager and loads page 0. Selecting a page, by
 * swiping or by tapping a title, calls loadPageData. That method builds the page's holder with a
 * status key on the first visit and asks the holder to load data on every visit. viewHolders,
 * viewList and titles share the same index.
 */
package com.velsanix.main.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.adapter.ViewPagerAdapter;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.views.promotion.PromotionBuyOrderViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 推广 购买订单
 */
public class PromotionBuyOrderActivity extends AbsActivity {

    /**
     * Must equal the length of titles and the number of status branches in loadPageData; a
     * position with no branch ends up with no holder and stays blank.
     */
    private static final int PAGE_COUNT = 6;

    /**
     * Indexed by page position; each slot stays null until that page is first selected.
     */
    private PromotionBuyOrderViewHolder[] viewHolders = new PromotionBuyOrderViewHolder[PAGE_COUNT];
    private List<FrameLayout> viewList = new ArrayList<>();
    private ViewPager viewPager;
    private MagicIndicator indicator;

    public static void forward(Context context) {
        Intent intent = new Intent(context, PromotionBuyOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_buy_order;
    }

    @Override
    protected void init() {
        indicator = findViewById(R.id.indicator);
        // The pager id comes from the mall module's R class, not this module's.
        viewPager = findViewById(com.velsanix.mall.R.id.viewPager);
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout child = new FrameLayout(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            child.setLayoutParams(params);
            viewList.add(child);
        }
        viewPager = findViewById(com.velsanix.mall.R.id.viewPager);
        // A limit of PAGE_COUNT - 1 = 5 keeps every one of the six pages within range of any
        // current page, so the pager never destroys a page that holds a built holder.
        viewPager.setOffscreenPageLimit(PAGE_COUNT - 1);
        viewPager.setAdapter(new ViewPagerAdapter(viewList));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            // Fires on every page change, so returning to a tab reloads its data.
            @Override
            public void onPageSelected(int position) {
                //动态加载页面
                loadPageData(position);
            }
        });
        // Titles map by index to the status keys in loadPageData; for example, index 3 (已结算) uses
        // has_settle.
        final String[] titles = new String[]{"全部", "已付款", "已完成", "已结算","维权中", "已失效"};
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_red_fdc8b9));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_white));
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPager != null) {
                            // Passing false jumps without a scroll animation; onPageSelected still
                            // fires when the index differs from the current one, which loads the
                            // page.
                            viewPager.setCurrentItem(index, false);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the fixed 20 dp line under the selected title instead of
                // sizing the line to the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(20));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_white));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Links the pager's scroll and selection events to the indicator so the highlight follows
        // swipes.
        ViewPagerHelper.bind(indicator, viewPager);

        // Needed because the pager does not report the initial item through onPageSelected, so
        // page 0 would otherwise never load.
        loadPageData(0);
    }

    /**
     * Builds the holder the first time a position is seen and calls loadData on every call.
     * position must lie in 0..PAGE_COUNT-1, because viewHolders is indexed before the size check
     * against viewList.
     */
    private void loadPageData(int position) {
        if (viewHolders == null) {
            return;
        }
        //动态加载页面
        PromotionBuyOrderViewHolder viewHolder = viewHolders[position];
        // 为空则加载与初始化
        if (viewHolder == null) {
            if (viewList == null || position >= viewList.size()) {
                return;
            }
            FrameLayout child = viewList.get(position);
            if (child == null) {
                return;
            }
            // Each position gets a fixed status key; for example, position 1 creates a holder for
            // has_payment in the second FrameLayout.
            if (position == 0) {
                viewHolder = new PromotionBuyOrderViewHolder(mContext, child, "all");
            } else if (position == 1) {
                viewHolder = new PromotionBuyOrderViewHolder(mContext, child, "has_payment");
            } else if (position == 2) {
                viewHolder = new PromotionBuyOrderViewHolder(mContext, child, "has_complete");
            } else if (position == 3) {
                viewHolder = new PromotionBuyOrderViewHolder(mContext, child, "has_settle");
            } else if (position == 4) {
                viewHolder = new PromotionBuyOrderViewHolder(mContext, child, "have_activist");
            } else if (position == 5) {
                viewHolder = new PromotionBuyOrderViewHolder(mContext, child, "has_failure");
            }
            if (viewHolder == null) {
                return;
            }
            // The holder is cached before it is attached, so later selections skip construction
            // and only reload.
            viewHolders[position] = viewHolder;
            viewHolder.addToParent();
            // This branch runs only while the slot is empty, so each holder is attached and
            // subscribed exactly once.
            viewHolder.subscribeActivityLifeCycle();
        }
        if (viewHolder != null) {
            // Reached for new and cached holders alike.
            viewHolder.loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
