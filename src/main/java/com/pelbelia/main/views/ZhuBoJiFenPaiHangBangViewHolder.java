/*
 * Hosts four ranking boards behind a tab strip and a ViewPager. Each page is an empty FrameLayout
 * until it is first shown. On first selection, loadPageData builds a ZhongJiangPaiHangViewHolder
 * for that page with the matching board code, attaches it to the container and subscribes it to
 * lifecycle events. Every selection then asks that page's holder to load its data. Tab clicks move
 * the pager, and ViewPagerHelper keeps the tab strip in step with swipes. onClick forwards a
 * btn_back click to the ActionListener when one is set.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelbelia.common.adapter.ViewPagerAdapter;
import com.pelbelia.common.utils.DpUtil;
import com.pelbelia.live.views.AbsUserHomeViewHolder;
import com.pelbelia.main.R;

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

public class ZhuBoJiFenPaiHangBangViewHolder extends AbsMainHomeChildViewHolder implements
        View.OnClickListener {
    /**
     * Points to the most recently built page holder; each page's own holder is kept in
     * mViewHolders by position.
     */
    private ZhongJiangPaiHangViewHolder mZhongJiangPaiHangViewHolder;

    private MagicIndicator mIndicator;
    private ViewPager mViewPager;
    private List<FrameLayout> mViewList;//存放总榜、月榜、周榜、日榜的
    /**
     * Indexed by pager position; an entry stays null until loadPageData builds that page.
     */
    private AbsUserHomeViewHolder[] mViewHolders;
    private ActionListener mActionListener;

    public ZhuBoJiFenPaiHangBangViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_zhu_bo_ji_fen_pai_hang_bang;
    }

    @Override
    public void init() {
        //初始化ViewPager
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // With four pages, a limit of 4 keeps every container the pager has created attached, so a
        // built page is not destroyed when the user swipes away from it.
        mViewPager.setOffscreenPageLimit(4);
        mViewHolders = new AbsUserHomeViewHolder[4];
        mViewList = new ArrayList<>();
        //每一个ViewHolder对应一个FrameLayout
        for (int i = 0; i < 4; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(mViewList);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Runs on every selection, so going back to a tab reloads that board through the
                // existing holder.
                loadPageData(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        mIndicator = (MagicIndicator) findViewById(R.id.indicator);
        //初始化类型
        final String[] titles = new String[]{
                "总榜",
                "月榜",
                "周榜",
                "日榜"
        };
        // Titles are in tab order: total, monthly, weekly, daily. loadPageData maps each position
        // to its board code.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray3));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.yellow));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mViewPager != null) {
                            // Only changes the page; onPageSelected then does the loading.
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width below instead of the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(20));
                indicator.setLineHeight(DpUtil.dp2px(2));
                indicator.setRoundRadius(DpUtil.dp2px(1));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                return indicator;
            }
        });
        // Adjust mode spreads the four titles evenly across the strip rather than letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);

    }

    private void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        AbsUserHomeViewHolder viewHolder = mViewHolders[position];
        if (viewHolder == null) {
            if (mViewList != null && position < mViewList.size()) {
                FrameLayout container = mViewList.get(position);
                if (container == null) {
                    return;
                }
                // Tab order differs from the board codes, so each position is mapped to the code
                // its title names. For example, position 1 (monthly) gets code 3 and position 3
                // (daily) gets code 1, while positions 0 and 2 keep codes 0 and 2.
                if (position == 0) {//1是 月榜，2是 周榜，3是日榜
                    mZhongJiangPaiHangViewHolder = new ZhongJiangPaiHangViewHolder(mContext, container, 0);
                    viewHolder = mZhongJiangPaiHangViewHolder;
                } else if (position == 1) {
                    mZhongJiangPaiHangViewHolder = new ZhongJiangPaiHangViewHolder(mContext, container, 3);
                    viewHolder = mZhongJiangPaiHangViewHolder;
                } else if (position == 2) {
                    mZhongJiangPaiHangViewHolder = new ZhongJiangPaiHangViewHolder(mContext, container, 2);
                    viewHolder = mZhongJiangPaiHangViewHolder;
                } else if (position == 3) {
                    mZhongJiangPaiHangViewHolder = new ZhongJiangPaiHangViewHolder(mContext, container, 1);
                    viewHolder = mZhongJiangPaiHangViewHolder;

                }
                // Only reached for a position outside 0 to 3, which gets no holder and loads
                // nothing.
                if (viewHolder == null) {
                    return;
                }
                // Stored before attaching, so later selections of this page reuse the holder
                // instead of building another one into the same container.
                mViewHolders[position] = viewHolder;
                viewHolder.addToParent();
                viewHolder.subscribeActivityLifeCycle();
            }
        }
        // Reached both for a newly built holder and for an existing one, so every call triggers a
        // fresh load.
        if (viewHolder != null) {
            viewHolder.loadData();
        }
    }

    @Override
    public void loadData() {
        // ViewPager does not report onPageSelected for its initial page, so the first board is
        // loaded here explicitly.
        loadPageData(0);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the btn_back id is handled; the close action is left to the listener, and nothing
        // happens if none is set.
        if (id == R.id.btn_back) {
            if (mActionListener != null) {
                mActionListener.onCloseClick();
            }
        }
    }

    public interface ActionListener {
        void onCloseClick();
    }
}
