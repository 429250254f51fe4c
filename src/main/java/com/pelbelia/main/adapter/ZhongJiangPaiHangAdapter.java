/*
 * Shows a points leaderboard with a fixed header view at adapter position 0, followed by one row
 * per ranking entry. The constructor inflates the header once, and getHeadView exposes it so
 * callers can fill it. getItemCount adds one and onBindViewHolder subtracts one to map adapter
 * positions to list indexes. Row taps go through a shared listener that checks canClick() and
 * passes the tagged bean to mOnItemClickListener.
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

public class ZhongJiangPaiHangAdapter extends RefreshAdapter<JiFenPaiHangBean> {

    /**
     * View types returned by getItemViewType: HEAD only for position 0, BODY for every other
     * position.
     */
    private static final int HEAD = 0;
    private static final int BODY = 1;

    private View mHeadView;
    private View.OnClickListener mOnClickListener;

    public ZhongJiangPaiHangAdapter(Context context) {
        super(context);
        // The view is inflated with no root, which drops the layout's own root params, so explicit
        // match-parent width and wrap-content height are set next.
        mHeadView = mInflater.inflate(R.layout.item_zhong_jiang_pai_hang_head, null, false);
        mHeadView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) {
                    return;
                }
                Object tag = v.getTag();
                if (tag != null && mOnItemClickListener != null) {
                    // The position passed is always 0, not the row's actual index.
                    mOnItemClickListener.onItemClick(((JiFenPaiHangBean) tag), 0);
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
            // A view can have only one parent. If the header is still attached from an earlier
            // holder, it is removed first so adding it again does not throw.
            ViewParent vp = mHeadView.getParent();
            if (vp != null) {
                ((ViewGroup) vp).removeView(mHeadView);
            }
            HeadVh headVh = new HeadVh(mHeadView);
            // Marking the holder non-recyclable stops the single shared header view from being
            // reused for another position.
            headVh.setIsRecyclable(false);
            return headVh;
        } else {
            return new Vh(mInflater.inflate(R.layout.item_zhong_jiang_pai_hang_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // The header holder is skipped because it has nothing to bind. For body rows, adapter
        // position 1 maps to mList.get(0).
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 entries give 4 items: the header plus 3 rows.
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


    class Vh extends RecyclerView.ViewHolder{
        TextView paiming;
        ImageView avatar_thumb;
        TextView user_nicename;
        TextView total_value;

        public Vh(View itemView) {
            super(itemView);
            paiming = (TextView) itemView.findViewById(R.id.paiming);
            avatar_thumb = (ImageView) itemView.findViewById(R.id.avatar_thumb);
            user_nicename = (TextView) itemView.findViewById(R.id.user_nicename);
            total_value = (TextView) itemView.findViewById(R.id.total_value);

            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(JiFenPaiHangBean bean){
            ImgLoader.display(mContext, bean.getAvatarThumb(), avatar_thumb);
            // The bean is tagged here so the shared listener can recover it. Without a tag, the
            // click is ignored.
            itemView.setTag(bean);
            paiming.setText(bean.getRank());
            user_nicename.setText(bean.getUserNicename());
            // The score is concatenated with the fixed points suffix.
            total_value.setText(bean.getSumScore() + "积分");
        }
    }

    class HeadVh extends RecyclerView.ViewHolder{

        public HeadVh(View itemView) {
            super(itemView);
        }
    }
}
