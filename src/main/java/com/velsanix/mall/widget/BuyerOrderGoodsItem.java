/*
 * Renders one purchased goods row of a buyer order. It inflates its layout into itself, caches the
 * child views once, and lets callers fill them through setData. setData forwards to update, which
 * picks gold or currency pricing and fills in the name, spec, quantity and thumbnail. update then
 * sets the visibility of the allowance badge, the score line and the group-buy tag, applying the
 * two hide flags last so they win over the bean's values.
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
import com.velsanix.mall.bean.BuyerOrderGoodsBean;

public class BuyerOrderGoodsItem extends LinearLayout{
    private Context mContext;
    private View view;
    private View rootView;

    private View slDiscount;

    private TextView tvDiscount;
    private TextView tv_price;
    private ImageView iv_thumb;
    private TextView tv_fruit;
    private TextView tv_number;
    private TextView tv_good_name;
    private TextView tv_good_spec;
    private TextView tv_score;
    private TextView tv_spell_tag;
    /**
     * Must run after inflation, because every lookup searches the inflated children of view.
     */
    private void init() {
        rootView = view.findViewById(R.id.rootView);
        iv_thumb =  view.findViewById(R.id.iv_thumb);
        tv_spell_tag =  view.findViewById(R.id.tv_spell_tag);
        tv_good_name =  view.findViewById(R.id.tv_good_name);
        tv_good_spec =  view.findViewById(R.id.tv_good_spec);
        tv_price =  view.findViewById(R.id.tv_price);
        tv_score =  view.findViewById(R.id.tv_score);
        slDiscount = view.findViewById(R.id.sl_discount);
        tvDiscount = view.findViewById(R.id.tv_discount);
        tv_number =  view.findViewById(R.id.tv_number);
    }

    /**
     * Registers on the whole row, since view is the item itself.
     */
    public void setListener(OnClickListener listener){
        view.setOnClickListener(listener);
    }

    public BuyerOrderGoodsItem(Context context) {
        this(context, null);
    }

    public BuyerOrderGoodsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        // Inflating with this as root returns this, so view is the item itself. init must come
        // after this line so its lookups find the inflated children.
        view = inflate(context, R.layout.item_buyer_order_goods, this);
        init();
    }

    /**
     * The two Boolean flags are unboxed when passed to update, so neither may be null.
     */
    public void setData(BuyerOrderGoodsBean bean, boolean isSpell, boolean isGold,Boolean hideScore,Boolean hideDiscount){
        update(bean,isSpell, isGold,hideScore, hideDiscount);
    }

    private void update(BuyerOrderGoodsBean bean,boolean isSpell, boolean isGold,boolean hideScore,boolean hideDiscount) {
        // Gold pricing shows the gold icon instead of the price tag and prints the price as a
        // whole number from NumberUtil.toInt. Otherwise the price goes through the shared
        // spannable formatter in dark grey.
        if (isGold){
            view.findViewById(R.id.iv_gold).setVisibility(VISIBLE);
            view.findViewById(R.id.tv_price_tag).setVisibility(GONE);
            tv_price.setText(NumberUtil.toInt(bean.price)+"");
        }else{
            view.findViewById(R.id.iv_gold).setVisibility(GONE);
            view.findViewById(R.id.tv_price_tag).setVisibility(VISIBLE);
            tv_price.setText(SpannableStringUtil.formatPriceTextString(bean.price,"#111111",16,12));

        }
        tv_good_name.setText(bean.goods_name);
        tv_good_spec.setText(String.format("规格：%s",bean.spec_name));
        tv_number.setText(String.format("x %s",bean.nums));

        ImgLoader.display(mContext,bean.spec_thumb,iv_thumb);

        // The allowance badge is shown only for a positive parsed amount. For example, "2.5" shows
        // the badge with the formatted amount, while "0" hides it.
        if (NumberUtil.toDouble(bean.receive_portion_allowance) > 0){
            tv_score.setVisibility(GONE);
            slDiscount.setVisibility(VISIBLE);
            tvDiscount.setText(String.format("可获得%s津贴",NumberUtil.numberDealPrice(bean.receive_portion_allowance)));
        }else {
            slDiscount.setVisibility(GONE);
        }

        // The score starts hidden on each call, so a reused row does not keep an earlier visible
        // state. A positive give_score then shows it, worded as sunshine or fruit according to the
        // bean's score type.
        tv_score.setVisibility(GONE);
        if (NumberUtil.toInt(bean.give_score) > 0){
            tv_score.setVisibility(VISIBLE);
            if (bean.isSunScoreType()){
                tv_score.setText(String.format("赠送%s阳光", bean.give_score));
            }else if(bean.isFruitScoreType()){
                tv_score.setText(String.format("赠送%s果实", bean.give_score));
            }
        }
        // The hide flags are checked after the bean-driven rules so they override them. For
        // example, a positive allowance with hideDiscount true still ends with the badge gone.
        if (hideScore){
            tv_score.setVisibility(GONE);
        }
        if (hideDiscount){
            slDiscount.setVisibility(GONE);
        }

        if (isSpell){
            tv_spell_tag.setVisibility(VISIBLE);
        }else {
            tv_spell_tag.setVisibility(GONE);
        }


    }
}
