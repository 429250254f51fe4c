/*
 * Shows the lucky-draw home screen as a fixed list of four rows, each backed by its own view
 * holder and layout. getItemViewType maps positions 0 to 3 to the number, draw record, quick draw
 * and feeds types, and onCreateViewHolder picks the layout and holder for that type.
 * onBindViewHolder passes each row its part of the shared LuckHomeBean: draw list, quick-draw bean
 * or category. The number row receives no data from this adapter.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;
import com.velsanix.main.activity.home.LuckHomeBean;
import com.velsanix.main.viewholder.MainLuckFeedsViewHolder;
import com.velsanix.main.viewholder.MainLuckNumberViewHolder;
import com.velsanix.main.viewholder.MainLuckQuickViewHolder;
import com.velsanix.main.viewholder.MainLuckRecordViewHolder;

public class MainLuckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The type values are not contiguous (2 is unused); only their distinctness matters to the
     * switches below.
     */
    private static final int VIEW_TYPE_NUMBER = 1;
    private static final int VIEW_TYPE_LUCK_RECORD = 3;
    private static final int VIEW_TYPE_LUCK_QUICK = 4;
    private static final int VIEW_TYPE_FEEDS = 5;



    private Context context;
    /**
     * May be null; onBindViewHolder then binds nothing, and the rows show their inflated layouts
     * as they are.
     */
    private LuckHomeBean luckHomeBean;

    public MainLuckListAdapter(Context context, LuckHomeBean luckHomeBean) {
        this.context = context;
        this.luckHomeBean = luckHomeBean;
    }


    @Override
    public int getItemViewType(int position) {
        // Row order is fixed by position, so for example position 2 always yields the quick-draw
        // type regardless of the bean's contents.
        switch (position) {
            case 0:
                return VIEW_TYPE_NUMBER;
            case 1:
                return VIEW_TYPE_LUCK_RECORD;
            case 2:
                return VIEW_TYPE_LUCK_QUICK;
            case 3:
                return VIEW_TYPE_FEEDS;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Always four rows, matching the four positions handled in getItemViewType, even when
        // luckHomeBean is null.
        return 4;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView;
        switch (viewType) {
            case VIEW_TYPE_NUMBER:
                mView = LayoutInflater.from(context).inflate(R.layout.main_item_luck_number,parent,false);
                return new MainLuckNumberViewHolder(context,mView);
            case VIEW_TYPE_LUCK_RECORD:
                mView = LayoutInflater.from(context).inflate(R.layout.item_main_luck_record,parent,false);
                return new MainLuckRecordViewHolder(context,mView);
            case VIEW_TYPE_FEEDS:
                mView = LayoutInflater.from(context).inflate(R.layout.item_main_luck_cate,parent,false);
                return new MainLuckFeedsViewHolder(context,mView);
            case VIEW_TYPE_LUCK_QUICK:
                mView = LayoutInflater.from(context).inflate(R.layout.item_main_luck_quick,parent,false);
                return new MainLuckQuickViewHolder(context,mView);
            // Any type outside the four constants falls back to the number row's layout and
            // holder.
            default:
                mView = LayoutInflater.from(context).inflate(R.layout.main_item_luck_number,parent,false);
                return new MainLuckNumberViewHolder(context,mView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The number holder is absent from this chain, so it is created but never given data here.
        if (luckHomeBean!= null){
            if (holder instanceof MainLuckRecordViewHolder){
                ((MainLuckRecordViewHolder) holder).setData(luckHomeBean.getDraw_list());
            } else if (holder instanceof MainLuckFeedsViewHolder){
                ((MainLuckFeedsViewHolder) holder).setData(luckHomeBean.getCategory());
            } else if (holder instanceof MainLuckQuickViewHolder){
                ((MainLuckQuickViewHolder) holder).setData(luckHomeBean.getLuckHomeQuicklyBean());
            }
        }
    }



}
