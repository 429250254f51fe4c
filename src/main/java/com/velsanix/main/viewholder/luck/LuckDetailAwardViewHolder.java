/*
 * Shows a draw's prizes as a row of item views, plus a note on which city's traffic index produces
 * the winning number and a link to the most recent previous draw. The city text and the click
 * handler are bound once, from the bean passed to the constructor, so later setData calls with a
 * different bean do not change them. setData rebuilds the prize row on every call.
 */
package com.velsanix.main.viewholder.luck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.LuckDetailBean;
import com.velsanix.main.widget.item.LuckAwardItemView;

public class LuckDetailAwardViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    private LinearLayout ll_award;
    private ImageView iv_no_more_award;
    private TextView tv_award_all;
    private TextView tv_win_city;

    public LuckDetailAwardViewHolder(Context context, View view, LuckDetailBean bean) {
        super(view);
        mContext = context;

        ll_award = view.findViewById(R.id.ll_award);
        iv_no_more_award = view.findViewById(R.id.iv_no_more_award);
        tv_award_all = view.findViewById(R.id.tv_award_all);
        tv_win_city = view.findViewById(R.id.tv_win_city);

        // Set only here from the constructor's bean, so it keeps the first prizeCity even if the
        // holder is rebound.
        tv_win_city.setText(String.format("·该奖品的开奖号码将由%s“高德拥堵延时指数”自动生成", bean.prizeCity));

        // The link uses the first entry of previous as the drawId; a null or empty list makes the
        // tap do nothing.
        RxBinding.bindClick(tv_award_all, v -> {
            if (bean.previous != null) {
                if (bean.previous.size() > 0) {
                    String url = String.format(CommonAppConfig.getHost() + "/appapi/draw_activity/info#/pages/draw-details/draw-details?drawId=%s", bean.previous.get(0).id);
                    RouteUtil.forwardWebView(H5.addParams(url, mContext));
                }
            }
        });
    }

    public void setData(LuckDetailBean bean) {
        // The holder is rebound, so old prize views must be removed or each bind would append a
        // second copy.
        ll_award.removeAllViews();

        // A null prize list throws a NullPointerException here; an empty list leaves the row
        // empty.
        for (LuckDetailBean.PrizeBean prizeBean : bean.prize) {
            LuckAwardItemView itemView = new LuckAwardItemView(mContext);
            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // An 8dp right margin keeps a gap between neighbouring prize items.
            itemLayoutParams.setMargins(0, 0, DpUtil.dp2px(8), 0);
            itemView.setLayoutParams(itemLayoutParams);
            // When there is no previous draw, the item gets no draw id, so a tap on it does nothing.
            itemView.setData(prizeBean, bean.previous != null && bean.previous.size() > 0 ? bean.previous.get(0).id : null);
            ll_award.addView(itemView);
        }


        // The marker shows only for one or two prizes: 2 prizes gives VISIBLE, while 0 or 3 gives
        // GONE.
        if (bean.prize.size() > 0 && bean.prize.size() <= 2) {
            iv_no_more_award.setVisibility(View.VISIBLE);
        } else {
            iv_no_more_award.setVisibility(View.GONE);
        }
    }
}
