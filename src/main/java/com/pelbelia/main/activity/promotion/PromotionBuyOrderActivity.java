/*
 * Shows order records in six status tabs, each page backed by its own PromotionBuyOrderViewHolder.
 * main() gives each page an empty FrameLayout, sets up the ViewPager, and wires a MagicIndicator
 * tab strip whose title clicks move the pager; ViewPagerHelper keeps strip and pager in step.
 * Holders are created lazily: loadPageData builds a page's holder on its first selection, caches
 * it in viewHolders, and calls loadData on every selection, so going back to a tab reloads it.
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
import com.pelbelia.main.views.promotion.PromotionBuyOrderViewHolder;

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

public class PromotionBuyOrderActivity extends AbsActivity {
    private MagicIndicator indicator;
    private ViewPager viewPager;
    /**
     * Sizes both the holder array and the FrameLayout list; it must match the titles array length
     * and the branches in loadPageData.
     */
    private static final int PAGE_COUNT = 6;
    /**
     * One slot per page, null until that page is first selected.
     */
    private PromotionBuyOrderViewHolder[] viewHolders = new PromotionBuyOrderViewHolder[PAGE_COUNT];
    private List<FrameLayout> viewList = new ArrayList<>();
    public static void forward(Context context) {
        Intent intent = new Intent(context, PromotionBuyOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_buy_order;
    }

    @Override
    protected void main() {
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(com.pelbelia.mall.R.id.viewPager);
        // Every container exists up front, so the adapter has a fixed view list before any holder
        // is built.
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewList.add(frameLayout);
        }
        viewPager = (ViewPager) findViewById(com.pelbelia.mall.R.id.viewPager);
        // A limit of 5 with six pages keeps every page retained, so a holder's attached view
        // survives swiping away.
        viewPager.setOffscreenPageLimit(PAGE_COUNT - 1);
        viewPager.setAdapter(new ViewPagerAdapter(viewList));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for tab clicks alike, creating the page's holder if needed
                // and reloading its data.
                loadPageData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Index i must describe the same status as the tag that loadPageData passes for position
        // i.
        final String[] titles = {"全部", "已付款", "已完成","已结算","维权中","已失效"};
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_red_fdc8b9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_white));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPager != null) {
                            // false skips the smooth scroll; onPageSelected still fires for a new
                            // position, so the page still loads.
                            viewPager.setCurrentItem(index, false);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(20));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_white));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator, so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(indicator, viewPager);
        // The pager does not report its initial page through onPageSelected, so page 0 is loaded
        // explicitly.
        loadPageData(0);
    }

    /**
     * position indexes viewHolders directly, so it must lie between 0 and PAGE_COUNT - 1. Example:
     * the first selection of position 2 builds a holder tagged "has_complete" in the third
     * FrameLayout, caches, attaches and subscribes it, then calls loadData. Later selections of
     * position 2 only call loadData.
     */
    private void loadPageData(int position) {
        if (viewHolders == null) {
            return;
        }
        PromotionBuyOrderViewHolder viewHolder = viewHolders[position];
        if (viewHolder == null) {
            if (viewList != null && position < viewList.size()) {
                FrameLayout frameLayout = viewList.get(position);
                if (frameLayout == null) {
                    return;
                }
                // A position with no branch leaves viewHolder null, and the check below returns
                // without loading.
                if (position == 0) {
                    viewHolder = new PromotionBuyOrderViewHolder(mContext, frameLayout, "all");
                } else if (position == 1) {
                    viewHolder = new PromotionBuyOrderViewHolder(mContext, frameLayout, "has_payment");
                } else if (position == 2) {
                    viewHolder = new PromotionBuyOrderViewHolder(mContext, frameLayout, "has_complete");
                }else if (position == 3) {
                    viewHolder = new PromotionBuyOrderViewHolder(mContext, frameLayout, "has_settle");
                }else if (position == 4) {
                    viewHolder = new PromotionBuyOrderViewHolder(mContext, frameLayout, "have_activist");
                }else if (position == 5) {
                    viewHolder = new PromotionBuyOrderViewHolder(mContext, frameLayout, "has_failure");
                }
                if (viewHolder == null) {
                    return;
                }
                // Caching here makes later selections reuse this holder rather than add a second
                // view to the same FrameLayout.
                viewHolders[position] = viewHolder;
                viewHolder.addToParent();
                viewHolder.subscribeActivityLifeCycle();
            }
        }
        // Runs for both new and cached holders, so every selection triggers a load.
        if (viewHolder != null) {
            viewHolder.loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
