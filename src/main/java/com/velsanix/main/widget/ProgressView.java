/*
 * Draws a horizontal bar that splits its row between a filled view and an empty spacer, using
 * LinearLayout weights of percent and 100 - percent. setData sets the fill and its visibility,
 * while setEnable only toggles visibility. A later setData with a non-zero percent makes the bar
 * visible again, even after setEnable(false).
 */
package com.velsanix.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velsanix.main.R;

/**
 * 带进度条
 */
public class ProgressView extends LinearLayout {

    private View view;
    private Context mContext;
    private View ll_progress_bg;
    private View view_progress_percent;
    private View sp_empty;

    /**
     * Both constructors call this right after inflate, because the lookups need the inflated
     * view_progress_view layout.
     */
    private void init() {
        ll_progress_bg = view.findViewById(R.id.ll_progress_bg);
        view_progress_percent = view.findViewById(R.id.view_progress_percent);
        sp_empty = view.findViewById(R.id.sp_empty);
    }

    //设置数据
    public void setData(Integer percent) {

        // A percent of 0 hides the bar; any other percent shows it again.
        if (percent == 0){
            view_progress_percent.setVisibility(GONE);
        } else {
            view_progress_percent.setVisibility(VISIBLE);
        }

        // percent is unboxed, so a null value throws NullPointerException in the check above. With
        // 30, the filled view gets 30 shares of the row and the spacer gets 70.
        LayoutParams ll_progress_bgLp = (LayoutParams) view_progress_percent.getLayoutParams();
        LayoutParams llEmptyLayoutParams = (LayoutParams) sp_empty.getLayoutParams();

        ll_progress_bgLp.weight = percent;
        llEmptyLayoutParams.weight = 100 - percent;


        view_progress_percent.setLayoutParams(ll_progress_bgLp);
        sp_empty.setLayoutParams(llEmptyLayoutParams);
    }

    //设置是否可用
    public void setEnable(Boolean enable){
        // INVISIBLE keeps the bar's space in the row. Passing true shows the bar again.
        if (!enable) {
            view_progress_percent.setVisibility(INVISIBLE);
        } else {
            view_progress_percent.setVisibility(VISIBLE);
        }
    }

    public ProgressView(Context context) {
        super(context);
        mContext = context;
        view = inflate(context, R.layout.view_progress_view, this);
        init();
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        view = inflate(context, R.layout.view_progress_view, this);
        init();
    }
}
