/*
 * Team screen with two tabs, for level-one and level-two members. Each tab is a FrameLayout page
 * filled lazily by a PromotionRelationshipViewHolder keyed "1" or "2". init builds the pages,
 * binds a MagicIndicator to the pager and loads page 0. The navigator, its adapter and the titles
 * array are fields, so freshRelationNumber can replace the tab labels with member counts, redraw
 * the bar and retitle the activity. freshRelationNumber must run after init, because it uses
 * navigatorAdapter.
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
import com.velsanix.main.views.promotion.PromotionRelationshipViewHolder;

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
 * 拾实团
 */
public class PromotionRelationshipActivity extends AbsActivity {

    /**
     * Must equal the length of titles and the number of branches in loadPageData.
     */
    private static final int PAGE_COUNT = 2;

    private PromotionRelationshipViewHolder[] viewHolders = new PromotionRelationshipViewHolder[PAGE_COUNT];
    private List<FrameLayout> viewList = new ArrayList<>();
    private ViewPager viewPager;
    private MagicIndicator indicator;

    public static void forward(Context context) {
        Intent intent = new Intent(context, PromotionRelationshipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_relationship;
    }

    @Override
    protected void init() {
        indicator = findViewById(R.id.indicator);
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
        // With two pages, a limit of 1 keeps both pages alive, so neither built holder is torn
        // down.
        viewPager.setOffscreenPageLimit(PAGE_COUNT - 1);
        viewPager.setAdapter(new ViewPagerAdapter(viewList));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int position) {
                //动态加载页面
                loadPageData(position);
            }
        });
        // Kept in a field so that freshRelationNumber can refresh the navigator's titles later.
        commonNavigator = new CommonNavigator(mContext);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the titles field at call time, so labels replaced by freshRelationNumber
                // appear once the adapter is notified.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, com.velsanix.mall.R.color.gray3));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, com.velsanix.mall.R.color.textColor));
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPager != null) {
                            viewPager.setCurrentItem(index, false);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(20));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, com.velsanix.mall.R.color.global));
                return indicator;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        // Adjust mode spreads the two titles evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);

        // Loaded explicitly because the pager does not report its initial item through
        // onPageSelected.
        loadPageData(0);
    }

    /**
     * Creates a page's holder on its first visit and calls loadData on every visit; position must
     * be 0 or 1, because viewHolders is indexed before any check.
     */
    private void loadPageData(int position) {
        if (viewHolders == null) {
            return;
        }
        //动态加载页面
        PromotionRelationshipViewHolder viewHolder = viewHolders[position];
        // 为空则加载与初始化
        if (viewHolder == null) {
            if (viewList == null || position >= viewList.size()) {
                return;
            }
            FrameLayout child = viewList.get(position);
            if (child == null) {
                return;
            }
            // Position 0 passes key "1" and position 1 passes key "2", matching the level-one and
            // level-two tab order.
            if (position == 0) {
                viewHolder = new PromotionRelationshipViewHolder(mContext, child, "1");
            } else if (position == 1) {
                viewHolder = new PromotionRelationshipViewHolder(mContext, child, "2");
            }
            if (viewHolder == null) {
                return;
            }
            viewHolders[position] = viewHolder;
            viewHolder.addToParent();
            // Runs only while the slot is empty, so each holder is attached and subscribed once.
            viewHolder.subscribeActivityLifeCycle();
        }
        if (viewHolder != null) {
            viewHolder.loadData();
        }
    }

    /**
     * Initialized when the activity is constructed, before init runs, so the navigator can read it
     * even though it is declared below init.
     */
    String[] titles = new String[]{"一级团友", "二级团友"};
    CommonNavigator commonNavigator;
    CommonNavigatorAdapter navigatorAdapter;

    /**
     * Both counts must be non-null, because the sum unboxes them. For example, 3 and 5 give the
     * title 我的拾实团(8人) and tabs 一级团友(3) and 二级团友(5), while 0 and 0 give the plain title with (0) on
     * each tab.
     */
    public void freshRelationNumber(Integer levelOneCount, Integer levelTwoCount) {
        if (levelOneCount + levelTwoCount > 0) {
            setTitle(String.format("我的拾实团(%s人)", levelOneCount + levelTwoCount));
        } else {
            setTitle("我的拾实团");
        }
        titles = new String[]{String.format("一级团友(%s)", levelOneCount), String.format("二级团友(%s)", levelTwoCount)};
        // Makes the navigator rebuild its title views, which then read the replaced titles array.
        navigatorAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
