/*
 * Shows GoodsSimpleBean items below one fixed header view. The header, inflated once in the
 * constructor, always sits at position 0, and each later position p binds mList entry p - 1;
 * getItemCount adds one slot to match. Each body row loads a thumbnail with ImgLoader and sets a
 * name and a price, storing the bean as its tag. Row clicks pass through canClick and then hand
 * the tagged bean to the base adapter's item-click listener.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.utils.WordUtil;
import com.pelbelia.main.R;
import com.pelbelia.mall.bean.GoodsSimpleBean;

public class MainDuiHuanAdapter extends RefreshAdapter<GoodsSimpleBean> {
    private static final int HEAD = 0;
    private static final int Body = 1;
    private String mMoneySymbol;
    private View mHeadView;
    private View.OnClickListener mOnClickListener;


    public MainDuiHuanAdapter(Context context) {
        super(context);
        // Read once from string resources when the adapter is built.
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        mHeadView = mInflater.inflate(R.layout.item_main_duihuan_head, null, false);
        // Needed because the header was inflated with a null parent, which leaves its XML root
        // layout params unused.
        mHeadView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) {
                    return;
                }
                Object tag = v.getTag();
                // A row bound by setData always has a tag, but a listener may not be set, so both
                // are checked before the cast.
                if (tag != null && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((GoodsSimpleBean) tag, 0);
                }
            }
        };
    }

    public View getHeadView() {
        return mHeadView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("nihaoooo", viewType + "");
        if (viewType == HEAD) {
            // The single header instance may still sit in an old parent; it is detached so the new
            // holder can attach it.
            ViewParent p = mHeadView.getParent();
            if (p != null) {
                ((ViewGroup) p).removeView(mHeadView);
            }
            HeadVh vh = new HeadVh(mHeadView);
            // Not recycled, since the holder wraps the one shared header view.
            vh.setIsRecyclable(false);
            return vh;
        } else {
            return new Vh(mInflater.inflate(R.layout.item_duihuan_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Header holders skip binding; position 1 binds index 0.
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
        // Only position 0 is the header; all other positions share the Body type and layout.
        if (position == 0) {
            return HEAD;
        } else {
            return Body;
        }
    }


    class Vh extends RecyclerView.ViewHolder {
        ImageView mThumb;
        TextView mName;
        TextView mPirce;

        public Vh(View itemView) {
            super(itemView);
            mThumb = (ImageView) itemView.findViewById(R.id.thumb);
            mName = (TextView) itemView.findViewById(R.id.name);
            mPirce = (TextView) itemView.findViewById(R.id.price);

            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(GoodsSimpleBean bean) {
            itemView.setTag(bean);
            // The thumbnail is loaded through ImgLoader with the adapter's context into the row's
            // image view.
            ImgLoader.display(mContext, bean.getThumb(), mThumb);
            mName.setText(bean.getName());
            mPirce.setText( bean.getPrice());
        }
    }

    class HeadVh extends RecyclerView.ViewHolder {

        public HeadVh(View itemView) {
            super(itemView);
        }
    }
}
