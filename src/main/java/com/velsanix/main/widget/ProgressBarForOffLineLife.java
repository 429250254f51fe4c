/*
 * Draws an enrollment bar. The filled part and the empty part take ConstraintLayout horizontal
 * weights of percent and 100 - percent. A success/total label sits inside the filled part or
 * outside it, depending on the percent.
 */
package com.velsanix.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsanix.main.R;

/**
 * 带数字文字带进度条
 */
public class ProgressBarForOffLineLife extends LinearLayout {

    private View view;
    private Context mContext;
    private View clProgressPercent;
    private View llEmpty;
    private TextView tv_tip_out;
    private TextView tv_tip_in;

    /**
     * Both constructors call this right after inflate, because the lookups need the inflated
     * layout.
     */
    private void init() {
        clProgressPercent = view.findViewById(R.id.cl_progress_percent);
        llEmpty = view.findViewById(R.id.ll_empty);
        tv_tip_in = view.findViewById(R.id.tv_tip_in);
        tv_tip_out = view.findViewById(R.id.tv_tip_out);
    }

    public ProgressBarForOffLineLife(Context context) {
        super(context);
        mContext = context;
        view = inflate(context, R.layout.main_view_progressbar_off_line_life, this);
        init();
    }

    public ProgressBarForOffLineLife(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        view = inflate(context, R.layout.main_view_progressbar_off_line_life, this);
        init();
    }


    //设置数据
    public void setData(int successNum, int totalNum) {

        // Both labels get the same text; only their visibility decides which one appears.
        String percentTxt = successNum + "/" + totalNum + "已报名";


        tv_tip_in.setText(percentTxt);
        tv_tip_out.setText(percentTxt);

        double percentNum = successNum * 1.0;

        // Truncates, so 1 of 3 gives 33. With totalNum 0 the percent is taken as 0.
        int percent = totalNum == 0 ? 0 : Double.valueOf(percentNum * 100.0 / totalNum).intValue();

        ConstraintLayout.LayoutParams clProgressPercentLp = (ConstraintLayout.LayoutParams) clProgressPercent.getLayoutParams();
        ConstraintLayout.LayoutParams llEmptyLp = (ConstraintLayout.LayoutParams) llEmpty.getLayoutParams();

        // Horizontal weights split the width only among views chained in the ConstraintLayout.
        // With 25 percent, the filled part gets 25 of 100 shares and the empty part 75.
        clProgressPercentLp.horizontalWeight = percent;
        llEmptyLp.horizontalWeight = 100 - percent;


        clProgressPercent.setLayoutParams(clProgressPercentLp);
        llEmpty.setLayoutParams(llEmptyLp);

        // At 40 percent or more, the inside label shows. For example, 2 of 5 gives 40 and shows
        // tv_tip_in, while 1 of 3 gives 33 and shows tv_tip_out.
        if (percent >= 40) {
            tv_tip_in.setVisibility(VISIBLE);
            tv_tip_out.setVisibility(GONE);
        } else {
            tv_tip_in.setVisibility(GONE);
            tv_tip_out.setVisibility(VISIBLE);
        }

    }

}
