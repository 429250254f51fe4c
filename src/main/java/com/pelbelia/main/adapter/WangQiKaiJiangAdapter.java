/*
 * Shows a list of past draw records, where each row has the winning time, the activity periods and
 * a stacked row of avatar images, and tapping a row opens the draw detail screen for that record.
 * onBindViewHolder hands the record to the holder's setData, which stores it as the row's tag. The
 * click listener every row shares reads that tag back to get the activity id, periods and title it
 * forwards.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.award.KaiJiangXiangQingActivity;
import com.pelbelia.main.bean.WangQiJiLuBean;
import com.pelbelia.main.views.PileLayout;

public class WangQiKaiJiangAdapter extends RefreshAdapter<WangQiJiLuBean> {

    public WangQiKaiJiangAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_wang_qi_kai_jiang, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count is just the size of the list the base adapter keeps, with no extra header
        // or footer rows.
        return super.getItemCount();
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mThumb;
        TextView mWinningTimet;
        TextView mActivityPeriods;
        TextView mName;
        PileLayout mtouxiangliebiao;

        public Vh(View itemView) {
            super(itemView);//item_wang_qi_kai_jiang
            mWinningTimet = (TextView) itemView.findViewById(R.id.winning_time);
            mActivityPeriods = (TextView) itemView.findViewById(R.id.activity_periods);
            mtouxiangliebiao = (PileLayout)itemView.findViewById(R.id. pile_layout);
            // One listener object serves all rows. It tells them apart only by the tag that
            // setData puts on itemView.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(WangQiJiLuBean bean) {
            // The tag must be set on each bind because recycled rows get a new record, and onClick
            // casts this tag back to WangQiJiLuBean.
            itemView.setTag(bean);
            mWinningTimet.setText(bean.getWinningTime());
            mActivityPeriods.setText(bean.getActivityPeriods());
            LayoutInflater inflater=LayoutInflater.from(mContext);
            //one avatar view per thumb in the pile
            mtouxiangliebiao.removeAllViews();
            // The avatars were cleared just above, so a recycled row does not keep the previous
            // record's images. An empty thumb array leaves the pile empty.
            for (int i=0;i<bean.getAvatarThumb().length;i++) {
                // The view is inflated with the pile as parent but not attached, so it takes the
                // pile's layout params; addView below attaches it.
                RoundedImageView view = (RoundedImageView) inflater.inflate(R.layout.item_praise,mtouxiangliebiao, false);
                Glide.with(mContext).load(bean.getAvatarThumb()[i]).into(view);
                mtouxiangliebiao.addView(view);
            }
        }
    }


    /**
     * Field initializers run while the adapter is being built, so this is set before
     * onCreateViewHolder creates any Vh that reads it.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WangQiJiLuBean bean = (WangQiJiLuBean) v.getTag();
            KaiJiangXiangQingActivity.forward( mContext,bean.getActivityId(), bean.getActivityPeriods(), bean.getActivityTitle());
        }
    };
}
