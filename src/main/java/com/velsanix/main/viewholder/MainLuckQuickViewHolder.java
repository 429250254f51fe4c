/*
 * Shows a horizontal strip of quick entries, and collapses the whole row when there are none.
 */
package com.velsanix.main.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;
import com.velsanix.main.adapter.MainLuckQuickAdapter;
import com.velsanix.main.bean.LuckHomeQuicklyBean;

public class MainLuckQuickViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private RecyclerView recycler_view;
    private MainLuckQuickAdapter adapter;
    private ViewGroup.LayoutParams mOriginalParams;


    public MainLuckQuickViewHolder(Context context, View convertView) {
        super(convertView);
        mContext = context;
        recycler_view = convertView.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setData(LuckHomeQuicklyBean quicklyBean) {

        // A new adapter is built on every call, so nothing from the previous data carries over.
        adapter = new MainLuckQuickAdapter(mContext, quicklyBean);
        recycler_view.setAdapter(adapter);

        if(quicklyBean == null || quicklyBean.getList().size() == 0)
        {
            // The real layout params are saved only before the first collapse, so a second empty
            // call cannot overwrite them with the 0 by 0 params.
            if (mOriginalParams == null) {
                mOriginalParams = itemView.getLayoutParams();
            }
            // A 0 by 0 size hides the row without removing it. A later non-empty call restores the
            // saved params.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        }
        else if (mOriginalParams != null)
        {
            itemView.setLayoutParams(mOriginalParams);
        }
    }
}
