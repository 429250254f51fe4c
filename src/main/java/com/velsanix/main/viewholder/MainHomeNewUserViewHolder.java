/*
 * Fills the new-user row with a goods list and makes the whole row open NewUserActivity when
 * tapped.
 */
package com.velsanix.main.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;
import com.velsanix.main.activity.main.NewUserActivity;
import com.velsanix.main.bean.MainHomeBean;
import com.velsanix.main.widget.NewUserItemView;

import java.util.List;

public class MainHomeNewUserViewHolder extends RecyclerView.ViewHolder {
    private NewUserItemView new_user_item;
    private Context mContext;
    public MainHomeNewUserViewHolder(Context mContext, View itemView) {
        super(itemView);
        this.mContext = mContext;
        new_user_item = itemView.findViewById(R.id.new_user_item);
    }

    public void setData(List<MainHomeBean.GoodsNewUserBean> list){
        // An empty or null list returns before touching the view, so the row keeps whatever it
        // showed before and gets no click listener.
        if(list == null || list.size() == 0){
            return;
        }
        new_user_item.setData(list);
        // The listener is set on the whole item view, so a tap anywhere in the row opens the
        // new-user screen.
        new_user_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewUserActivity.forward(mContext);
            }
        });
    }
}
