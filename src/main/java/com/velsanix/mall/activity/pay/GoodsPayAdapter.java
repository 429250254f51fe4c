/*
 * Binds each payment channel row. The title and tip labels depend on the channel type, the divider
 * line is hidden under the last row, and Glide loads the channel icon and a checked or unchecked
 * mark from isSelect. The activity sets the exchange flag before attaching the adapter and redraws
 * the list after each selection change.
 */
package com.velsanix.mall.activity.pay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.mall.R;

import java.util.List;

/**
 * 支付方式列表 适配器
 */

public class GoodsPayAdapter extends BaseQuickAdapter<GoodsPayListUiBean, BaseViewHolder> {
    private Context mContext;
    /**
     * In exchange mode the discount tip under the fruit row stays hidden.
     */
    private Boolean isExchange = false;

    public GoodsPayAdapter(Context context, List<GoodsPayListUiBean> data) {
        super(R.layout.mall_item_goods_pay, data);
        mContext = context;
    }

    public void setExchange(Boolean exchange) {
        isExchange = exchange;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsPayListUiBean bean) {
        ImageView imageView = holder.getView(R.id.iv_thumb);
        TextView tvTitle = holder.getView(R.id.tv_name);
        TextView tvNotEnough = holder.getView(R.id.tv_non_enough_tip);
        TextView tvDiscount = holder.getView(R.id.tv_discount_tip);
        View view = holder.getView(R.id.view_line);
        ImageView ivSelect = holder.getView(R.id.iv_check);

        // Balance (3) and fruit (5) rows show the amount held and a "not enough" tip when the
        // row's own check fails; third-party rows (1, 2) show only their name with both tips
        // hidden.
        switch (bean.type) {
            case "3":
                tvTitle.setText(String.format("实拼余额:  ¥%s", bean.balanceValue));
                tvNotEnough.setVisibility(bean.isBalanceEnough() ? View.GONE : View.VISIBLE);
                //隐藏
                tvDiscount.setVisibility(View.GONE);
                break;
            case "5":
                tvTitle.setText(String.format("果实余额:  %s", bean.fruitValue));
                tvNotEnough.setVisibility(bean.isFruitEnough() ? View.GONE : View.VISIBLE);
                tvDiscount.setVisibility(isExchange ? View.GONE : View.VISIBLE);
                break;
            case "1":
            case "2":
                tvTitle.setText(bean.name);
                //隐藏
                tvNotEnough.setVisibility(View.GONE);
                tvDiscount.setVisibility(View.GONE);
                break;
        }

        // The divider is hidden under the last row only.
        view.setVisibility(holder.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
        Glide.with(mContext)
                .load(bean.thumb)
                .into(imageView);
        Glide.with(mContext)
                .load(bean.isSelect ? R.mipmap.main_ic_pay_type_slelct : R.mipmap.main_ic_pay_type_slelct_2)
                .into(ivSelect);
    }
}
