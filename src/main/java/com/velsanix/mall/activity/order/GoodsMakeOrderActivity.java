/*
 * Adds a static entry point that wraps one goods and its spec in the same cart-shaped list the
 * checkout takes, then starts this subclass with it.
 */
package com.velsanix.mall.activity.order;

import android.content.Context;
import android.content.Intent;

import com.velsanix.mall.bean.GoodsChooseSpecBean;
import com.velsanix.mall.bean.ShoppingCartGoodsBean;
import com.velsanix.mall.bean.ShoppingCartModuleBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Checkout of a single goods bought from its detail page: the checkout screen with one module
 * holding that goods, ordered as type "1".
 */
public class GoodsMakeOrderActivity extends GoodsMakeOrderActivity2 {

    /**
     * Builds one module named after the shop, holding one goods line with the chosen spec and the
     * count as a string, e.g. count 3 → goods_num "3". The goods postage becomes the module's
     * total postage. The ArrayList and the beans are Serializable, so the whole list fits in one
     * intent extra.
     */
    public static void forward(Context context, String shopName, String goodsId, String goodsName,
                               GoodsChooseSpecBean spec, int count, String postage, String liveUid) {
        ShoppingCartGoodsBean goods = new ShoppingCartGoodsBean();
        goods.setGoods_id(goodsId);
        goods.setName(goodsName);
        goods.setBasket_specs_arr(spec);
        goods.setGoods_num(String.valueOf(count));
        ShoppingCartModuleBean module = new ShoppingCartModuleBean();
        module.setName(shopName);
        module.getList().add(goods);
        module.getTotal().setTotal_postage(postage);
        List<ShoppingCartModuleBean> list = new ArrayList<>();
        list.add(module);
        Intent intent = new Intent(context, GoodsMakeOrderActivity.class);
        intent.putExtra("mallShoppingCartList", (Serializable) list);
        intent.putExtra("TYPE", "1");
        intent.putExtra("liveUid", liveUid);
        context.startActivity(intent);
    }
}
