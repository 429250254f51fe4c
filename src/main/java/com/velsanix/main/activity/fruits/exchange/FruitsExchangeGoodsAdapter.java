/*
 * Renders each FruitUiBean with one item layout, showing either its banner section or its goods
 * section by type. Banner rows get a new FruitsExchangeBannerAdapter, indicator styling, and a
 * click handler that turns the tapped slide into a BannerUIBean for BannerClickHelper. Goods rows
 * fill name, spec, price and images, and open GoodsExchangeActivity with the item id. The
 * constructor's context is used for image loading and navigation.
 */
package com.velsanix.main.activity.fruits.exchange;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.BannerUIBean;
import com.velsanix.main.utils.BannerClickHelper;
import com.velsanix.mall.activity.goods.GoodsExchangeActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

public class FruitsExchangeGoodsAdapter extends BaseQuickAdapter<FruitUiBean, BaseViewHolder> {
    private Context mContext;
    private FruitsExchangeBannerAdapter adapter;

    /**
     * If any banner row is bound, the context must implement LifecycleOwner, because convert casts
     * it for addBannerLifecycleObserver; FruitsExchangeFragment passes its activity.
     */
    public FruitsExchangeGoodsAdapter(Context context) {
        super(R.layout.main_item_rv_ui_for_fruits_exchange);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FruitUiBean item) {
        View bannerView = helper.getView(R.id.main_item_rv_banner_for_fruits_exchange);
        View goodsView = helper.getView(R.id.main_item_rv_goods_for_fruits_exchange);

        // One layout serves both types, so each bind sets the visibility of both sections, and a
        // recycled holder that last showed the other type has that section hidden again. type must
        // be non-null; a value matching neither constant leaves visibility as it was.
        if (item.type.equals(FruitUiBean.TYPE_BANNER)) {
            bannerView.setVisibility(View.VISIBLE);
            goodsView.setVisibility(View.GONE);
        } else if (item.type.equals(FruitUiBean.TYPE_GOODS)) {
            bannerView.setVisibility(View.GONE);
            goodsView.setVisibility(View.VISIBLE);
        }


        if (item.type.equals(FruitUiBean.TYPE_BANNER)) {
            Banner banner = helper.getView(R.id.banner);
            // A new banner adapter is built on every bind, over the row's own bannerList.
            adapter = new FruitsExchangeBannerAdapter(mContext, item.bannerList);
            banner.setAdapter(adapter);
            // Ties the Banner to the owner's lifecycle.
            banner.addBannerLifecycleObserver((LifecycleOwner) mContext);
            banner.setIndicator(new RectangleIndicator(mContext));
            banner.setIndicatorSelectedColor(Color.parseColor("#CCFFFFFF"));
            banner.setIndicatorMargins(new IndicatorConfig.Margins(DpUtil.dp2px(4)));
            banner.setIndicatorNormalColor(Color.parseColor("#78FFFFFF"));
            banner.setIndicatorRadius(DpUtil.dp2px(2));
            banner.setIndicatorHeight(DpUtil.dp2px(4));
            // Indicator dots are 4dp wide normally and 22dp when selected, 4dp high, with 2dp
            // corners and 4dp margins. The selected colour (alpha CC) is more opaque than the
            // normal one (alpha 78).
            banner.setIndicatorWidth(DpUtil.dp2px(4), DpUtil.dp2px(22));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The position is checked against the row's list first, so a null list or an
                    // out-of-range index does nothing.
                    if (item.bannerList == null || position < 0 || position >= item.bannerList.size()) {
                        return;
                    }
                    FruitUiBean.Banner bean = item.bannerList.get(position);
                    // Slide fields are copied into the BannerUIBean shape that BannerClickHelper
                    // reads: picture, URL, jump type and related id.
                    BannerUIBean ui = new BannerUIBean();
                    ui.slidePic = bean.bannerPictureUrl;
                    ui.slideUrl = bean.bannerUrl;
                    ui.jumpType = bean.bannerType;
                    ui.relateId = bean.bannerRelateId;
                    BannerClickHelper.getInstance().OnJump(mContext, ui);
                }
            });

        } else if (item.type.equals(FruitUiBean.TYPE_GOODS)) {

            View rootView = helper.getView(R.id.rootView);
            View tag = helper.getView(R.id.view_first);
            View fl_recommend = helper.getView(R.id.fl_recommend);
            ImageView iv_goods = helper.getView(R.id.iv_goods);
            LinearLayout ll_recomd_pic = helper.getView(R.id.ll_recomd_pic);
            ImageView iv_goods_recom = helper.getView(R.id.iv_goods_recom);
            ImageView iv_recomd_pic_1 = helper.getView(R.id.iv_recomd_pic_1);
            ImageView iv_recomd_pic_2 = helper.getView(R.id.iv_recomd_pic_2);
            ImageView iv_recomd_pic_3 = helper.getView(R.id.iv_recomd_pic_3);
            LinearLayout ll_price = helper.getView(R.id.ll_price);
            TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
            TextView tv_goods_spec = helper.getView(R.id.tv_goods_spec);
            TextView tv_price = helper.getView(R.id.tv_price);

            tv_goods_name.setText(item.goodsName);
            tv_goods_spec.setText(item.goodsSpec);
            // The price is formatted into the label; a goodsPrice of "1000" gives "1000果实兑换".
            tv_price.setText(String.format("%s果实兑换", item.goodsPrice));


            // isHead alone decides whether the leading tag view shows.
            if (item.isHead) {
                tag.setVisibility(View.VISIBLE);
            } else {
                tag.setVisibility(View.GONE);
            }
            // Only the exact string "1" selects the recommend card; any other value, including
            // null, gives the plain card with its price row.
            if ("1".equals(item.isRecommend)) {
                fl_recommend.setVisibility(View.VISIBLE);
                iv_goods.setVisibility(View.GONE);
                iv_goods_recom.setVisibility(View.VISIBLE);
                ll_recomd_pic.setVisibility(View.VISIBLE);
                ll_price.setVisibility(View.GONE);

                ImgLoader.display(mContext, item.goodsThumb, iv_goods_recom);
                // Only the first three pictures are used. Slots beyond the list's size are left
                // empty.
                iv_recomd_pic_1.setImageDrawable(null);
                iv_recomd_pic_2.setImageDrawable(null);
                iv_recomd_pic_3.setImageDrawable(null);
                // Clearing all three slots beforehand matters because holders are recycled:
                // otherwise a row with fewer pictures would keep images from a previously bound
                // row. A null list leaves all three slots empty.
                if (item.goodsRecommendPic != null) {
                    if (item.goodsRecommendPic.size() > 0)
                        ImgLoader.display(mContext, item.goodsRecommendPic.get(0), iv_recomd_pic_1);
                    if (item.goodsRecommendPic.size() > 1)
                        ImgLoader.display(mContext, item.goodsRecommendPic.get(1), iv_recomd_pic_2);
                    if (item.goodsRecommendPic.size() > 2)
                        ImgLoader.display(mContext, item.goodsRecommendPic.get(2), iv_recomd_pic_3);
                }

            } else {
                fl_recommend.setVisibility(View.GONE);
                iv_goods.setVisibility(View.VISIBLE);
                iv_goods_recom.setVisibility(View.GONE);
                ll_recomd_pic.setVisibility(View.GONE);
                ll_price.setVisibility(View.VISIBLE);

                // The plain card shows goodsThumb in iv_goods, where the recommend card shows it
                // in iv_goods_recom.
                ImgLoader.display(mContext, item.goodsThumb, iv_goods);
            }

            // The listener is replaced on every bind, so a tap always carries the currently bound
            // item's id.
            rootView.setOnClickListener(v ->
                    GoodsExchangeActivity.forward(mContext, item.id)
            );
        }


    }

}
