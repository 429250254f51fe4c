/*
 * Shows one joinable draw period: the period label, a bar of joiners against the joiner limit, a
 * badge chosen by that limit, and the user's lucky numbers when they have signed up. Both
 * constructors inflate the same layout into this view and then look up the child views in init, so
 * setData works only after construction. Each setData call rebuilds the number chips and rebinds a
 * tap that opens the period's detail page in a web view, built from the host and the period id.
 */
package com.velsanix.main.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.LuckDetailBean;
import com.velsanix.main.widget.FlowLayout;
import com.velsanix.main.widget.ProgressViewWithText;

/**
 * The inflated layout is attached to this view, so the child views looked up in init are children
 * of this LinearLayout.
 */
public class LuckJoinItemView extends LinearLayout {
    private Context mContext;
    private View view;

    private TextView tv_sequence_number;
    private ImageView iv_duo_bao;
    private ProgressViewWithText progress_view_with_text;
    private FlowLayout fl_lucky_number;
    private View view_divider;
    TextView tv_join_tag;
    public LuckJoinItemView(Context context) {
        super(context);
        mContext = context;
        view = inflate(context, R.layout.view_item_view_luck_join, this);
        init();
    }

    public LuckJoinItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        view = inflate(context, R.layout.view_item_view_luck_join, this );
        init();
    }

    private void init() {
        tv_sequence_number = (TextView) view.findViewById(R.id.tv_sequence_number);
        iv_duo_bao = (ImageView) view.findViewById(R.id.iv_duo_bao);
        progress_view_with_text = (ProgressViewWithText) view.findViewById(R.id.progress_view_with_text);
        view_divider = view.findViewById(R.id.view_divider);
        fl_lucky_number = (FlowLayout) view.findViewById(R.id.fl_lucky_number);
        tv_join_tag = (TextView) view.findViewById(R.id.tv_join_tag);
    }

    public void setData(LuckDetailBean.ClickPeriodsBean data) {
        tv_sequence_number.setText(String.format("%s期", data.drawPeriods));
        progress_view_with_text.setData(NumberUtil.toDouble(data.totalJoiner), NumberUtil.toDouble(data.limitJoiner));
        // A badge is set only for limits of exactly 10, 100, 1000 or 10000; any other limit leaves
        // the image the layout or an earlier call set.
        if (NumberUtil.toInt(data.limitJoiner) == 10) {
            iv_duo_bao.setImageResource(R.mipmap.duo_bao_shi_ren);
        } else if (NumberUtil.toInt(data.limitJoiner) == 100) {
            iv_duo_bao.setImageResource(R.mipmap.duo_bao_bai_ren);
        } else if (NumberUtil.toInt(data.limitJoiner) == 1000) {
            iv_duo_bao.setImageResource(R.mipmap.duo_bao_qian_ren);
        } else if (NumberUtil.toInt(data.limitJoiner) == 10000) {
            iv_duo_bao.setImageResource(R.mipmap.duo_bao_wan_ren);
        }

        // Both isSign and userDrawCode must be non-null here, because equals and size are called
        // on them directly. The joined section shows only when the user signed up ("1") and holds
        // at least one code.
        if (data.isSign.equals("1") && data.userDrawCode.size() > 0) {
            tv_join_tag.setVisibility(VISIBLE);
            view_divider.setVisibility(VISIBLE);
            fl_lucky_number.setVisibility(VISIBLE);
        } else {
            tv_join_tag.setVisibility(GONE);
            view_divider.setVisibility(GONE);
            fl_lucky_number.setVisibility(GONE);
        }

        // Old chips are cleared first so that a reused view does not pile up numbers from an
        // earlier period. The loop below still adds one chip per code while the section is hidden.
        fl_lucky_number.removeAllViews();
        for (LuckDetailBean.DrawCode value : data.userDrawCode) {
            LuckyNumberItemView itemView = new LuckyNumberItemView(mContext, value.lucky_no);
            fl_lucky_number.addView(itemView);
        }

        // Each call replaces the click listener, and the new one holds this call's data, so a tap
        // always opens the last bound period.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.forwardWebView(H5.addParams(String.format(CommonAppConfig.getHost() + "/appapi/draw_activity/info#/pages/draw-details/draw-details?drawId=%s",data.id),mContext));
            }
        });
    }

}
