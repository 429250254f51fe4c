/*
 * Shows a points-detail screen: the user's current score, a button that opens
 * JiFenZengSongActivity, a back button, and three tabs over a ViewPager. The tab titles, the page
 * count and the branches in loadPageData all cover positions 0 to 2 and must stay in step.
 * loadPageData builds each tab's JiFenQuanBuViewHolder on first use, passing the position as its
 * third argument, and caches it. Every later visit only calls loadData again. refresh re-reads the
 * score from CommonAppConfig, and the back click is passed to an ActionListener set by the owner.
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
import com.pelbelia.main.activity.score.JiFenZengSongActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tabs+ViewPager 三个二级标签的 积分明细
 *
 */

public class JiFenMingXiViewHolder extends AbsMainHomeParentViewHolder implements View.OnClickListener {

    private TextView mJinBi;
    private View mBtnBack;
    /**
     * Null until setActionListener is called; while null, the back button does nothing.
     */
    private ActionListener mActionListener;
    /**
     * Holds only the most recently created child holder, so after all three tabs are built it
     * refers to the last one created. The cached set lives in mViewHolders.
     */
    private JiFenQuanBuViewHolder mJiFenQuanBuViewHolder;
    private TextView zengsong;




    public JiFenMingXiViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_ji_fen_ming_xi;
    }

    @Override
    public void init() {
        setStatusHeight();
        super.init();
        mBtnBack = findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(this);
        mJinBi = (TextView) findViewById(R.id.yue);
        // Shows the score held by the shared user bean at init time; refresh has to be called to
        // show a later value.
        mJinBi.setText(CommonAppConfig.getInstance().getUserBean().getScore());

        zengsong = (TextView) findViewById(R.id.zengsong);
        zengsong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JiFenZengSongActivity.forward(mContext);
            }
        });



    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    /**
     * Needs init to have run first, since mJinBi is assigned there.
     */
    public void refresh() {
        mJinBi.setText(CommonAppConfig.getInstance().getUserBean().getScore());

    }

    /**
     * 加载分页对应位置的数据
     *
     * @param position 页面位置
     */
    @Override
    protected void loadPageData(int position) {
        // Returns quietly while the parent has not set up its holder array or page containers.
        if (mViewHolders == null) {
            return;
        }
        // position must be within mViewHolders; it is indexed without a bounds check.
        AbsMainHomeChildViewHolder vh = mViewHolders[position];
        if (vh == null) {
            if (mViewList == null || position >= mViewList.size()) {
                return;
            }
            FrameLayout parent = mViewList.get(position);
            if (parent == null) {
                return;
            }
            // The position is passed as the child's third argument, so tab 0 gets 0, tab 1 gets 1
            // and tab 2 gets 2. Any other position leaves vh null and returns below.
            if (position == 0) {
                mJiFenQuanBuViewHolder = new JiFenQuanBuViewHolder(mContext, parent, 0);
                vh = mJiFenQuanBuViewHolder;

            } else if(position == 1){
                mJiFenQuanBuViewHolder = new JiFenQuanBuViewHolder(mContext, parent, 1);
                vh =mJiFenQuanBuViewHolder;
            } else if(position == 2){
                mJiFenQuanBuViewHolder = new JiFenQuanBuViewHolder(mContext, parent, 2);
                vh =mJiFenQuanBuViewHolder;
            }
            if (vh == null) {
                return;
            }
            // Cached before being attached, so a later visit to this tab skips creation.
            mViewHolders[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();

        }
        // Runs on every visit. Example: opening tab 1, then tab 0, then tab 1 again builds tab 1
        // once and calls its loadData twice.
        if (vh != null) {
            vh.loadData();
        }
    }

    /**
     * 标题
     */
    @Override
    protected String[] getTitles() {
        return new String[]{"全部", "收入", "支出"};
    }


    @Override
    protected IPagerTitleView getIndicatorTitleView(final Context context, String[] titles, final int index) {
        // The colour-changing title is wrapped in a HomeIndicatorTitle, and a tap on the wrapper
        // selects page index if the ViewPager exists.
        HomeIndicatorTitle title = new HomeIndicatorTitle(mContext);
        SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.textColor2));
        titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.textColor));
        titleView.setText(titles[index]);
        titleView.setTextSize(18);
        titleView.getPaint().setFakeBoldText(true);
        title.addView(titleView);
        title.setTitleView(titleView);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
            }
        });
        return title;
    }


    @Override
    public void onClick(View v) {
        // The back click is compared against the im module's btn_back id, while init found the
        // button by this module's id.
        if (v.getId() == com.pelbelia.im.R.id.btn_back) {
            if (mActionListener != null) {
                mActionListener.onCloseClick();
            }
        }
    }

    /**
     * Tabs+ViewPager 子标签的数量
     */
    @Override
    protected int getPageCount() {
        // Must equal the number of titles and of positions handled in loadPageData.
        return 3;
    }


    /**
     * Set by the owner through setActionListener to learn when the back button is pressed.
     */
    public interface ActionListener {
        void onCloseClick();
    }

}
