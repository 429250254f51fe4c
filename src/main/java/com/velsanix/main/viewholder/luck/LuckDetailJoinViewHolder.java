/*
 * Lists the bean's clickPeriods as stacked full-width item views, each 12dp below the one before
 * it, and rebuilds the container on every setData call.
 */
package com.velsanix.main.viewholder.luck;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.LuckDetailBean;
import com.velsanix.main.widget.item.LuckJoinItemView;

public class LuckDetailJoinViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    private LinearLayout ll_luck_join;

    public LuckDetailJoinViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        ll_luck_join = view.findViewById(R.id.ll_luck_join);
    }

    public void setData(LuckDetailBean bean) {
        // Old entries must be cleared first, because a rebound holder would otherwise show both
        // the old and the new lists.
        ll_luck_join.removeAllViews();

        // A null clickPeriods throws a NullPointerException; an empty list leaves the container
        // empty.
        for (LuckDetailBean.ClickPeriodsBean clickPeriodsBean : bean.clickPeriods) {
            LuckJoinItemView itemView = new LuckJoinItemView(mContext);
            itemView.setData(clickPeriodsBean);
            // The RecyclerView.LayoutParams constants are inherited from ViewGroup.LayoutParams,
            // so they hold the same MATCH_PARENT and WRAP_CONTENT values.
            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
            itemLayoutParams.setMargins(0, DpUtil.dp2px(12), 0, 0);
            itemView.setLayoutParams(itemLayoutParams);
            ll_luck_join.addView(itemView);
        }
    }
}
