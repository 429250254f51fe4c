/*
 * Adapter for the main lucky-draw list; it holds its own public list of LuckRecommendBean, grown
 * by addList and emptied by clearList, each followed by notifyDataSetChanged. Vh.setData fills the
 * cover, the participant count or a joining hint, the cost, the prize value and a badge picked
 * from the open count. It also builds a title line whose leading tag and rate text are drawn in
 * small type. A tap opens LuckDetailActivity with the bean id, and the row's no-more footer shows
 * only on a bean marked isLast.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.luck.LuckDetailActivity;
import com.velsanix.main.bean.LuckRecommendBean;

import java.util.ArrayList;
import java.util.List;

public class MainLuckAdapter extends RecyclerView.Adapter<MainLuckAdapter.Vh> {
    private Context mContext;
    /**
     * Public and mutable: code outside the adapter can change it directly, and such changes reach
     * the screen only after a later notify.
     */
    public List<LuckRecommendBean> list = new ArrayList<>();

    public MainLuckAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the adapter's own list rather than a copy, typed as a raw List, so edits through the
     * result change the adapter's data without notifying it.
     */
    public List addList(List<LuckRecommendBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
        return this.list;
    }

    public void clearList() {
        this.list.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_luck_goods, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        if (holder instanceof Vh) {
            holder.setData(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class Vh extends RecyclerView.ViewHolder {
        ImageView iv_award_cover;
        TextView tv_name;
        TextView tv_join_number;
        TextView tv_score;
        TextView tv_price;
        ImageView iv_duo_bao;
        TextView tv_new_tag;
        TextView tv_new_tag_space;
        TextView tv_rate;
        View ll_join_number;
        TextView tv_joining;

        View lastNoMoreView;//最后一条提示：没有更多拉


        public Vh(View itemView) {
            super(itemView);
            iv_award_cover = itemView.findViewById(R.id.iv_award_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_join_number = itemView.findViewById(R.id.tv_join_number);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_price = itemView.findViewById(R.id.tv_price);
            iv_duo_bao = itemView.findViewById(R.id.iv_duo_bao);
            tv_new_tag = itemView.findViewById(R.id.tv_new_tag);
            tv_new_tag_space = itemView.findViewById(R.id.tv_new_tag_space);
            tv_rate = itemView.findViewById(R.id.tv_rate);
            ll_join_number = itemView.findViewById(R.id.ll_join_number);
            tv_joining = itemView.findViewById(R.id.tv_joining);

            lastNoMoreView = itemView.findViewById(R.id.tv_no_more);
        }

        void setData(LuckRecommendBean data) {
            ImgLoader.display(mContext, data.getCover(), iv_award_cover);
            //已报名人数 + 奖品价值 积分
            if (NumberUtil.toInt(data.getTotal_people_num()) <= 0) {
                ll_join_number.setVisibility(View.GONE);
                tv_joining.setVisibility(View.VISIBLE);
            } else {
                ll_join_number.setVisibility(View.VISIBLE);
                tv_joining.setVisibility(View.GONE);
                tv_join_number.setText(String.format("%s人", data.getTotal_people_num()));
            }
            tv_score.setText(data.getExpenses());
            tv_price.setText(String.format("价值 %s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(data.getPrize_value())));

            //中奖率
            tv_rate.setText(String.format("%s%%中奖率", NumberUtil.numberDealPrice(data.getWinning_rate())));

            // Only 10, 100, 1000 and 10000 pick a badge. Any other count clears the image, so a
            // recycled holder does not keep the previous row's badge.
            if (NumberUtil.toInt(data.getOpen_people_num()) == 10) {
                iv_duo_bao.setImageResource(R.mipmap.duo_bao_shi_ren_orange);
            } else if (NumberUtil.toInt(data.getOpen_people_num()) == 100) {
                iv_duo_bao.setImageResource(R.mipmap.duo_bao_bai_ren_orange);
            } else if (NumberUtil.toInt(data.getOpen_people_num()) == 1000) {
                iv_duo_bao.setImageResource(R.mipmap.duo_bao_qian_ren_orange);
            } else if (NumberUtil.toInt(data.getOpen_people_num()) == 10000) {
                iv_duo_bao.setImageResource(R.mipmap.duo_bao_wan_ren_orange);
            } else {
                iv_duo_bao.setImageDrawable(null);
            }

            // The name line starts with a prefix that repeats the tag and rate text at 10dp via
            // getSizeSpan, followed by the title at normal size. With condition type "1" and rate
            // "5", the prefix is "  新人专享   " (9 characters) plus "  5%中奖率  " (9 characters), so
            // span is 18. Without the new-user tag, span is 9.
            String nameStr = "";
            int span = 0;
            // isEmpty runs first, so a null condition type never reaches equals.
            if (!TextUtils.isEmpty(data.getCondition_type()) && data.getCondition_type().equals("1")) {//新人专享
                // The rate shown here is the raw winning_rate, padded with two spaces on each
                // side, not the numberDealPrice value.
                tv_rate.setText(String.format("  %s%%中奖率  ", data.getWinning_rate()));
                tv_new_tag.setVisibility(View.VISIBLE);
                // The tag and its spacer are shown and hidden together.
                tv_new_tag_space.setVisibility(View.VISIBLE);
                nameStr = nameStr + "  新人专享   " + String.format("  %s%%中奖率  ", data.getWinning_rate());
                span = nameStr.length();

            } else {
                tv_rate.setText(String.format("  %s%%中奖率  ", data.getWinning_rate()));
                tv_new_tag.setVisibility(View.GONE);
                tv_new_tag_space.setVisibility(View.GONE);
                nameStr = nameStr + String.format("  %s%%中奖率  ", data.getWinning_rate());
                span = nameStr.length();
            }
            // The single space between prefix and title falls outside the small span, because span
            // was measured before the space was added.
            nameStr = nameStr + " " + data.getTitle();
            tv_name.setText(getSizeSpan(nameStr, span));

            // Rebound on each bind so the tap opens the bean this holder now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LuckDetailActivity.forward(mContext, data.getId());
                }
            });

            // Set on every bind in both directions, so a recycled holder shows the footer only for
            // the last bean.
            lastNoMoreView.setVisibility(data.isLast ? View.VISIBLE : View.GONE);
        }

        //设置字体的大小
        private SpannableString getSizeSpan(String string, int start) {
            // The second argument true makes the size 10dp, applied over [0, start). A start
            // beyond the text length throws IndexOutOfBoundsException.
            SpannableString spannableString = new SpannableString(string);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(10, true);
            spannableString.setSpan(span, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

    }
}
