/*
 * Reuses the goods detail screen for exchange items. forward opens it with liveUid "0" and a shop
 * flag. init sets the title and hides the shop and coupon controls. forwardMakeOrder passes the
 * checked spec to the order screen.
 */
package com.velsanix.mall.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Space;

import com.velsanix.mall.R;
import com.velsanix.mall.activity.order.GoodsMakeOrderActivity;
import com.velsanix.mall.bean.GoodsChooseSpecBean;

public class GoodsExchangeActivity extends GoodsDetailActivity {
    /**
     * The one-argument form marks the goods as not coming from a shop.
     */
    public static void forward(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsExchangeActivity.class);
        intent.putExtra("mallGoodsId", goodsId);
        intent.putExtra("mallGoodsFromShop", false);
        intent.putExtra("liveUid", "0");
        context.startActivity(intent);
    }

    public static void forward(Context context, String goodsId, Boolean isShop) {
        Intent intent = new Intent(context, GoodsExchangeActivity.class);
        intent.putExtra("mallGoodsId", goodsId);
        intent.putExtra("mallGoodsFromShop", isShop);
        intent.putExtra("liveUid", "0");
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mall_activity_goods_detail;
    }

    @Override
    protected void init() {
        // The parent setup runs first, so the visibility changes below are applied after it.
        super.init();
        setTitle("兑换详情");
        Space space = (Space) findViewById(R.id.space_action);
        llShop.setVisibility(View.GONE);
        btnShop.setVisibility(View.GONE);
        btnCoupon.setVisibility(View.GONE);
        // The spacer is shown while the shop row and the shop and coupon buttons are hidden.
        space.setVisibility(View.VISIBLE);
    }

    @Override
    public void forwardMakeOrder(int type) {
        // Without any specs the call does nothing and shows no message.
        if (mSpecList == null || mSpecList.size() == 0) {
            return;
        }
        GoodsChooseSpecBean mGoodsChooseSpecBean = null;
        // The first checked spec is used. If none is checked, the method returns without opening
        // the order screen.
        for (GoodsChooseSpecBean specBean : mSpecList) {
            if (specBean.isChecked()) {
                mGoodsChooseSpecBean = specBean;
                break;
            }
        }
        if (mGoodsChooseSpecBean == null) {
            return;
        }
        // The shop and goods names are read from the text currently displayed in their views.
        String shopName = mShopName.getText().toString();
        String goodsName = mGoodsName.getText().toString();
        GoodsMakeOrderActivity.forward(mContext, shopName, mGoodsId, goodsName, mGoodsChooseSpecBean, type, mPostageVal, mLiveUid);
    }
}
