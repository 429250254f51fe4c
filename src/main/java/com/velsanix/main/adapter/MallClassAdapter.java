/*
 * Shows goods cards that alternate between a left and a right layout by position, both bound by
 * the same Vh holder. Each bind tags the card with its GoodsSimpleBean, and one shared click
 * listener reads that tag to open the goods detail screen, gated by canClick from RefreshAdapter.
 * Price, either sale count or struck-through original price, score badge, free-postage badge and
 * coupon label are all decided per bean on each bind. Every view's content or visibility is set on
 * each bind, so a recycled card does not keep the previous card's state.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.utils.StringUtil;
import com.lib.mvvm.other.WordUtil;
import com.velsanix.main.R;
import com.velsanix.mall.activity.goods.GoodsDetailActivity;
import com.velsanix.mall.bean.GoodsSimpleBean;

/**
 * products
 */
public class MallClassAdapter extends RefreshAdapter<GoodsSimpleBean> {

    /**
     * View type keys: LEFT for even positions and RIGHT for odd ones.
     */
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    /**
     * Both strings are resolved once at construction; mSaleString is used as a String.format
     * pattern that receives the sale count.
     */
    private String mSaleString;
    private String mMoneySymbol;

    public MallClassAdapter(Context context) {
        super(context);
        mSaleString = WordUtil.getString(R.string.mall_114);
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
    }

    @Override
    public int getItemViewType(int position) {
        // e.g. position 0 gives LEFT, 1 gives RIGHT, 4 gives LEFT, so the two layouts alternate
        // through the list.
        return (position % 2) == 1 ? RIGHT : LEFT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LEFT) {
            return new Vh(mInflater.inflate(R.layout.item_shop_home_left, parent, false));
        } else {
            return new Vh(mInflater.inflate(R.layout.item_shop_home_right, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Only Vh holders are bound; onCreateViewHolder creates no other kind.
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position));
        }
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mThumb;
        TextView mName;
        TextView mPirce;
        TextView mSaleNum;
        TextView mOriginPrice;

        TextView jifen;
        LinearLayout jifenzu;
        TextView baoyou;
        View slCouponUseMaxValue;
        TextView tvCouponUseMaxValue;
        ImageView ivGiveType;

        public Vh(View itemView) {
            super(itemView);
            mThumb = itemView.findViewById(R.id.thumb);
            mName = itemView.findViewById(R.id.name);
            mPirce = itemView.findViewById(R.id.price);
            mSaleNum = itemView.findViewById(R.id.sale_num);
            mOriginPrice = itemView.findViewById(R.id.origin_price);
            jifen = itemView.findViewById(R.id.jifen);
            jifenzu = itemView.findViewById(R.id.jifenzu);//积分
            baoyou = itemView.findViewById(R.id.tv_postage_free);//包邮
            slCouponUseMaxValue = itemView.findViewById(R.id.sl_coupon_use_max_value);
            tvCouponUseMaxValue = itemView.findViewById(R.id.tv_coupon_use_max_value);
            ivGiveType = itemView.findViewById(R.id.iv_give_type);

            // Set once per holder, added to the paint's existing flags. It stays on the reused view
            // across binds.
            mOriginPrice.getPaint().setFlags(mOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // One listener instance serves every card; the card it acts on is identified only
            // through the view tag.
            itemView.setOnClickListener(mOnClickListener);

        }

        void setData(GoodsSimpleBean bean) {
            // The shared click listener reads this tag to find the bean, so it is set first on
            // every bind.
            itemView.setTag(bean);
            ImgLoader.display(mContext, bean.getThumb(), mThumb);
            ivGiveType.setImageResource(bean.isGiveFruit() ? R.mipmap.mall_ic_mall_goods_fruit : R.mipmap.ic_sun);
            mName.setText(bean.getName());
            mPirce.setText(StringUtil.contact(mMoneySymbol, bean.getPrice()));
            // Type 1 shows the original price with the strike-through and no sale count; any other
            // type shows the formatted count and clears the original price. Both fields are
            // written in either branch.
            if (bean.getType() == 1) {
                mSaleNum.setText(null);
                mOriginPrice.setText(bean.getOriginPrice());
            } else {
                mSaleNum.setText(String.format(mSaleString, bean.getSaleNum()));
                mOriginPrice.setText(null);
            }
            // The score must be a numeric string because Double.valueOf parses it; e.g. "0" or
            // "0.0" hides the badge while "5" shows it with the raw text.
            if (Double.valueOf(bean.getGiveScore()) > 0) {//积分大于0的则显示
                jifenzu.setVisibility(View.VISIBLE);
                jifen.setText(bean.getGiveScore());
            } else {
                jifenzu.setVisibility(View.GONE);
            }

            // Only the exact string "0" counts, so "0.00" or a null postage leaves the badge
            // hidden.
            if (null != bean.getPostage() && bean.getPostage().equals("0")) {//运费为0 则 包邮
                baoyou.setVisibility(View.VISIBLE);
            } else {
                baoyou.setVisibility(View.GONE);
            }
            // Hidden first so a recycled card shows the coupon label only when this bean enables
            // it.
            slCouponUseMaxValue.setVisibility(View.GONE);
            if (bean.couponUseEnable()) {
                slCouponUseMaxValue.setVisibility(View.VISIBLE);
                // The maximum coupon value goes through NumberUtil.numberDealPrice before it is
                // placed in the label.
                tvCouponUseMaxValue.setText(String.format("津贴抵%s元", NumberUtil.numberDealPrice(bean.couponUseMaxValue)));
            }
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!canClick()) {
                return;
            }
            // The tag always holds a GoodsSimpleBean here, because setData sets it before a bound
            // card can be tapped.
            GoodsSimpleBean bean = (GoodsSimpleBean) v.getTag();
            GoodsDetailActivity.forward(mContext, bean.getId(), false);
        }
    };
}
