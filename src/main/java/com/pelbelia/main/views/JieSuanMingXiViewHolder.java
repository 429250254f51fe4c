/*
 * Hosts two tabs of points records, titled in getTitles, and builds each tab's child holder only
 * when that tab is first loaded. loadPageData creates JiFenLaiYuanViewHolder for position 0 and
 * JiFenYueJieViewHolder for position 1 and stores it in mViewHolders. It then attaches the holder,
 * ties it to the activity lifecycle and asks it to load. Later visits reuse the stored holder and
 * load again. The back button is handed to an optional ActionListener.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelbelia.main.R;

/**
 * 积分结算明细
 */

public class JieSuanMingXiViewHolder extends AbsMainHomeParentViewHolder implements View.OnClickListener {
    private JiFenLaiYuanViewHolder mJiFenLaiYuanViewHolder;
    private JiFenYueJieViewHolder mJiFenYueJieViewHolder;
    private View mBtnBack;
    private ActionListener mActionListener;

    public JieSuanMingXiViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_jie_suan_ming_xi;
    }

    @Override
    protected int getPageCount() {
        // Must agree with the two titles and the two positions that loadPageData knows how to
        // build.
        return 2;
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"积分来源明细", "积分月结"};
    }

    @Override
    public void init() {
        setStatusHeight();
        super.init();
        mBtnBack = findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(this);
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
        // Returns early when the holder array or the container for this position is missing, and
        // when the position is neither 0 nor 1, so nothing is created or loaded in those cases.
        if (mViewHolders == null) {
            return;
        }
        AbsMainHomeChildViewHolder vh = mViewHolders[position];
        if (vh == null) {
            if (mViewList != null && position < mViewList.size()) {
                FrameLayout flContainer = mViewList.get(position);
                if (flContainer == null) {
                    return;
                }
                if (position == 0) {
                    mJiFenLaiYuanViewHolder = new JiFenLaiYuanViewHolder(mContext, flContainer);
                    vh = mJiFenLaiYuanViewHolder;
                } else if (position == 1) {
                    mJiFenYueJieViewHolder = new JiFenYueJieViewHolder(mContext, flContainer);
                    vh = mJiFenYueJieViewHolder;
                }
                if (vh == null) {
                    return;
                }
                mViewHolders[position] = vh;
                vh.addToParent();
                vh.subscribeActivityLifeCycle();
            }
        }
        // Runs on every call, so selecting a tab again reloads its data through the child's
        // loadData.
        if (vh != null) {
            vh.loadData();
        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_back) {
            if (mActionListener != null) {
                mActionListener.onCloseClick();
            }

        }
    }

    @Override
    public void release() {

    }

    public interface ActionListener {
        void onCloseClick();
    }
}
