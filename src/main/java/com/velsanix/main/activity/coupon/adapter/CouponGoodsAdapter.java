/*
 * Multi-type adapter for the allowance home page, built to work inside a staggered grid. The
 * header and empty rows span the full width, and goods cards take one column. The header shows the
 * cached balance and has two buttons: one opens the rule web page, and the other posts couponList
 * to the shared CouponViewModel so observers switch to the detail list. Tapping a goods card opens
 * its detail screen by id.
 */
package com.velsanix.main.activity.coupon.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.coupon.CouponViewModel;
import com.velsanix.main.activity.coupon.bean.CouponGoodsUIBean;
import com.velsanix.mall.activity.goods.GoodsDetailActivity;

import java.util.List;

public class CouponGoodsAdapter extends BaseMultiItemQuickAdapter<CouponGoodsUIBean, BaseViewHolder> {

    private Context mContext;
    private CouponViewModel viewModel;

    public CouponGoodsAdapter(Context context, CouponViewModel viewModel, List<CouponGoodsUIBean> data) {
        super(data);
        mContext = context;
        this.viewModel = viewModel;
        // 1: 头部, 2: 商品, 3: 空页面
        addItemType(CouponGoodsUIBean.ITEM_TYPE_HEAD, R.layout.main_item_rv_coupon_head);
        addItemType(CouponGoodsUIBean.ITEM_TYPE_NORMAL, R.layout.main_item_rv_coupon_goods);
        addItemType(CouponGoodsUIBean.ITEM_TYPE_EMPTY, R.layout.main_item_rv_coupon_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsUIBean item) {
        int type = item.getItemType();
        // Keeps the holder out of the recycle pool, so a holder bound here is not handed over to
        // another item.
        helper.setIsRecyclable(false);

        if (type == CouponGoodsUIBean.ITEM_TYPE_HEAD) {
            convertHead(helper, item);
        } else if (type == CouponGoodsUIBean.ITEM_TYPE_NORMAL) {
            convertNormal(helper, item);
        } else if (type == CouponGoodsUIBean.ITEM_TYPE_EMPTY) {
            convertEmpty(helper, item);
        }

    }

    private void convertHead(BaseViewHolder helper, CouponGoodsUIBean item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // The full-span flag is set only when the layout manager is a StaggeredGridLayoutManager;
        // other layout managers leave the params untouched.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }

        TextView tvBalance = (TextView) helper.getView(R.id.tv_balance);
        // The font is loaded from the asset file on every header bind.
        tvBalance.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "D-DINExp-Bold.ttf"));
        // Shows the value cached by CouponViewModel.getUserCenter at the moment of binding.
        tvBalance.setText(CommonAppConfig.getInstance().getCouponAmount());

        // Opens the rule page in a nav-bar web view built from the product host.
        RxBinding.bindClick5(helper.getView(R.id.sl_rule), (blocked) -> {
            RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost() + "/portal/page/index?id=59");
        });

        RxBinding.bindClick5(helper.getView(R.id.sl_detail), (blocked) -> {
            // Switches pages through the ViewModel instead of starting a screen; whoever observes
            // nextPageTag performs the switch.
            viewModel.nextPageTag.postValue(CouponViewModel.couponList);
        });

    }

    private void convertEmpty(BaseViewHolder helper, CouponGoodsUIBean item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    private void convertNormal(BaseViewHolder helper, CouponGoodsUIBean item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Goods cards are explicitly set not to span, so each takes a single grid column.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(false);
        }

        View rootView = helper.getView(R.id.rootView);
        ImageView ivThumb = (ImageView) helper.getView(R.id.iv_thumb);
        TextView tvGoodsName = (TextView) helper.getView(R.id.tv_goods_name);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        TextView tvPriceOld = (TextView) helper.getView(R.id.tv_price_old);
        TextView tvSaleNum = (TextView) helper.getView(R.id.tv_sale_num);

        View slCouponUseMaxValue = helper.getView(R.id.sl_coupon_use_max_value);
        TextView tvCouponUseMaxValue = (TextView) helper.getView(R.id.tv_coupon_use_max_value);


        Glide.with(mContext).load(item.imgUrl).into(ivThumb);
        tvGoodsName.setText(item.goodsName);

        try{
            // The formatted price is split at the dot into a large integer part and a small
            // decimal part; for example "12.50" renders as a small "¥", a large "12." and a small
            // "50". If there is no dot, index [1] throws, and the catch shows the raw price
            // instead.
            String priceStr = NumberUtil.numberDealPrice(item.price);
            String updatedPrice = "<font><small>¥</small></font><font><big>" +
                    priceStr.split("\\.")[0] + ".</big></font>" +
                    "<font><small>" + priceStr.split("\\.")[1] + "</small></font>";
            tvPrice.setText(Html.fromHtml(updatedPrice));
        }catch (Exception e){
            tvPrice.setText(item.price);
            XMLog.e("xxx", e.getMessage());
        }


        // Both optional views are hidden first and shown again only when the item qualifies, so
        // every bind starts from the same state.
        tvPriceOld.setVisibility(View.GONE);
        slCouponUseMaxValue.setVisibility(View.GONE);

        if (item.isOldPriceShow()) {
            tvPriceOld.setVisibility(View.VISIBLE);
            tvPriceOld.setText(String.format("%s%s", mContext.getResources().getString(R.string.money_symbol),
                    item.oldPrice));
            // setFlags replaces all the paint flags, leaving only strike-through and anti-alias.
            tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        tvSaleNum.setText(String.format("已售%s件", NumberUtil.numberDealInt(item.saleNumber)));

        // Enabled only when the ViewModel found allowanceAmount above zero; the cap is shown after
        // numberDealPrice formatting.
        if (item.couponUseEnable){
            slCouponUseMaxValue.setVisibility(View.VISIBLE);
            tvCouponUseMaxValue.setText(String.format("津贴抵%s元", NumberUtil.numberDealPrice(item.couponUseMaxValue)));
        }

        // A new listener is attached on each bind and opens the goods detail screen with this
        // item's id.
        rootView.setOnClickListener(v -> {
            GoodsDetailActivity.forward(mContext, item.id);
        });

    }
}
