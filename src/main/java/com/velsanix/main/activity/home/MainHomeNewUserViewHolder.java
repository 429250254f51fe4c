/*
 * Wraps one home-list item view for new-user goods in a RecyclerView.ViewHolder, with setData
 * taking a list of MainHomeBean.GoodsNewUserBean entries.
 */
package com.velsanix.main.activity.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MainHomeNewUserViewHolder extends RecyclerView.ViewHolder {

    public MainHomeNewUserViewHolder(Context context, View itemView) {
        super(itemView);
    }

    public void setData(List<MainHomeBean.GoodsNewUserBean> list) {

    }


}
