/*
 * Builds a detail page from one LuckDetailBean as a fixed sequence of sections chosen in the
 * constructor. Each entry of list is both a row's view type and its place on the page. Cover and
 * feeds always appear, while join, log and award appear only when clickPeriods, previous or prize
 * is non-null and non-empty. onCreateViewHolder inflates the section's layout and gives the
 * matching holder the bean or its id, and onBindViewHolder then passes the bean to that holder's
 * setData.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;
import com.velsanix.main.bean.LuckDetailBean;
import com.velsanix.main.bean.LuckDetailHotBean;
import com.velsanix.main.viewholder.luck.LuckDetailAwardViewHolder;
import com.velsanix.main.viewholder.luck.LuckDetailCoverViewHolder;
import com.velsanix.main.viewholder.luck.LuckDetailFeedsViewHolder;
import com.velsanix.main.viewholder.luck.LuckDetailJoinViewHolder;
import com.velsanix.main.viewholder.luck.LuckDetailLogViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LuckDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LuckDetailBean data;
    /**
     * Holds view-type constants in display order; example: non-empty clickPeriods and prize with
     * empty previous give [0, 1, 3, 4], so four rows.
     */
    private List<Integer> list = new ArrayList<>();
    private List<LuckDetailHotBean> hotList;
    /**
     * These values serve both as list entries and as view types, so they must stay distinct.
     */
    private static final int VIEW_TYPE_COVER  = 0;
    private static final int VIEW_TYPE_JOIN   = 1;
    private static final int VIEW_TYPE_LOG    = 2;
    private static final int VIEW_TYPE_AWARD  = 3;
    private static final int VIEW_TYPE_FEEDS  = 4;



    /**
     * data must be non-null, since its lists are read here; the section list is fixed at
     * construction and is not rebuilt if the bean changes later.
     */
    public LuckDetailAdapter(Context context, LuckDetailBean data, List<LuckDetailHotBean> hotList) {
        this.context = context;
        this.data = data;
        this.hotList = hotList;
        list.clear();
        list.add(VIEW_TYPE_COVER);
        if (data.clickPeriods != null && data.clickPeriods.size() > 0 ){
            list.add(VIEW_TYPE_JOIN);
        }
        if (data.previous != null && data.previous.size() > 0){
            list.add(VIEW_TYPE_LOG);
        }
        if (data.prize != null && data.prize.size() > 0){
            list.add(VIEW_TYPE_AWARD);
        }
        list.add(VIEW_TYPE_FEEDS);
    }

    @Override
    public int getItemViewType(int position) {
        // A position maps straight to the type stored at that index.
        return list.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType){
            case VIEW_TYPE_COVER:
                view = LayoutInflater.from(context).inflate(R.layout.main_item_vh_luck_detail_cover, parent, false);
                return new LuckDetailCoverViewHolder(context,view);
            case VIEW_TYPE_JOIN:
                view = LayoutInflater.from(context).inflate(R.layout.main_item_vh_luck_detail_join, parent, false);
                return new LuckDetailJoinViewHolder(context,view);
            case VIEW_TYPE_LOG:
                view = LayoutInflater.from(context).inflate(R.layout.main_item_vh_luck_detail_log, parent, false);
                // The log and feeds holders receive only data.id at creation, while the award
                // holder receives the whole bean.
                return new LuckDetailLogViewHolder(context,view,data.id);
            case VIEW_TYPE_AWARD:
                view = LayoutInflater.from(context).inflate(R.layout.main_item_vh_luck_detail_award, parent, false);
                return new LuckDetailAwardViewHolder(context,view,data);
            case VIEW_TYPE_FEEDS:
                view = LayoutInflater.from(context).inflate(R.layout.main_item_vh_luck_detail_feeds, parent, false);
                return new LuckDetailFeedsViewHolder(context,view,data.id);
            // list only ever holds the five constants, so getItemViewType never yields a type that
            // reaches this branch.
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class; the feeds holder gets nothing at bind time and works from
        // the id given at creation.
        if (holder instanceof LuckDetailCoverViewHolder){
            ((LuckDetailCoverViewHolder) holder).setData(data);
        }else if (holder instanceof LuckDetailJoinViewHolder){
            ((LuckDetailJoinViewHolder) holder).setData(data);
        }else if (holder instanceof LuckDetailLogViewHolder){
            ((LuckDetailLogViewHolder) holder).setData(data);
        }else if (holder instanceof LuckDetailAwardViewHolder){
            ((LuckDetailAwardViewHolder) holder).setData(data);
        }else if (holder instanceof LuckDetailFeedsViewHolder){

        }
    }


    @Override
    public int getItemCount() {
        // The count is fixed at construction and is always between 2 and 5.
        return list.size();
    }



}
