/*
 * Shows a vertically rotating ticker of notices. The constructors inflate a layout holding a
 * ViewFlipper, set slide-in-from-bottom and slide-out-to-top animations and start flipping at
 * once. setTextArraysAndClickListener stores the notices and the listener and fills the flipper
 * with one WinInfoItemView per notice, all sharing that listener. releaseResources stops the
 * flipper and drops the references, so no items may be set after it.
 */
package com.velsanix.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.velsanix.main.R;
import com.velsanix.main.activity.home.MainHomeLuckBean;

import java.util.List;

public class MarqueeWinInfo extends LinearLayout {
    private Context mContext;
    private ViewFlipper viewFlipper;
    private View marqueeTextView;
    private List<MainHomeLuckBean.Notice> textArrays;
    private MarqueeTextViewClickListener marqueeTextViewClickListener;

    public MarqueeWinInfo(Context context) {
        super(context);
        this.mContext = context;
        initBasicView();
    }

    public MarqueeWinInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initBasicView();
    }

    // 设置文本内容数组和广告点击事件处理监听器
    public void setTextArraysAndClickListener(List<MainHomeLuckBean.Notice> textArrays,
                                              MarqueeTextViewClickListener marqueeTextViewClickListener) {
        this.textArrays = textArrays;
        this.marqueeTextViewClickListener = marqueeTextViewClickListener;
        initMarqueeWinInfo(this.textArrays, this.marqueeTextViewClickListener);
    }

    // 初始化View
    public void initBasicView() {
        // Inflated without a root, so the layout's own root params are dropped; explicit
        // full-width, wrap-height params are supplied when adding it.
        marqueeTextView = LayoutInflater.from(mContext)
                .inflate(R.layout.marquee_win_info_layout, null);

        LinearLayout.LayoutParams lytp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        this.addView(marqueeTextView, lytp);

        viewFlipper = (ViewFlipper) marqueeTextView
                .findViewById(R.id.viewFlipper);
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.slide_in_bottom));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.slide_out_top));
        // Flipping starts before any items exist; items added later join the rotation.
        viewFlipper.startFlipping();
    }

    // 初始化广告内容
    public void initMarqueeWinInfo(final List<MainHomeLuckBean.Notice> list,
                                   MarqueeTextViewClickListener marqueeTextViewClickListener) {

        // The list must not be null; an empty list returns early and keeps whatever items are
        // already shown.
        if (list.size() == 0)
            return;
        // Clears the old items so repeated calls replace the notices rather than append to them.
        viewFlipper.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            WinInfoItemView view1 = new WinInfoItemView(mContext);
            view1.setData(list.get(i));
            // Every item gets the same listener, which receives the clicked item view.
            view1.setOnClickListener(marqueeTextViewClickListener);
            viewFlipper.addView(view1);
        }
    }

    /**
     * 释放资源和停止滚动
     */
    public void releaseResources() {
        // A second call does nothing, since the view reference is already null.
        if (marqueeTextView != null) {
            if (viewFlipper != null) {
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            marqueeTextView = null;
        }
    }

}
