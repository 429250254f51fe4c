/*
 * Fills product cards in a goods list: thumbnail, reward icon, name with an optional new-user
 * prefix, split price, sales count, points, free-postage tag, coupon cap and a click that opens
 * the goods detail screen. RefreshAdapter supplies mInflater, mList and mContext.
 * onCreateViewHolder inflates the same card layout for every view type, and onBindViewHolder hands
 * the bean at that position to Vh.setData. Holders are recycled, so setData sets each toggled
 * view's visibility on every bind, clearing whatever the previous item left.
 */
package com.velsanix.mall.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.mall.R;
import com.velsanix.mall.activity.goods.GoodsDetailActivity;
import com.velsanix.mall.bean.GoodsSimpleBean;

public class ShopHomePlatAdapter extends RefreshAdapter<GoodsSimpleBean> {

    public ShopHomePlatAdapter(Context context, boolean isGrid) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.common_item_rv_common_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position));
    }

    /**
     * Looks up all card views once when created; setData then rebinds them for each item scrolled
     * in.
     */
    public class Vh extends RecyclerView.ViewHolder {
        View rootView;
        ImageView iv_thumb;//商品大图
        TextView tv_new_tag;//新品标记
        TextView tv_good_name;//商品名称
        TextView tv_price;//商品价格
        TextView tv_sale_num;//销量
        TextView tv_postage_free;//是否包邮
        TextView jifen;//提示用户购买本商品可得积分数字
        LinearLayout jifenzu;//提示用户,购买本商品可得积分数字
        View slCouponUseMaxValue;
        TextView tvCouponUseMaxValue;
        ImageView ivGiveType;

        public Vh(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            iv_thumb = itemView.findViewById(R.id.iv_thumb);
            tv_new_tag = itemView.findViewById(R.id.tv_new_tag);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_sale_num = itemView.findViewById(R.id.tv_sale_num);
            tv_postage_free = itemView.findViewById(R.id.tv_postage_free);
            jifen = itemView.findViewById(R.id.jifen);
            jifenzu = itemView.findViewById(R.id.jifenzu);
            slCouponUseMaxValue = itemView.findViewById(R.id.sl_coupon_use_max_value);
            tvCouponUseMaxValue = itemView.findViewById(R.id.tv_coupon_use_max_value);
            ivGiveType = itemView.findViewById(R.id.iv_give_type);
        }

        void setData(GoodsSimpleBean bean) {
            ImgLoader.display(mContext, bean.getThumb(), iv_thumb);
            ivGiveType.setImageResource(bean.isGiveFruit() ? R.mipmap.mall_ic_mall_goods_fruit : R.mipmap.ic_sun);
            // news and leng work together: leng is how many leading characters of the title
            // getSizeSpan shrinks, so it must equal the prefix length.
            String news = "";
            int leng = 0;
            // The null and empty check runs before equals, and only the exact string "1" marks a
            // new-user item.
            if (!TextUtils.isEmpty(bean.getIs_new()) && bean.getIs_new().equals("1")) {
                tv_new_tag.setVisibility(View.VISIBLE);
                news = "  新人专享   ";
                // The prefix is two spaces, four characters and three spaces, so nine characters
                // get the small size and the name after them keeps the layout's size.
                leng = 9;
            } else {
                tv_new_tag.setVisibility(View.GONE);
            }

            news += (bean.getName());
            tv_good_name.setText(getSizeSpan(news, leng));
            // A price without a '.' shows only the small "¥" and the big whole part: "12.50" shows
            // a small "¥", a big "12." and a small "50".
            String[] priceParts = bean.getPrice().split("\\.");
            // With "12" split gives one part, so no dot is added and the trailing small part is an
            // empty string.
            boolean hasDecimals = priceParts.length > 1;
            tv_price.setText(Html.fromHtml("<font><small>¥</small></font><font><big>" + priceParts[0] + (hasDecimals ? "." : "") + "</big></font><font><small>" + (hasDecimals ? priceParts[1] : "") + "</small></font>"));

            tv_sale_num.setText(String.format("已售%s件", NumberUtil.numberDealInt(bean.getSaleNum())));
            // The box shows only when the score converts to a number above zero; the raw string is
            // then displayed as it is.
            if (NumberUtil.toDouble(bean.getGiveScore()) > 0){
                jifenzu.setVisibility(View.VISIBLE);
                jifen.setText(bean.getGiveScore());
            }else{
                jifenzu.setVisibility(View.GONE);
            }
            // A postage value of exactly "0" shows the free-postage tag; null or any other value
            // hides it.
            if (bean.getPostage() != null && bean.getPostage().equals("0")) {
                tv_postage_free.setVisibility(View.VISIBLE);
            } else {
                tv_postage_free.setVisibility(View.GONE);
            }
            // Hiding first, then showing only when coupons are enabled, resets a recycled holder
            // that last showed a coupon item.
            slCouponUseMaxValue.setVisibility(View.GONE);
            if (bean.couponUseEnable()) {
                slCouponUseMaxValue.setVisibility(View.VISIBLE);
                tvCouponUseMaxValue.setText(String.format("津贴抵%s元", NumberUtil.numberDealPrice(bean.couponUseMaxValue)));
            }



            // The listener is replaced on every bind and holds this bean, so a click opens the
            // item currently shown, not an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsDetailActivity.forward(mContext, bean.getId(), false);
                }
            });
        }

        /**
         * Applies a 10dp size to characters 0 to size, end excluded; with size 0 the span covers
         * nothing and the whole text keeps its layout size.
         */
        private SpannableString getSizeSpan(String news, int size) {
            SpannableString ss = new SpannableString(news);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(10, true);//第一个参数是字体大小，第二个参数表示单位是否为dip

            ss.setSpan(ass, 0, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//参数依次为span对象、起始位置、结束位置
            return ss;
        }
    }
}
