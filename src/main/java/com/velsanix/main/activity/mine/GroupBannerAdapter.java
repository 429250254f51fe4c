/*
 * Turns group-buy entries into banner pages. onCreateHolder inflates one page and caches its views
 * in a BannerViewHolder. onBindView then fills those views with a rounded thumbnail, the group
 * name, the join progress and a click handler. The constructor's context is kept for inflating,
 * loading images and building the page address.
 */
package com.velsanix.main.activity.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.UserPageData;
import com.velsanix.main.widget.ProgressView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * <pre>
 *     desc   : 团购
 * </pre>
 */
public class GroupBannerAdapter extends BannerAdapter<UserPageData.SpellGroupBean, GroupBannerAdapter.BannerViewHolder> {
    private Context mContext;

    public GroupBannerAdapter(Context context, List<UserPageData.SpellGroupBean> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent drops the layout's own root params, so full-size params are set
        // here to make each page fill the banner.
        View view = LayoutInflater.from(mContext).inflate(R.layout.main_item_rv_mine_group_banner, null, false);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        view.setLayoutParams(lp);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, UserPageData.SpellGroupBean data, int position, int size) {
        Glide.with(mContext)
                .load(data.thumbs)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(6f)))
                .into(holder.ivGroupSpell);

        holder.tvGroupSpell.setText(data.name);

        // Joined count as a percentage of the limit; for example, 3 joined of 20 gives 15.0.
        double percent = NumberUtil.toDouble(data.totalJoiner) * 100 / NumberUtil.toDouble(data.limitJoiner);
        // Values below 1, including 0, are passed as 1; others are truncated, so 15.7 becomes 15.
        holder.progressView.setData(percent < 1.0 ? 1 : (int) percent);
        // Shows the raw counts, for example "3/20".
        holder.tvProgress.setText(String.format("%s/%s", data.totalJoiner, data.limitJoiner));
        holder.slSpellGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every page opens the same joined-groups page, whichever entry was tapped.
                RouteUtil.forwardWebView(H5.getMyJoinGroupUrl(mContext));
            }
        });
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        View slSpellGroup;
        ImageView ivGroupSpell;
        TextView tvGroupSpell;
        ProgressView progressView;
        TextView tvProgress;

        public BannerViewHolder(View itemView) {
            super(itemView);
            slSpellGroup = itemView.findViewById(R.id.sl_spell_group);
            ivGroupSpell = itemView.findViewById(R.id.iv_group_spell);
            tvGroupSpell = itemView.findViewById(R.id.tv_group_spell);
            progressView = itemView.findViewById(R.id.progress_view);
            tvProgress = itemView.findViewById(R.id.tv_progress);
        }
    }
}
