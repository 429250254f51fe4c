/*
 * Lists SunLogBean records in the item_sun_log layout. Each row shows the action, the total coin
 * amount in a highlight colour, the time and the remaining score. BaseQuickAdapter calls convert
 * for each bound row. Implementing LoadMoreModule, with addLoadMoreModule returning a
 * BaseLoadMoreModule for this adapter, gives the list load-more paging.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.bean.SunLogBean;

import java.util.List;

public class SunLogAdapter extends BaseQuickAdapter<SunLogBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    int highlightColor = Color.parseColor("#FFC50D");

    public SunLogAdapter(Context mContext, List<SunLogBean> list) {
        super(R.layout.item_sun_log, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, SunLogBean item) {
        TextView name = holder.getView(R.id.tv_name);
        TextView logNumber = holder.getView(R.id.tv_log_number);
        TextView time = holder.getView(R.id.tv_time);
        View viewLine = holder.getView(R.id.view_line);
        logNumber.setTextColor(highlightColor);
        name.setText(item.getAction());
        logNumber.setText(item.getTotalcoin());
        time.setText(item.getAddtime());
        // The divider is hidden only on the row at getItemCount() - 2 and shown everywhere else.
        // Both branches are needed because holders are recycled. With a count of 10, only the row
        // at adapter position 8 loses its line.
        if (holder.getAdapterPosition() == getItemCount() - 2) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        // The remaining score gets the prefix 剩余, so a score of 50 shows 剩余50.
        holder.setText(R.id.tv_remain_coin, "剩余" + item.getRemain_score());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(this);
    }

}
