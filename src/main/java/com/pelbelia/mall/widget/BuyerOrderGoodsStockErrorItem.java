/*
 * Shows one product that failed a stock check, with its name and thumbnail. The constructor
 * inflates the layout into this widget and caches both views, and setData fills them from a
 * GoodsStockErrorBean.
 */
package com.pelbelia.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.GoodsStockErrorBean;

public class BuyerOrderGoodsStockErrorItem extends LinearLayout implements View.OnClickListener {


    private ImageView iv_thumb;
    private TextView tv_good_name;

    private View view;

    private void init() {
        iv_thumb = view.findViewById(R.id.iv_thumb);
        tv_good_name = view.findViewById(R.id.tv_good_name);
    }

    private Context mContext;

    public BuyerOrderGoodsStockErrorItem(Context context) {
        this(context, null);
    }

    public BuyerOrderGoodsStockErrorItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The layout is attached to this widget, so init() can find its children through view.
        view = inflate(context, R.layout.item_buyer_order_goods_stock_error, this);
        init();
    }

    /**
     * Can be called again to rebind the same item to another bean.
     */
    public void setData(GoodsStockErrorBean stockErrorBean) {
        tv_good_name.setText(stockErrorBean.getGoods_name());
        ImgLoader.display(mContext,stockErrorBean.getGoods_thumb(),iv_thumb);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

    }
}
