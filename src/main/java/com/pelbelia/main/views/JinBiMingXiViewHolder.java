/*
 * Shows a coin ledger screen with three tabs whose titles, page count and child pages all line up
 * by position 0 to 2. loadPageData builds a JinBiQuanBuViewHolder the first time a position is
 * asked for, caches it in the parent's mViewHolders array, attaches it, and then asks it to load.
 * Any later request for the same position reuses the cached page and only reloads it. The header
 * shows the current user's coin balance once, in init. The back button is forwarded to whatever
 * ActionListener the host has set.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.custom.HomeIndicatorTitle;
import com.pelbelia.main.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class JinBiMingXiViewHolder extends AbsMainHomeParentViewHolder implements View.OnClickListener {

    private ActionListener mActionListener;
    private View mBtnBack;
    private TextView mJinBi;
    /**
     * Holds the most recently created child page, because each new position overwrites it, so it
     * does not refer to any one tab.
     */
    private JinBiQuanBuViewHolder mJinBiQuanBuViewHolder;

    public JinBiMingXiViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_jin_bi_ming_xi;
    }

    @Override
    public void init() {
        setStatusHeight();
        super.init();
        mBtnBack = findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(this);

        mJinBi = (TextView) findViewById(R.id.yue);
        // The balance is read once from the cached user bean, so it does not change while this
        // screen stays open; a coin value of 12 displays as ￥12.
        mJinBi.setText("￥" + CommonAppConfig.getInstance().getUserBean().getCoin());
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    protected void loadPageData(int position) {
        // Nothing can be built before the parent class has allocated the holder array.
        if (mViewHolders == null) {
            return;
        }
        // Position indexes both mViewHolders and mViewList, so it must stay below getPageCount.
        AbsMainHomeChildViewHolder viewHolder = mViewHolders[position];
        if (viewHolder == null) {
            if (mViewList != null && position < mViewList.size()) {
                FrameLayout frameLayout = mViewList.get(position);
                if (frameLayout == null) {
                    return;
                }
                // Every tab uses the same page class and passes its own position as the bill type,
                // so tab 1 requests type 1 bills.
                if (position == 0) {
                    mJinBiQuanBuViewHolder = new JinBiQuanBuViewHolder(mContext, frameLayout, 0);
                    viewHolder = mJinBiQuanBuViewHolder;
                } else if (position == 1) {
                    mJinBiQuanBuViewHolder = new JinBiQuanBuViewHolder(mContext, frameLayout, 1);
                    viewHolder = mJinBiQuanBuViewHolder;
                } else if (position == 2) {
                    mJinBiQuanBuViewHolder = new JinBiQuanBuViewHolder(mContext, frameLayout, 2);
                    viewHolder = mJinBiQuanBuViewHolder;
                }
                // A position outside 0 to 2 creates nothing and returns without loading anything.
                if (viewHolder == null) {
                    return;
                }
                // Caching before attaching means later visits skip creation and go straight to
                // loadData below, which reloads the page each time it is requested.
                mViewHolders[position] = viewHolder;
                viewHolder.addToParent();
                viewHolder.subscribeActivityLifeCycle();
            }
        }
        if (viewHolder != null) {
            viewHolder.loadData();
        }
    }

    @Override
    protected String[] getTitles() {
        // The order must match the type values 0, 1 and 2 used in loadPageData; the titles read
        // all, income and expense.
        return new String[]{"全部", "收入", "支出"};
    }

    @Override
    protected IPagerTitleView getIndicatorTitleView(Context context, String[] pageTitleList, int position) {
        HomeIndicatorTitle rootLayout = new HomeIndicatorTitle(mContext);
        // The title fades between the normal and selected colours as the pager moves, and a click
        // on the wrapper switches the pager to this title's position.
        SimplePagerTitleView t = new ColorTransitionPagerTitleView(context);
        t.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        t.setNormalColor(ContextCompat.getColor(mContext, R.color.textColor2));
        t.setSelectedColor(ContextCompat.getColor(mContext, R.color.textColor));
        t.setText(pageTitleList[position]);
        t.setTextSize(18);
        t.getPaint().setFakeBoldText(true);
        rootLayout.addView(t);
        rootLayout.setTitleView(t);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            }
        });
        return rootLayout;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here; if no listener has been set, the click does
        // nothing.
        if (v.getId() == com.pelbelia.im.R.id.btn_back) {
            if (mActionListener != null) {
                mActionListener.onCloseClick();
            }
        }

    }

    @Override
    protected int getPageCount() {
        // Must equal the number of titles and the positions handled in loadPageData.
        return 3;
    }

    public interface ActionListener {
        void onCloseClick();
    }

}
