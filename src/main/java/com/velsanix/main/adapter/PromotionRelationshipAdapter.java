/*
 * Shows each PromotionRelationshipBean as one row with an avatar image and a nickname. The parent
 * RefreshAdapter provides the inflater, the context and the backing mList. onCreateViewHolder
 * inflates a row, and Vh looks up its two views once per holder. onBindViewHolder then passes the
 * entry at the row's position to Vh.setData.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;
import com.velsanix.main.bean.PromotionRelationshipBean;

/**
 *推广关系
 */
public class PromotionRelationshipAdapter extends RefreshAdapter<PromotionRelationshipBean> {

    public PromotionRelationshipAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_promotion_relationship, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // A holder of any other type is left unbound; only Vh knows how to show an entry.
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position));
        }
    }

    public class Vh extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private ImageView iv_head;

        public Vh(View itemView) {
            super(itemView);

             iv_head = itemView.findViewById(R.id.iv_head);
             tv_name = itemView.findViewById(R.id.tv_name);

        }

        public void setData(PromotionRelationshipBean promotionRelationshipBean) {

            // The avatar URL is loaded through ImgLoader with the adapter's context. The text
            // comes from the entry's user_nicename value.
            ImgLoader.display(mContext,promotionRelationshipBean.getAvatar(),iv_head);
            tv_name.setText(promotionRelationshipBean.getUser_nicename());

        }
    }

}
