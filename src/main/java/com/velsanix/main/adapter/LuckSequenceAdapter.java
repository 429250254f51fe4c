/*
 * Lists draw periods (LuckBean2) as item_luck_sequence rows. Each holder shows the period number,
 * the open-time text, a progress view of joined versus allowed participants, and a status pill
 * chosen by the status code. The bean is also stored as the row's tag. Tapping a row opens the
 * same web draw-detail page as the record list, built from the host and the bean id.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.CommonApplication;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.LuckBean2;
import com.velsanix.main.widget.ProgressViewWithText;

public class LuckSequenceAdapter extends RefreshAdapter<LuckBean2> {

    public LuckSequenceAdapter(Context context) {
        super(context);
    }
    private View.OnClickListener onClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the application context; parent only supplies layout params, since
        // attachToRoot is false.
        View inflate = LayoutInflater.from(CommonApplication.sInstance).inflate(R.layout.item_luck_sequence, parent, false);
        return new Vh(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Vh){
            Vh vh=(Vh)holder;
            vh.setData(mList.get(position));
        }
    }

    class Vh extends RecyclerView.ViewHolder {
        private TextView tv_sequence_number;
        private TextView tv_open_time_text;
        private ProgressViewWithText progressViewWithText;
        private TextView tv_status;

        public Vh(View itemView) {
            super(itemView);

            tv_sequence_number = (TextView) itemView.findViewById(R.id.tv_sequence_number);
            tv_open_time_text =  itemView.findViewById(R.id.tv_open_time_text);
            progressViewWithText = itemView.findViewById(R.id.progress_view_with_text);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
        }

        public void setData(LuckBean2 data) {
            // Keeps the bound bean on the row view, so code that only has the view can read back
            // which period it shows.
            itemView.setTag(data);
            tv_sequence_number.setText(data.getDraw_periods());
            tv_open_time_text.setText(data.getWinning_time_text());
            progressViewWithText.setData(NumberUtil.toDouble(data.getTotal_joiner()), NumberUtil.toDouble(data.getLimit_joiner()));

            // A switch on a String throws NullPointerException when getStatus() returns null. A
            // code other than "0", "1" or "2" matches no case, so the pill keeps the text, colors
            // and progress state left from the holder's previous bind.
            switch (data.getStatus()) {
                case "0":
                    tv_status.setText("报名中");
                    // Colors are ARGB ints with full alpha (the 0xff prefix).
                    tv_status.setTextColor(0xffe9861f);
                    tv_status.setBackgroundResource(R.drawable.shape_rec_fbebdb_null_r8);
                    progressViewWithText.setEnable(true);
                    break;
                case "1":
                    tv_status.setText("待开奖");
                    tv_status.setTextColor(0xffe02b0b);
                    tv_status.setBackgroundResource(R.drawable.shape_rec_faddd8_null_r8);
                    progressViewWithText.setEnable(true);
                    break;
                case "2":
                    tv_status.setText("已开奖");
                    tv_status.setTextColor(0xff999999);
                    tv_status.setBackgroundResource(R.drawable.shape_rec_eeeeee_null_r8);
                    // Progress is enabled for codes "0" and "1" and disabled only for "2".
                    progressViewWithText.setEnable(false);
                    break;
            }
            // Rebound on each bind so the tap uses this bean's id.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteUtil.forwardWebView(H5.addParams(String.format(CommonAppConfig.getHost() + "/appapi/draw_activity/info#/pages/draw-details/draw-details?drawId=%s", data.getId()), mContext));
                }
            });

        }
    }
}
