/*
 * Shows one past draw period: its label, its status text, and the share of the joiner limit
 * reached, given both as a percent text and as a progress bar. A period whose status is "2" gets a
 * gray background, gray text and a disabled bar; any other status gets the orange style. Tapping
 * the item opens the period's detail page in a web view, keyed by the period id.
 */
package com.velsanix.main.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.LuckDetailBean;
import com.velsanix.main.widget.ProgressView;

public class LuckOldItemView extends LinearLayout {
    private Context mContext;
    private View view;

    private View rootView;
    private TextView tv_sequence_number;
    private TextView tv_status;
    private ProgressView progress_view;
    private TextView tv_rate;
    private String state;
    /**
     * Holds the last computed percentage so that the text and the bar show the same whole number.
     */
    private int rate = 0;
    public LuckOldItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        view = inflate(context, R.layout.view_item_view_luck_unjoin, this);
        init();
    }
    /**
     * This constructor keeps the status string in state before inflating; the AttributeSet
     * constructor leaves it null.
     */
    public LuckOldItemView(Context context,String status) {
        super(context);
        mContext = context;
        state = status;
        view = inflate(context, R.layout.view_item_view_luck_unjoin, this);
        init();
    }

    private void init() {
        rootView = view.findViewById(R.id.rootView);
        tv_sequence_number = (TextView) view.findViewById(R.id.tv_sequence_number);
        tv_status = (TextView) view.findViewById(R.id.tv_status);
        progress_view = (ProgressView) view.findViewById(R.id.progress_view);
        tv_rate = (TextView) view.findViewById(R.id.tv_rate);
    }

    public void setData(LuckDetailBean.PreviousBean data) {
        // The percentage is cut toward zero: 37 of 100 joiners gives 37, 2 of 3 gives 66. A limit
        // of 0 gives 0.
        rate = NumberUtil.toDouble(data.limitJoiner) == 0 ? 0 : (int) ((NumberUtil.toDouble(data.totalJoiner) / NumberUtil.toDouble(data.limitJoiner)) * 100);
        tv_sequence_number.setText(String.format("%s期", data.drawPeriods));
        tv_status.setText(data.getStatusStr());
        // "%s%%" prints the number and then a literal percent sign, so a rate of 37 reads "37%".
        tv_rate.setText(String.format("%s%%", rate));
        progress_view.setData(rate);

        // The isEmpty check comes first so that a null status falls to the orange branch instead
        // of throwing on equals.
        if(!TextUtils.isEmpty(data.status) && data.status.equals("2")){
            rootView.setBackgroundResource(R.mipmap.bg_main_luck_old_gray);
            tv_status.setTextColor(0xFF999999);
            tv_rate.setTextColor(0xFF999999);
            progress_view.setEnable(false);
        }else {
            rootView.setBackgroundResource(R.mipmap.bg_main_luck_old);
            tv_status.setTextColor(0xFFFB683F);
            tv_rate.setTextColor(0xFFFB683F);
        }
        // Each call replaces the listener with one that holds this call's data, so a reused view
        // opens the last bound period.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteUtil.forwardWebView(H5.addParams(String.format(CommonAppConfig.getHost() + "/appapi/draw_activity/info#/pages/draw-details/draw-details?drawId=%s",data.id),mContext));
            }
        });
    }
}
