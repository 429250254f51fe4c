/*
 * Shows two relationship tabs, each page backed by a PromotionRelationshipViewHolder built with
 * level tag "1" or "2". main() gives each page a FrameLayout, binds a MagicIndicator strip to the
 * ViewPager and loads page 0. Other pages are created on their first selection and reloaded on
 * every selection. The navigator, its adapter and the titles are kept in fields, so
 * freshRelationNumber can later rewrite the tab labels and the screen title from counts.
 */
package com.pelbelia.main.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.common.adapter.ViewPagerAdapter;
import com.pelbelia.common.utils.DpUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.views.promotion.PromotionRelationshipViewHolder;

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
 * 我的拾实团
 */
public class PromotionRelationshipActivity extends AbsActivity {
    private MagicIndicator indicator;
    private ViewPager viewPager;
    CommonNavigator commonNavigator;
    /**
     * A field so freshRelationNumber can call notifyDataSetChanged after the titles change.
     */
    CommonNavigatorAdapter navigatorAdapter;
    private static final int PAGE_COUNT = 2;
    /**
     * One slot per page, null until the page is first selected.
     */
    private PromotionRelationshipViewHolder[] viewHolders = new PromotionRelationshipViewHolder[PAGE_COUNT];
    private List<FrameLayout> viewList = new ArrayList<>();
    /**
     * Replaced wholesale by freshRelationNumber; its length must stay equal to PAGE_COUNT because
     * getCount and the pager rely on it.
     */
    String[] titles = {"一级团友", "二级团友"};

    public static void forward(Context context) {
        Intent intent = new Intent(context, PromotionRelationshipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_relationship;
    }

    @Override
    protected void main() {
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(com.pelbelia.mall.R.id.viewPager);
        // Every page gets a full-size container up front, so the adapter list is fixed before any
        // holder exists.
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewList.add(frameLayout);
        }
        viewPager = (ViewPager) findViewById(com.pelbelia.mall.R.id.viewPager);
        // A limit of 1 with two pages keeps both pages retained.
        viewPager.setOffscreenPageLimit(PAGE_COUNT - 1);
        viewPager.setAdapter(new ViewPagerAdapter(viewList));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and tab clicks alike.
                loadPageData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        commonNavigator = new CommonNavigator(mContext);
        // The adapter reads the titles field on each call, not a copy, so a reassigned array shows
        // up once the navigator refreshes.
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, com.pelbelia.mall.R.color.gray3));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, com.pelbelia.mall.R.color.textColor));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPager != null) {
                            // false skips the smooth scroll; onPageSelected still fires for a new
                            // position.
                            viewPager.setCurrentItem(index, false);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(20));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, com.pelbelia.mall.R.color.global));
                return indicator;
            }
        };

        commonNavigator.setAdapter(navigatorAdapter);
        // Adjust mode spreads the two titles evenly across the strip's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
        // The pager does not report its initial page through onPageSelected, so page 0 is loaded
        // explicitly.
        loadPageData(0);
    }

    /**
     * position indexes viewHolders directly, so it must be 0 or 1. Example: the first selection of
     * position 1 builds a holder tagged "2" in the second FrameLayout, caches, attaches and
     * subscribes it, then loads it. Later selections only call loadData.
     */
    private void loadPageData(int position) {
        if (viewHolders == null) {
            return;
        }
        PromotionRelationshipViewHolder viewHolder = viewHolders[position];
        if (viewHolder == null) {
            if (viewList != null && position < viewList.size()) {
                FrameLayout frameLayout = viewList.get(position);
                if (frameLayout == null) {
                    return;
                }
                if (position == 0) {
                    viewHolder = new PromotionRelationshipViewHolder(mContext, frameLayout, "1");
                } else if (position == 1) {
                    viewHolder = new PromotionRelationshipViewHolder(mContext, frameLayout, "2");
                }

                if (viewHolder == null) {
                    return;
                }
                // Caching prevents a second holder view from being added to the same FrameLayout.
                viewHolders[position] = viewHolder;
                viewHolder.addToParent();
                viewHolder.subscribeActivityLifeCycle();
            }
        }
        if (viewHolder != null) {
            viewHolder.loadData();
        }

    }

    /**
     * Both arguments are unboxed, so neither may be null, and main() must already have set
     * navigatorAdapter. Example: first=3 and second=4 put 7 in the screen title and 3 and 4 in the
     * tab labels. When both are 0, the sum is not above 0, so the plain title is used.
     */
    public void freshRelationNumber(Integer first, Integer second) {
        if (first + second > 0) {
            setTitle(String.format("我的拾实团(%s人)", first + second));
        } else {
            setTitle("我的拾实团");
        }
        titles = new String[]{String.format("一级团友(%s)", first), String.format("二级团友(%s)", second)};
        // Makes the navigator rebuild its title views, which then read the new titles array.
        navigatorAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
