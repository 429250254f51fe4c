/*
 * Binds fruit-exchange goods from search results into list rows. Each row shows the name, the
 * spec, the price followed by a fruit-exchange suffix, and a thumbnail, and tapping the row opens
 * GoodsExchangeActivity for that goods id.
 */
package com.velsanix.main.activity.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;
import com.velsanix.main.activity.fruits.exchange.FruitUiBean;
import com.velsanix.mall.activity.goods.GoodsExchangeActivity;

public class FruitsExchangeGoodsSearchAdapter extends BaseQuickAdapter<FruitUiBean,BaseViewHolder> {
    private Context mContext;
    public FruitsExchangeGoodsSearchAdapter(Context mContext) {
        super(R.layout.main_item_rv_goods_for_fruits_exchange_search);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, FruitUiBean bean) {
        View rootView=holder.getView(R.id.rootView);
        ImageView iv_goods=holder.getView(R.id.iv_goods);
        LinearLayout ll_price=holder.getView(R.id.ll_price);
        TextView tv_goods_name=holder.getView(R.id.tv_goods_name);
        TextView tv_goods_spec=holder.getView(R.id.tv_goods_spec);
        TextView tv_price=holder.getView(R.id.tv_price);

        //商品名
        tv_goods_name.setText(bean.goodsName);
        //商品描述
        tv_goods_spec.setText(bean.goodsSpec);
        //商品价格
        tv_price.setText(String.format("%s果实兑换",bean.goodsPrice));

        // The image and price block are set visible on every bind, so a recycled row shows them
        // whatever state its view had before.
        iv_goods.setVisibility(View.VISIBLE);
        ll_price.setVisibility(View.VISIBLE);
        ImgLoader.display(mContext,bean.goodsThumb,iv_goods);

        // The listener is replaced on each bind, so a recycled row opens the goods it currently
        // shows.
        rootView.setOnClickListener(v->{
            GoodsExchangeActivity.forward(mContext,bean.id);
        });

    }
}
