/*
 * Shows recommended draw goods from the public list field, where the type of each
 * LuckDetailHotBean picks the row layout: 0 gives an empty-state row, 1 a footer row, and anything
 * else a goods row. getItemViewType reads that type by position, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only goods rows. Callers edit list directly, so they
 * must notify the adapter after each change.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;
import com.velsanix.main.bean.LuckDetailHotBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商品
 */
public class RecommendGoodsAdapter extends RecyclerView.Adapter<RecommendGoodsAdapter.Vh> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The default type of -1 on LuckDetailHotBean makes a new item a goods row unless the caller
     * sets type to 0 or 1.
     */
    public List<LuckDetailHotBean> list = new ArrayList<>();
    public RecommendGoodsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
       return list.get(position).type;
    }

    // 0 空布局，1 底部布局，其余为商品
    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType== 0){
            return new Vh(mInflater.inflate(R.layout.main_item_vh_luck_detail_empty,parent,false));
        }else  if(viewType== 1){
            return new Vh(mInflater.inflate(R.layout.main_item_vh_luck_detail_footer,parent,false));
        }
        // Every viewType other than 0 or 1, including the default -1, gets the goods layout.
        return  new Vh(mInflater.inflate(R.layout.item_recommend_goods,parent,false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        // Empty and footer rows carry no data, so only type -1 is bound. An item with some other
        // type would get the goods layout but keep whatever the recycled views last showed.
        if (list.get(position).type== -1) {
            if (vh instanceof Vh) {
                ((Vh) vh).setData(list.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

     class Vh extends RecyclerView.ViewHolder {
         ImageView iv_award_cover;
         TextView tv_name;
         TextView tv_rest_number;
         TextView tv_score;
        public Vh(View view) {
            super(view);
            iv_award_cover = view.findViewById(R.id.iv_award_cover);
             tv_name = view.findViewById(R.id.tv_name);
             tv_rest_number = view.findViewById(R.id.tv_rest_number);
             tv_score = view.findViewById(R.id.tv_score);
        }

        void setData(final LuckDetailHotBean bean) {
            ImgLoader.display(mContext,bean.thumb,iv_award_cover);
            tv_name.setText(bean.name);
            // countPeopleNum is inserted as text, so "22" shows 差22人开奖.
            tv_rest_number.setText(String.format("差%s人开奖",bean.countPeopleNum));
            tv_score.setText(bean.expenses);
            // The listener is set again on every bind, so a recycled row always opens the draw of
            // the item it now shows, by passing bean.id to RouteUtil.forwardLuckDetail.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteUtil.forwardLuckDetail(bean.id);
                }
            });
        }


    }
}
