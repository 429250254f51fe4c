/*
 * Displays a list of JiFenLaiYuanBean records under a single fixed header view in a RecyclerView.
 * The header is inflated once in the constructor and reused for position 0, so every data row sits
 * one position after its index in mList. getItemCount adds one and onBindViewHolder subtracts one
 * to keep the two in step. Body rows bind four text fields from the bean and keep the bean as the
 * row's tag.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.JiFenLaiYuanBean;

public class JiFenLaiYuanAdapter extends RefreshAdapter<JiFenLaiYuanBean> {
    private static final int HEAD = 0;
    private static final int BODY = 1;
    private View mHeadView;
    private View.OnClickListener mOnClickListener;

    public JiFenLaiYuanAdapter(Context context) {
        super(context);
        // Inflated with no parent, so the root's XML layout params are not applied; the next line
        // supplies full width and content height instead.
        mHeadView = mInflater.inflate(R.layout.item_ji_fen_lai_yuan_tou, null, false);
        mHeadView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    /**
     * Lets the owning screen reach the header to fill it in; this same instance is what the header
     * row shows.
     */
    public View getHeadView() {
        return mHeadView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            // The one header view may still be attached to a parent from an earlier holder, and a
            // view can have only one parent, so it is detached before being wrapped again.
            ViewParent p = mHeadView.getParent();
            if (p != null) {
                ((ViewGroup) p).removeView(mHeadView);
            }
            HeadVh vh = new HeadVh(mHeadView);
            // Kept out of the recycle pool because its view is a shared single instance, not a
            // fresh inflation.
            vh.setIsRecyclable(false);
            return vh;
        } else {
            return new Vh(mInflater.inflate(R.layout.item_ji_fen_lai_yuan, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Only body holders carry data; position 1 reads mList index 0, and position 5 reads index
        // 4.
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position - 1));
        }
    }


    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows the header row alone.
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
        TextView activity_periods;
        TextView created_at;
        TextView expend_score;
        TextView user_nicename;

        public Vh(View itemView) {
            super(itemView);
            activity_periods = (TextView) itemView.findViewById(R.id.activity_periods);
            created_at = (TextView) itemView.findViewById(R.id.created_at);
            expend_score = (TextView) itemView.findViewById(R.id.expend_score);
            user_nicename = (TextView) itemView.findViewById(R.id.user_nicename);

            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(JiFenLaiYuanBean bean) {
            // Stored as the tag so a click handler can recover the bean from the clicked view.
            itemView.setTag(bean);
            activity_periods.setText(bean.getActivityPeriods());
            created_at.setText(bean.getCreatedAt());
            expend_score.setText(bean.getExpendScore());
            user_nicename.setText(bean.getUserNicename());
        }
    }

    class HeadVh extends RecyclerView.ViewHolder {

        public HeadVh(View itemView) {
            super(itemView);
        }
    }

}
