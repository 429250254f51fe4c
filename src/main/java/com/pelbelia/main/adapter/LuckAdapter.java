/*
 * Lays out LuckBean rows under one shared header view, giving the header position 0 and typing
 * later rows by parity. Odd positions get the LEFT type and even positions above zero the RIGHT
 * type, yet both create the same Vh from the same layout. Each row stores its bean as the view
 * tag, and a shared click listener hands that bean to the base adapter's item-click listener when
 * canClick allows.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.LuckBean;

public class LuckAdapter extends RefreshAdapter<LuckBean> {
    private static final int HEAD = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private View mHeadView;
    private View.OnClickListener mOnClickListener;

    public LuckAdapter(Context context) {
        super(context);
        // With a null parent the XML root params are not applied, so width and height are set
        // explicitly just after.
        mHeadView = mInflater.inflate(R.layout.item_luck_head, null, false);
        mHeadView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) {
                    return;
                }
                Object tag = v.getTag();
                // The cast is guarded by the null check, so rows with no tag, or an adapter with
                // no listener, ignore the tap.
                if (tag != null && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((LuckBean) tag, 0);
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
            // The header is one view reused across holders, so it is removed from any prior parent
            // first.
            ViewParent p = mHeadView.getParent();
            if (p != null) {
                ((ViewGroup) p).removeView(mHeadView);
            }
            HeadVh vh = new HeadVh(mHeadView);
            // Kept out of the recycled pool because the holder wraps the shared header instance.
            vh.setIsRecyclable(false);
            return vh;
        } else {
            return new Vh(mInflater.inflate(R.layout.item_shopping_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Rows after the header read mList at position - 1, so position 4 binds index 3.
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position - 1));
        }
    }


    @Override
    public int getItemCount() {
        // Adds the header slot to the base count.
        return super.getItemCount() + 1;
    }


    class Vh extends RecyclerView.ViewHolder {

        public Vh(View itemView) {
            super(itemView);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(LuckBean bean) {
            itemView.setTag(bean);

        }
    }

    class HeadVh extends RecyclerView.ViewHolder {

        public HeadVh(View itemView) {
            super(itemView);
        }
    }

}
