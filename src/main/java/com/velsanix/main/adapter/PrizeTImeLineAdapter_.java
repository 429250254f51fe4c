/*
 * Draws a vertical timeline of TraceBean entries, each row showing a time, a date and a
 * description, plus a dot and connector segments styled by the row's place in the list. The first
 * row shows only the top connector with the cccccc dot; the last row shows only the bottom
 * connector, the fb683f dot and the status label; middle rows show both connectors. The status
 * text comes from setStatusName, is shared by all rows, and setting it rebinds the whole list.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.bean.pirze.TraceBean;

import java.util.List;

public class PrizeTImeLineAdapter_ extends BaseQuickAdapter<TraceBean, BaseViewHolder> {
    /**
     * A single status label shared by all rows; it stays null until setStatusName is called.
     */
    private String statusName;

    public PrizeTImeLineAdapter_(Context context, List<TraceBean> data) {
        super(R.layout.main_item_rv_prize_time_line, data);
    }


    public void setStatusName(String statusName) {
        this.statusName = statusName;
        // Rebinds every row so the last row picks up the new label.
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, TraceBean item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_content = helper.getView(R.id.tv_content);
        View view_point = helper.getView(R.id.view_point);
        View iv_point_line_top = helper.getView(R.id.iv_point_line_top);
        View iv_point_line_bottom = helper.getView(R.id.iv_point_line_bottom);
        tv_time.setText(item.getTime());
        tv_date.setText(item.getData());
        // When the name is null or empty, the view's current text is left as it is.
        if (!TextUtils.isEmpty(this.statusName)) {
            tv_status.setText(this.statusName);
        }
        tv_content.setText(item.getAccept_station());
        // For a one-item list this branch wins, so the only row gets first-row styling and no
        // status label.
        if (helper.getAdapterPosition() == 0) {
            tv_status.setVisibility(View.GONE);
            view_point.setBackgroundResource(R.drawable.main_shape_rec_cccccc_null_r12);
            iv_point_line_top.setVisibility(View.VISIBLE);
            iv_point_line_bottom.setVisibility(View.GONE);
        } else if (helper.getAdapterPosition() == this.getItemCount() - 1) {
            tv_status.setVisibility(View.VISIBLE);
            view_point.setBackgroundResource(R.drawable.main_shape_rec_fb683f_null_r12);
            iv_point_line_top.setVisibility(View.GONE);
            iv_point_line_bottom.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.GONE);
            view_point.setBackgroundResource(R.drawable.main_shape_rec_cccccc_null_r12);
            iv_point_line_top.setVisibility(View.VISIBLE);
            iv_point_line_bottom.setVisibility(View.VISIBLE);
        }
    }
}
