/*
 * Binds each spec's name and shows its checked flag as the view's selected state. The adapter
 * keeps the list it was given and changes the checked flags in it directly, so whoever holds that
 * same list sees them.
 */
package com.velsanix.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.interfaces.OnItemClickListener;
import com.velsanix.mall.R;
import com.velsanix.mall.bean.GoodsChooseSpecBean;

import java.util.List;

/**
 * Spec chips of the spec chooser. A tap checks that spec, unchecks the others in the same list
 * and reports the spec to the listener.
 */
public class GoodsChooseSpecAdapter extends RecyclerView.Adapter<GoodsChooseSpecAdapter.Vh> {
    private Context mContext;
    private List<GoodsChooseSpecBean> mList;
    private OnItemClickListener<GoodsChooseSpecBean> mOnItemClickListener;

    public GoodsChooseSpecAdapter(Context context, List<GoodsChooseSpecBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener<GoodsChooseSpecBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_goods_choose_spec, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        GoodsChooseSpecBean bean = mList.get(position);
        vh.mName.setText(bean.getSpec_name());
        vh.mName.setSelected(bean.isChecked());
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind time; -1 means the holder
                // is no longer bound. Tapping the chip that is already checked changes nothing and
                // fires no callback.
                int pos = vh.getAdapterPosition();
                if (pos < 0 || mList.get(pos).isChecked()) {
                    return;
                }
                // Clearing all flags and then checking one leaves exactly one spec checked after
                // any accepted tap.
                for (GoodsChooseSpecBean specBean : mList) {
                    specBean.setChecked(false);
                }
                mList.get(pos).setChecked(true);
                // Rebinds every chip so the previously checked one loses its selected state.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    // The listener is optional, and the list is already updated when it runs.
                    mOnItemClickListener.onItemClick(mList.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView mName;

        Vh(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_spec_name);
        }
    }
}
