/*
 * Lists recommended goods, each with a thumbnail, name and the price string exactly as the bean
 * holds it. One shared listener reads the bean from the row tag and opens goods detail with its id
 * and type, always passing false as the flag.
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
import com.pelbelia.mall.activity.GoodsDetailActivity;
import com.pelbelia.mall.bean.GoodsSimpleBean;

import java.util.List;

public class MainTuiJianDuiHuanAdapter extends RefreshAdapter<GoodsSimpleBean> {

    public MainTuiJianDuiHuanAdapter(Context context, List<GoodsSimpleBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_tui_jian_dui_huan, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        ((Vh) vh).setData(mList.get(i), i);
    }


    class Vh extends RecyclerView.ViewHolder {

        ImageView mThumb;
        TextView mName;
        TextView mPirce;

        public Vh(View itemView) {
            super(itemView);
            mThumb = (ImageView) itemView.findViewById(R.id.thumb);
            mName = (TextView) itemView.findViewById(R.id.name);
            mPirce= (TextView) itemView.findViewById(R.id.price);
            // One listener per holder; the tag set in setData identifies which item was tapped.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(GoodsSimpleBean bean, int position) {
            itemView.setTag(bean);
            ImgLoader.display(mContext, bean.getThumb(), mThumb);
            mName.setText(bean.getName());
            // The price is shown as-is, with no currency symbol added.
            mPirce.setText(bean.getPrice());

        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GoodsSimpleBean bean = (GoodsSimpleBean) v.getTag();
            // Relies on the tag holding a GoodsSimpleBean, which setData always sets before the
            // row can be tapped.
            GoodsDetailActivity.forward(mContext, bean.getId(), false, bean.getType());
        }
    };


}
