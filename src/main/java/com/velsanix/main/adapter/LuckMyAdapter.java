/*
 * Lists the user's draw entries, using RefreshAdapter's mList, mInflater and mContext. Each row's
 * Vh.setData fills cover, period, name, win time, sign-up counts and a FlowLayout of lucky-number
 * chips. It then sets the status label, the badge and the prize area from the status string. A tap
 * on the row opens the draw-detail web page, and a tap on tv_go_detail opens the prize list.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.velsanix.main.bean.LuckMyBean;
import com.velsanix.main.widget.FlowLayout;
import com.velsanix.main.widget.item.LuckyNumberSmaItemView;

public class LuckMyAdapter extends RefreshAdapter<LuckMyBean> {


    /**
     * The context goes to RefreshAdapter, which supplies the inflater and context used below.
     */
    public LuckMyAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.view_item_view_luck_my_luck, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Only Vh holders receive data; the item comes from the inherited mList at the same
        // position.
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position));
        }
    }


    public class Vh extends RecyclerView.ViewHolder {

        /**
         * Every view is looked up once in the constructor and reused on each bind.
         */
        TextView tv_sequence_number;
        TextView tv_status;
        ImageView iv_award_cover;
        TextView tv_name;
        TextView tv_join_number;
        TextView tv_fail_tag;
        TextView tv_win_time;
        FlowLayout fl_lucky_number;
        View ll_go_detail;
        TextView tv_number_2;
        TextView tv_award_type;
        TextView tv_go_detail;

        public Vh(View itemView) {
            super(itemView);
            tv_sequence_number = itemView.findViewById(R.id.tv_sequence_number);
            tv_status = itemView.findViewById(R.id.tv_status);
            iv_award_cover = itemView.findViewById(R.id.iv_award_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_join_number = itemView.findViewById(R.id.tv_join_number);
            tv_fail_tag = itemView.findViewById(R.id.tv_fail_tag);
            tv_win_time = itemView.findViewById(R.id.tv_win_time);
            fl_lucky_number = itemView.findViewById(R.id.fl_lucky_number);
            ll_go_detail = itemView.findViewById(R.id.ll_go_detail);
            tv_number_2 = itemView.findViewById(R.id.tv_number_2);
            tv_award_type = itemView.findViewById(R.id.tv_award_type);
            tv_go_detail = itemView.findViewById(R.id.tv_go_detail);

        }

        /**
         * Rows are recycled, so each state branch sets every view it depends on; status "3" and
         * unknown values leave tv_status, tv_win_time, tv_join_number, ll_go_detail and
         * tv_fail_tag as an earlier bind set them.
         */
        public void setData(LuckMyBean data){
            ImgLoader.display(mContext,data.getThumb(),iv_award_cover);
            // Example: draw_periods "12" is shown as "12期".
            tv_sequence_number.setText(String.format("%s期",data.getDraw_periods()));
            tv_name.setText(data.getName());
            tv_win_time.setText(data.getWinning_time());
            // Example: 8 joiners out of a limit of 20 gives "8 / 20人已报名".
            tv_join_number.setText(String.format("%s / %s人已报名",data.getTotal_joiner(),data.getLimit_joiner()));

            // Old chips are cleared first, or chips from the previous item bound to this holder
            // would pile up; getLucky_no must be non-null for the loop.
            fl_lucky_number.removeAllViews();
            for (LuckMyBean.LuckyNumber number:data.getLucky_no()){
                // Each chip gets its number, its win flag and the item's status, one chip per
                // lucky number.
                LuckyNumberSmaItemView itemView = new LuckyNumberSmaItemView(mContext, number.getLucky_no(), number.getIs_win(), data.getStatus());
                fl_lucky_number.addView(itemView);
            }



            // Status must be non-null. "0" and "1" both mean awaiting the draw, and "2" means
            // drawn. "3" sets only tv_number_2, and any other value changes no visibility.
            switch (data.getStatus()){
                case "1":
                case "0":
                    tv_status.setText("待开奖");
                    tv_status.setTextColor(0xFFE02B0B);
                    tv_status.setBackgroundResource(R.drawable.shape_rec_faddd8_null_r8);
                    tv_win_time.setVisibility(View.INVISIBLE);
                    tv_join_number.setVisibility(View.VISIBLE);
                    ll_go_detail.setVisibility(View.GONE);
                    tv_fail_tag.setVisibility(View.GONE);
                    tv_number_2.setVisibility(View.GONE);
                    break;
                case "2":
                    tv_status.setText(String.format("开奖码: %s",data.getWinner_code()));
                    tv_status.setTextColor(0xFFA46200);
                    tv_status.setBackgroundResource(R.drawable.shape_rec_ffdeb0_null_r8);
                    tv_win_time.setVisibility(View.VISIBLE);
                    tv_join_number.setVisibility(View.GONE);

                    // Only has_prize exactly "1" shows the prize area and prize text; null, empty
                    // or any other value shows the fail tag.
                    if (TextUtils.isEmpty(data.getHas_prize()) || !data.getHas_prize().equals("1")){
                        tv_fail_tag.setVisibility(View.VISIBLE);
                        ll_go_detail.setVisibility(View.GONE);
                    }else {
                        tv_fail_tag.setVisibility(View.GONE);
                        ll_go_detail.setVisibility(View.VISIBLE);
                        tv_award_type.setText(data.getPrize_str());
                        // The go-detail button is hidden only when has_redeem is exactly "0"; null
                        // or empty shows it.
                        if (!TextUtils.isEmpty(data.getHas_redeem()) && data.getHas_redeem().equals("0")){
                            tv_go_detail.setVisibility(View.GONE);
                        }else {
                            tv_go_detail.setVisibility(View.VISIBLE);
                        }
                    }

                    // In status "2", is_read must be non-null; the badge appears only for "0".
                    if (data.getIs_read().equals("0")){
                        tv_number_2.setVisibility(View.VISIBLE);
                    }else {
                        tv_number_2.setVisibility(View.GONE);
                    }

                    break;
                case "3":
                    // In status "3", has_redeem must be non-null. The badge appears only when it
                    // is "0".
                    if (data.getHas_redeem().equals("0")){
                        tv_number_2.setVisibility(View.VISIBLE);
                    }else {
                        tv_number_2.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }

            // The URL is the host plus the draw-details path with the item id in place of %s, e.g.
            // id "7" gives drawId=7, and H5.addParams then extends it before the web view opens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteUtil.forwardWebView(H5.addParams(String.format(CommonAppConfig.getHost()+"/appapi/draw_activity/info#/pages/draw-details/draw-details?drawId=%s", data.getId()), mContext));
                }
            });

            // The button opens the same prize list for every row and does not depend on the item.
            tv_go_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteUtil.forwardPrizeList();
                }
            });



        }
    }
}
