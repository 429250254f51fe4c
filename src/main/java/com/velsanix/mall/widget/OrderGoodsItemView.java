/*
 * Renders one cart goods line for an order, reading the name, spec, price, thumbnail and gift
 * score from a ShoppingCartGoodsBean and its basket spec object. The layout is inflated into the
 * view itself, so init can look up the children directly on this.
 */
package com.velsanix.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.utils.SpannableStringUtil;
import com.velsanix.mall.R;
import com.velsanix.mall.bean.ShoppingCartGoodsBean;

public class OrderGoodsItemView extends LinearLayout{
    private Context mContext;
    private View rootView;

    private ImageView iv_thumb;
    private TextView tv_number;
    private TextView tv_good_name;
    private TextView tv_good_spec;
    private TextView tv_score;
    private TextView tv_price;

    private void init() {
        // Lookups run on this, which holds the inflated layout, so this must follow inflate in the
        // constructor.
        iv_thumb = findViewById(R.id.iv_thumb);
        tv_good_name =  findViewById(R.id.tv_good_name);
        tv_good_spec =  findViewById(R.id.tv_good_spec);
        tv_price =  findViewById(R.id.tv_price);
        tv_score =  findViewById(R.id.tv_score);
        tv_number =  findViewById(R.id.tv_number);
    }

    public OrderGoodsItemView(Context context) {
        this(context, null);
    }

    public OrderGoodsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        rootView = inflate(context, R.layout.mall_item_buyer_order_goods, this);
        init();
    }

    /**
     * hideScore is unboxed in the condition, so it must not be null. getBasket_specs_arr is
     * dereferenced several times, so it must return a non-null object.
     */
    public void setData(ShoppingCartGoodsBean bean,Boolean hideScore){

        tv_good_name.setText(bean.getName());
        tv_good_spec.setText(String.format("规格：%s",bean.getBasket_specs_arr().getSpec_name()));
        tv_price.setText(SpannableStringUtil.formatPriceTextString(bean.getBasket_specs_arr().getPrice(),24,15));
        tv_number.setText(String.format("x %s",bean.getGoods_num()));

        ImgLoader.display(mContext,bean.getBasket_specs_arr().getThumb(),iv_thumb);
        // The score line shows only when it is not hidden and the parsed give_score is positive.
        // For example, give_score "20" with hideScore false prints 20 followed by the bean's
        // getGiveSetString suffix. Any other case hides it, which also resets a reused row.
        if (!hideScore && NumberUtil.toInt(bean.getBasket_specs_arr().getGive_score()) > 0){
            tv_score.setVisibility(VISIBLE);
            tv_score.setText(String.format("赠送%s%s",bean.getBasket_specs_arr().getGive_score(),bean.getGiveSetString()));
        }else{
            tv_score.setVisibility(GONE);
        }

    }
}
