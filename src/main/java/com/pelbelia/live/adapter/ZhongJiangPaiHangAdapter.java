/*
 * Lays out a ranking list with a single header view at position 0, followed by one row per bean.
 * Every adapter position after the header is therefore offset by one against mList. The header is
 * inflated once in the constructor and handed out through getHeadView for callers to fill. Row
 * clicks pass the row's bean to the inherited item click listener whenever canClick() allows it.
 */
package com.pelbelia.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.live.R;
import com.pelbelia.live.bean.ZhongJiangPaiHangBean;

import java.util.List;

public class ZhongJiangPaiHangAdapter extends RefreshAdapter<ZhongJiangPaiHangBean> {

    private static final int HEAD = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private View mHeadView;
    private View.OnClickListener mOnClickListener;

    public ZhongJiangPaiHangAdapter(Context context, List<ZhongJiangPaiHangBean> list) {
        super(context, list);
        // Inflated with no parent, so its layout params are set explicitly to fill the width and
        // wrap the height.
        mHeadView = mInflater.inflate(R.layout.item_live_zhong_jiang_pai_hang_head, null, false);
        mHeadView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) {
                    return;
                }
                Object tag = v.getTag();
                if (tag != null && mOnItemClickListener != null) {
                    // The second argument is always HEAD (0), never the row position.
                    mOnItemClickListener.onItemClick((ZhongJiangPaiHangBean) tag, HEAD);
                }
            }
        };
    }


    public View getHeadView() {
        return mHeadView;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD;
        } else if (position % 2 == 0) {
            return RIGHT;
        } else {
            return LEFT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            // A View can have only one parent, so the shared header is detached from any earlier
            // list before it is wrapped again.
            ViewParent headParent = mHeadView.getParent();
            if (headParent != null) {
                ((ViewGroup) headParent).removeView(mHeadView);
            }
            HeadVh headVh = new HeadVh(mHeadView);
            // Marked non-recyclable so RecyclerView never rebinds the one header view to another
            // position.
            headVh.setIsRecyclable(false);
            return headVh;
        }
        return new Vh(mInflater.inflate(R.layout.item_live_zhong_jiang_pai_hang_item, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        // Subtracting one maps adapter position 1 to mList index 0; the header holder is not a Vh
        // and is skipped.
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(i - 1));
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows it.
        return super.getItemCount() + 1;
    }

    class HeadVh extends RecyclerView.ViewHolder {

        public HeadVh(View itemView) {
            super(itemView);
        }
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView avatar_thumb;
        TextView paiming;
        TextView user_nicename;
        TextView sum_score;

        public Vh(View itemView) {
            super(itemView);
            paiming = (TextView) itemView.findViewById(R.id.paiming);
            avatar_thumb = (ImageView) itemView.findViewById(R.id.avatar_thumb);
            user_nicename = (TextView) itemView.findViewById(R.id.user_nicename);
            sum_score = (TextView) itemView.findViewById(R.id.sum_score);
            itemView.setOnClickListener(mOnClickListener);

        }

        void setData(ZhongJiangPaiHangBean bean) {
            ImgLoader.display(mContext, bean.getAvatarThumb(), avatar_thumb);
            // Tagged so the click listener can find this row's bean.
            itemView.setTag(bean);
            paiming.setText(bean.getRank());
            user_nicename.setText(bean.getUserNicename());
            sum_score.setText(bean.getTotalValue().concat("g金条"));
        }
    }

}
