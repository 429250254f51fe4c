/*
 * Shows one goods entry that failed a stock check as a thumbnail and a name, using a fixed layout
 * inflated into the view itself and filled by setData.
 */
package com.velsanix.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsanix.common.glide.ImgLoader;
import com.velsanix.mall.R;
import com.velsanix.mall.bean.GoodsStockErrorBean;

public class BuyerOrderGoodsStockErrorItem extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private View view;

    private ImageView iv_thumb;
    private TextView tv_good_name;
    private void init() {

        iv_thumb =  view.findViewById(R.id.iv_thumb);
        tv_good_name =  view.findViewById(R.id.tv_good_name);
    }

    public BuyerOrderGoodsStockErrorItem(Context context) {
        this(context, null);
    }

    /**
     * init must follow inflation, since its lookups search the inflated children.
     */
    public BuyerOrderGoodsStockErrorItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        view = inflate(context, R.layout.item_buyer_order_goods_stock_error, this);
        init();
    }

    /**
     * Can be called again to refill the same row; only the name and thumbnail are taken from the
     * bean.
     */
    public void setData(GoodsStockErrorBean bean){
        tv_good_name.setText(bean.getGoods_name());
        ImgLoader.display(mContext,bean.getGoods_thumb(),iv_thumb);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }
}
