/*
 * Lists users in the promotion relationship as rows of an avatar and a nickname. All rows use one
 * layout, and no click listener or tag is set. onBindViewHolder passes each bean from mList to
 * Vh.setData, which loads the avatar through ImgLoader and sets the name.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.PromotionRelationshipBean;

public class PromotionRelationshipAdapter extends RefreshAdapter<PromotionRelationshipBean> {


    public PromotionRelationshipAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_promotion_relationship, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(i));
        }
    }

    /**
     * Finds its two views once when created; setData only writes into them.
     */
    public class Vh extends RecyclerView.ViewHolder {

        private ImageView iv_head;
        private TextView tv_name;

        public Vh(View itemView) {
            super(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }

        /**
         * Writes both views on every bind, so a recycled row shows nothing from the user it showed
         * before.
         */
        public void setData(PromotionRelationshipBean bean) {

            ImgLoader.display(mContext, bean.getAvatar(), iv_head);
            tv_name.setText(bean.getUser_nicename());
        }
    }
}
