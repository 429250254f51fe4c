/*
 * Binds gold log entries into rows through BaseQuickAdapter, showing action, total coin, time and
 * remaining coin, with load-more support supplied by the library's module.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.bean.GoldLogBean;

import java.util.List;

public class GoldLogAdapter extends BaseQuickAdapter<GoldLogBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public GoldLogAdapter(Context context, List<GoldLogBean> data) {
        super(R.layout.item_sun_log, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, GoldLogBean item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_log_number = holder.getView(R.id.tv_log_number);
        TextView tv_time = holder.getView(R.id.tv_time);
        View view_line = holder.getView(R.id.view_line);
        tv_name.setText(item.getAction());
        tv_log_number.setText(item.getTotalcoin());
        tv_time.setText(item.getAddtime());

        // The divider is hidden only on the row at position getItemCount()-2, e.g. position 9 when
        // the count is 11; the else branch is needed because a recycled holder keeps its earlier
        // visibility.
        if (holder.getAdapterPosition()==getItemCount()-2){
            view_line.setVisibility(View.GONE);
        }else {
            view_line.setVisibility(View.VISIBLE);
        }

        // The remaining coin is prefixed with "剩余", e.g. "剩余120".
        holder.setText(R.id.tv_remain_coin,"剩余"+item.getRemain_coin());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Each call returns a new load-more module tied to this adapter.
        return new BaseLoadMoreModule(this);
    }

}
