/*
 * Shows a ranked list of JiFenPaiHangBean entries under one reusable header view. Position 0 is
 * the header, and each later position p binds mList entry p - 1, which getItemCount accounts for
 * by adding one. Each body row loads an avatar through ImgLoader, shows rank, name and a score
 * with a suffix, and stores its bean as the view tag. A shared click listener reads that tag back
 * and forwards the bean to the item-click listener from the base adapter.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.JiFenPaiHangBean;

public class JiFenPaiHangAdapter extends RefreshAdapter<JiFenPaiHangBean> {
    private static final int HEAD = 0;
    private static final int BODY = 1;
    private View mHeadView;
    private View.OnClickListener mOnClickListener;

    public JiFenPaiHangAdapter(Context context) {
        super(context);
        // Inflated without a parent, so the XML root layout params are dropped and replaced on the
        // next line with full width and wrapped height.
        mHeadView = mInflater.inflate(R.layout.item_ji_fen_pai_hang_head, null, false);
        mHeadView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canClick from the base adapter decides whether this click goes through; when it
                // returns false the tap is dropped.
                if (!canClick()) {
                    return;
                }
                Object tag = v.getTag();
                // Rows that have never been bound carry no tag, and no listener may be set, so
                // both are checked before the cast; the position argument passed on is always 0,
                // not the row's position.
                if (tag != null && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((JiFenPaiHangBean) tag, 0);
                }
            }
        };
    }

    public View getHeadView() {
        return mHeadView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            // Detach the single header view from any earlier parent before a new holder takes it,
            // since a view may belong to only one parent.
            ViewParent p = mHeadView.getParent();
            if (p != null) {
                ((ViewGroup) p).removeView(mHeadView);
            }
            HeadVh vh = new HeadVh(mHeadView);
            // Not recyclable, so this holder with the shared header view stays out of the recycled
            // pool.
            vh.setIsRecyclable(false);
            return vh;
        } else {
            return new Vh(mInflater.inflate(R.layout.item_ji_fen_pai_hang_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Header holders are skipped; for body rows the adapter position is shifted down by one,
        // so position 2 binds mList index 1.
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position - 1));
        }
    }


    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD;
        } else {
            return BODY;
        }
    }


    class Vh extends RecyclerView.ViewHolder {
        TextView paiming;
        ImageView avatar_thumb;
        TextView user_nicename;
        TextView sum_score;

        public Vh(View itemView) {
            super(itemView);
            paiming = (TextView) itemView.findViewById(R.id.paiming);
            avatar_thumb = (ImageView) itemView.findViewById(R.id.avatar_thumb);
            user_nicename = (TextView) itemView.findViewById(R.id.user_nicename);
            sum_score = (TextView) itemView.findViewById(R.id.sum_score);

            // Every row shares one listener, and the row's identity comes only from the tag set in
            // setData.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(JiFenPaiHangBean bean) {
            ImgLoader.display(mContext, bean.getAvatarThumb(), avatar_thumb);//头像
            itemView.setTag(bean);//点击
            paiming.setText(bean.getRank());//排名
            user_nicename.setText(bean.getUserNicename());//用户名字
            // The score is concatenated with a fixed suffix string, so getSumScore's value is
            // shown followed by it.
            sum_score.setText(bean.getSumScore() + "积分");//用户总积分


        }
    }

    class HeadVh extends RecyclerView.ViewHolder {

        public HeadVh(View itemView) {
            super(itemView);
        }
    }

}
