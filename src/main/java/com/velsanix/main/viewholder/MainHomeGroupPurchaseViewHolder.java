/*
 * Feeds a list of group-purchase entries into a GroupPurchaseItemView and forwards release to it.
 * An empty list shrinks the row to 0x0, and the list is still passed on.
 */
package com.velsanix.main.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;
import com.velsanix.main.bean.MainHomeBean;
import com.velsanix.main.widget.item.GroupPurchaseItemView;

import java.util.List;

public class MainHomeGroupPurchaseViewHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    private GroupPurchaseItemView groupPurchaseItemView;
    public MainHomeGroupPurchaseViewHolder(Context mContext, View itemView) {
        super(itemView);
        this.mContext = mContext;
        groupPurchaseItemView = itemView.findViewById(R.id.super_spell_group_item_view);
    }

    public void setData(List<MainHomeBean.SuperSpellGroupBean> list){
        if(list == null || list.size() == 0){
            // The earlier size is not saved here, so nothing in this class puts it back when data
            // arrives later.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        }
        groupPurchaseItemView.setData(list);
    }

    /**
     * Lets the owner free the item view's resources when the row is no longer needed.
     */
    public void release(){
        if(groupPurchaseItemView != null){
            groupPurchaseItemView.release();
        }
    }
}
