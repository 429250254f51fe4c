/*
 * Shows one opened draw on the main luck page: the award cover image, the status text and the
 * period label. setData binds the bean and rebinds a tap that opens that draw's detail page in a
 * web view, built from the host and the draw id. Both constructors inflate the same layout and
 * look up the three child views, so setData works only after construction.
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
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;
import com.velsanix.main.activity.home.LuckHomeBean;

public class MainLuckLuckOpenItemView extends LinearLayout {
    private Context mContext;
    private View view;
    private ImageView iv_award_cover;
    private TextView tv_status;
    private TextView tv_sequence_number;

    public MainLuckLuckOpenItemView(Context context) {
        super(context);
        mContext = context;
        view = inflate(context, R.layout.view_item_view_main_luck_luck_open, this);
        init();
    }

    public MainLuckLuckOpenItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        view = inflate(context, R.layout.view_item_view_main_luck_luck_open, this);
        init();
    }

    private void init() {
        iv_award_cover = (ImageView) view.findViewById(R.id.iv_award_cover);
        tv_status = (TextView) view.findViewById(R.id.tv_status);
        tv_sequence_number = (TextView) view.findViewById(R.id.tv_sequence_number);
    }

    public void setData(LuckHomeBean.LuckResult data) {
        // The cover is loaded by ImgLoader straight from the bean's cover value into the image
        // view.
        ImgLoader.display(mContext, data.getCover(), iv_award_cover);
        tv_status.setText(data.getStatus_Str());
        // The period goes in front of the "期" suffix, so a value of 12 shows as "12期".
        tv_sequence_number.setText(String.format("%s期", data.getDraw_periods()));

        // Each call replaces the listener with one that holds this call's bean, so a reused view
        // opens the draw it was last bound to.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteUtil.forwardWebView(H5.addParams(String.format(CommonAppConfig.getHost() + "/appapi/draw_activity/info#/pages/draw-details/draw-details?drawId=%s",data.getId()),mContext));
            }
        });
    }
}
