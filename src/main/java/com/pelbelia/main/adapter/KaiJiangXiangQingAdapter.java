/*
 * Lists KaiJiangXiangQingBean records, one row per entry without a header. Each row styles itself
 * from the bean's ming code: codes 1 to 3 get one prize badge background and a black prize name,
 * and every other code gets another background and a different name color. The join time text is
 * wrapped in a SpannableString so its last two characters stand out in color and size, then five
 * fields are written into the row.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.KaiJiangXiangQingBean;

public class KaiJiangXiangQingAdapter extends RefreshAdapter<KaiJiangXiangQingBean> {
    private View.OnClickListener mOnClickListener;

    public KaiJiangXiangQingAdapter(Context context) {
        super(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_kai_jiang_xiang_qing_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Position is the mList index directly; there is no header offset.
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView join_time_format;
        TextView lucky_no;
        TextView user_nicename;
        TextView prize_name;
        TextView prize_no;

        public Vh(View itemView) {
            super(itemView);
            join_time_format = (TextView) itemView.findViewById(R.id.join_time_format);
            lucky_no = (TextView) itemView.findViewById(R.id.lucky_no);
            user_nicename = (TextView) itemView.findViewById(R.id.user_nicename);
            prize_name = (TextView) itemView.findViewById(R.id.prize_name);
            prize_no = (TextView) itemView.findViewById(R.id.prize_no);

            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(KaiJiangXiangQingBean bean) {
            itemView.setTag(bean);
            // Compared as strings, so "1", "2" and "3" match but "01" or " 1" do not, and getMing
            // must not return null. Each branch sets both background and name color, which a
            // reused row needs so it does not keep the previous bean's style.
            if (bean.getMing().equals("1") || bean.getMing().equals("2") || bean.getMing().equals("3")) {
                prize_no.setBackground(mContext.getResources().getDrawable(R.drawable.bg_bouns_jiangpindengji));
                prize_name.setTextColor(Color.parseColor("#000000"));
            } else {
                prize_no.setBackground(mContext.getResources().getDrawable(R.drawable.bg_bouns_jiangsandengjiang));
                prize_name.setTextColor(Color.parseColor("#df9268"));
            }

            // The spans below index from the end of the join time text, so it must have at least
            // two characters; for a ten-character string they cover indices 8 and 9.
            SpannableString spannableString = new SpannableString(bean.getJoinTimeFormat());
            //设置颜色 和 字体大小
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f42d4a")), bean.getJoinTimeFormat().length() - 2, bean.getJoinTimeFormat().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The size is in density-independent units because the second argument is true, so the
            // tail shows at 14dp on every screen density.
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), bean.getJoinTimeFormat().length() - 2, bean.getJoinTimeFormat().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            join_time_format.setText(spannableString);
            lucky_no.setText(bean.getLuckyNo());
            user_nicename.setText(bean.getUserNicename());
            prize_name.setText(bean.getPrizeName());
            prize_no.setText(bean.getPrizeNo());

        }

    }
}
