/*
 * Draws an enrollment bar with a text label. setData formats an applied/attention count label,
 * turns the ratio into a truncated percent, splits the row with LinearLayout weights of percent
 * and 100 - percent, and puts the label inside the fill or beside it. setEnable swaps only the
 * fill's background drawable, so it can be called before or after setData.
 */
package com.velsanix.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsanix.main.R;

/**
 * 带数字文字带进度条
 */
public class ProgressViewWithText extends LinearLayout {

    private View view;
    private Context mContext;
    private View ll_progress_bg;
    private View view_progress_percent;
    private View sp_empty;
    private TextView tv_tip_out;
    private TextView tv_tip_in;

    private void init() {
        ll_progress_bg = view.findViewById(R.id.ll_progress_bg);
        view_progress_percent = view.findViewById(R.id.view_progress_percent);
        sp_empty = view.findViewById(R.id.sp_empty);
        tv_tip_in = view.findViewById(R.id.tv_tip_in);
        tv_tip_out = view.findViewById(R.id.tv_tip_out);
    }

    //设置数据
    public void setData(Double enrollApply, Double atten) {

        // Both values are unboxed, so null throws. intValue truncates, so 2.9 applicants show as
        // 2.
        String percentTxt = "已报 " + enrollApply.intValue() + "/" + atten.intValue() + " 人";


        tv_tip_in.setText(percentTxt);
        tv_tip_out.setText(percentTxt);

        // Truncates, so 3/8 gives 37. An atten of 0 gives 0.
        int percent = atten == 0 ? 0 : Double.valueOf(enrollApply / atten * 100.0).intValue();

        // Visibility follows enrollApply, not percent. For example, 1 of 300 gives percent 0, yet
        // the bar stays visible with a weight of 0.
        if (enrollApply == 0){
            view_progress_percent.setVisibility(GONE);
        } else {
            view_progress_percent.setVisibility(VISIBLE);
        }

        LayoutParams ll_progress_bgLp = (LayoutParams) view_progress_percent.getLayoutParams();
        LayoutParams llEmptyLayoutParams = (LayoutParams) sp_empty.getLayoutParams();
        // With 37 percent, the fill gets 37 of 100 shares and the spacer 63.
        ll_progress_bgLp.weight = percent;
        llEmptyLayoutParams.weight = 100 - percent;


        view_progress_percent.setLayoutParams(ll_progress_bgLp);
        sp_empty.setLayoutParams(llEmptyLayoutParams);

        // At 50 percent or more, the label moves inside the fill. For example, 3 of 8 gives 37 and
        // keeps it outside.
        if (percent >= 50) {
            tv_tip_in.setVisibility(VISIBLE);
            tv_tip_out.setVisibility(GONE);
        } else {
            tv_tip_in.setVisibility(GONE);
            tv_tip_out.setVisibility(VISIBLE);
        }

    }

    //设置是否可用
    public void setEnable(Boolean enable){
        // Only the fill drawable changes; the weights, labels and visibility keep the values set
        // by setData.
        if (!enable) {
            view_progress_percent.setBackgroundResource(R.drawable.shape_rec_cccccc_null_r24);
        } else {
            view_progress_percent.setBackgroundResource(R.drawable.shape_rec_fb683f_to_ff9f85_null_r24);
        }
    }

    public ProgressViewWithText(Context context) {
        super(context);
        mContext = context;
        view = inflate(context, R.layout.view_progress_view_with_text, this);
        init();
    }

    public ProgressViewWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        view = inflate(context, R.layout.view_progress_view_with_text, this);
        init();
    }
}
