/*
 * Passes a luck-draw bean straight to the row's LuckLoadingItemView, which does all the rendering.
 */
package com.velsanix.main.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;
import com.velsanix.main.activity.luck.LuckLoadingItemView;
import com.velsanix.main.bean.MainHomeLuckBean;

public class MainHomeLuckViewHolder extends RecyclerView.ViewHolder {
    private LuckLoadingItemView luck_item;
    private Context mContext;
    public MainHomeLuckViewHolder(Context mContext, View itemView) {
        super(itemView);
        this.mContext = mContext;
        luck_item = itemView.findViewById(R.id.luck_item);
    }

    /**
     * The bean is forwarded as is, with no null check here.
     */
    public void setData(MainHomeLuckBean bean){
        luck_item.setData(bean);
    }

}
