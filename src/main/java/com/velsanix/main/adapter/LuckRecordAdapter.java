/*
 * Shows past draw records (LuckRecordBean) as rows inflated from view_item_view_luck_record
 * through the inherited mInflater. onBindViewHolder passes each row's bean to Vh.setData, which
 * fills thumbnail, period, name, winning time and winning code. It also sets a tap handler that
 * opens the draw detail page in a web view.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;
import com.velsanix.main.bean.LuckRecordBean;

public class LuckRecordAdapter extends RefreshAdapter<LuckRecordBean> {

    public LuckRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.view_item_view_luck_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only Vh is created above, so other holder types are ignored rather than cast.
        if (holder instanceof Vh) {
            ((Vh) holder).setData(mList.get(position));
        }
    }

    public class Vh extends RecyclerView.ViewHolder {
        TextView tv_sequence_number;
        ImageView iv_award_cover;
        TextView tv_name;
        TextView tv_win_time;
        TextView tv_win_number;

        public Vh(View itemView) {
            super(itemView);
            tv_sequence_number = itemView.findViewById(R.id.tv_sequence_number);
            iv_award_cover = itemView.findViewById(R.id.iv_award_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_win_time = itemView.findViewById(R.id.tv_win_time);
            tv_win_number = itemView.findViewById(R.id.tv_win_number);
        }

        public void setData(LuckRecordBean data) {
            ImgLoader.display(mContext, data.getThumb(), iv_award_cover);
            // Period "12" displays as "12期"; the winning code is placed after the "开奖码: " label in
            // the same way.
            tv_sequence_number.setText(String.format("%s期", data.getDraw_periods()));
            tv_name.setText(data.getName());
            tv_win_time.setText(data.getWinning_time());
            tv_win_number.setText(String.format("开奖码: %s", data.getWinner_code()));
            // The listener is replaced on every bind so it carries the current bean's id. The host
            // is joined into the pattern before formatting, so the %s after drawId= takes the id,
            // and H5.addParams then receives the finished URL along with mContext.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到夺宝详情
                    RouteUtil.forwardWebView(H5.addParams(String.format(CommonAppConfig.getHost() + "/appapi/draw_activity/info#/pages/draw-details/draw-details?drawId=%s", data.getId()), mContext));
                }
            });
        }
    }
}
