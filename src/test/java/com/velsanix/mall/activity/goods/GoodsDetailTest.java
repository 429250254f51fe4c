/*
 * Exercises the goods detail screen and what it starts. The detail shows the served goods, and its
 * spec dialog either adds a chosen spec to the cart or opens checkout for a chosen count. A
 * refused new-buyer check only toasts, an exchange item hides the cart button, and the favourites
 * list shows collected goods with their price. Each detail test opens the screen through forward
 * with goods id 11 and waits for the name before touching anything.
 */
package com.velsanix.mall.activity.goods;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.mall.MallTestBase;
import com.velsanix.mall.R;
import com.velsanix.mall.activity.order.GoodsMakeOrderActivity;
import com.velsanix.mall.bean.ShoppingCartModuleBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsDetailTest extends MallTestBase {

    /**
     * Two specs. s1 (5斤, stock 8, 12.50) is shown as chosen first; s2 (10斤, stock 3, 22.00) comes
     * second. postage 0 and give_score 10 feed the postage and gift labels.
     */
    private static final String GOODS = "[{\"id\":\"11\",\"name\":\"赣南脐橙\",\"price\":\"12.50\",\"sale_nums\":\"30\","
            + "\"postage\":\"0\",\"give_set\":\"1\",\"give_score\":\"10\",\"shop\":{\"name\":\"果园店\"},"
            + "\"specs\":[{\"spec_id\":\"s1\",\"spec_name\":\"5斤\",\"spec_num\":\"8\",\"price\":\"12.50\",\"give_score\":\"10\"},"
            + "{\"spec_id\":\"s2\",\"spec_name\":\"10斤\",\"spec_num\":\"3\",\"price\":\"22.00\",\"give_score\":\"20\"}]}]";

    private GoodsDetailActivity open() {
        return open(GOODS);
    }

    private GoodsDetailActivity open(String goods) {
        serve("Buyer.getGoodsInfo", ok(goods));
        // forward starts the detail from caller(); the test captures that intent and launches it
        // itself.
        GoodsDetailActivity.forward(caller(), "11");
        Intent intent = nextStarted();
        GoodsDetailActivity a = launch(GoodsDetailActivity.class, intent);
        // The goods info loads asynchronously, so the name is awaited before callers read any
        // other field.
        assertTrue(await(() -> "赣南脐橙".equals(((TextView) a.findViewById(R.id.tv_goods_name)).getText().toString())));
        return a;
    }

    private static Dialog specDialog(GoodsDetailActivity a) {
        // Idling runs the pending fragment transaction so the dialog can be found by its tag.
        idle();
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("GoodsSpecBuyDialogFragment");
        assertNotNull(f);
        return f.getDialog();
    }

    @Test
    public void detailShowsTheGoodsAndAddsTheChosenSpecToTheCart() throws Exception {
        serve("Buyer.addShoppingCart", ok("[]"));
        GoodsDetailActivity a = open();
        // The recorded request's service field repeats the name it was filed under.
        assertEquals("Buyer.getGoodsInfo", Backend.lastRequest("Buyer.getGoodsInfo").service);
        assertEquals("11", Backend.formOf("Buyer.getGoodsInfo").get("goods_id"));
        assertEquals("果园店", ((TextView) a.findViewById(R.id.tv_shop_name)).getText().toString());
        // postage 0 shows the free-postage label, and give_score 10 appears in the gift label
        // below.
        assertEquals("包邮", ((TextView) a.findViewById(R.id.tv_postage)).getText().toString());
        assertEquals("赠送10阳光", ((TextView) a.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("已选：5斤", ((TextView) a.findViewById(R.id.tv_spec)).getText().toString());

        a.findViewById(R.id.btn_add_cart).performClick();
        Dialog d = specDialog(a);
        // Row 1 is s2. Choosing it switches the stock label to that spec's spec_num, 3.
        row((RecyclerView) d.findViewById(R.id.recyclerView), 1).performClick();
        assertEquals("库存3件", ((TextView) d.findViewById(R.id.goods_num)).getText().toString());
        d.findViewById(R.id.btn_add_shopping_cart).performClick();

        // Waits up to 5000 ms for the add request, since it is sent after the click returns.
        assertNotNull(Backend.awaitRequest("Buyer.addShoppingCart", 5000));
        Map<String, String> form = Backend.formOf("Buyer.addShoppingCart");
        assertEquals("11", form.get("goods_id"));
        assertEquals("s2", form.get("spec_id"));
        // nums is 1 because the count was never changed in the dialog.
        assertEquals("1", form.get("nums"));
    }

    @Test
    public void anExchangeItemCannotBeAddedToTheCart() {
        // Inserting is_exchange just before postage keeps the JSON valid and changes only that
        // flag.
        GoodsDetailActivity a = open(GOODS.replace("\"postage\"", "\"is_exchange\":\"1\",\"postage\""));
        a.findViewById(R.id.btn_add_cart).performClick();
        assertEquals(View.GONE, specDialog(a).findViewById(R.id.btn_add_shopping_cart).getVisibility());
    }

    @Test
    public void favouritesListTheCollectedGoodsWithTheirPrice() {
        // A price of 12 with no decimals is shown as ¥12.
        serve("Buyer.getGoodsCollect", ok("[{\"id\":\"11\",\"name\":\"赣南脐橙\",\"price\":\"12\",\"sale_nums\":\"30\"}]"));
        GoodsCollectActivity a = launch(GoodsCollectActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("¥12", ((TextView) row(list, 0).findViewById(R.id.tv_price)).getText().toString());
        // The first load sends p as 1.
        assertEquals("1", Backend.formOf("Buyer.getGoodsCollect").get("p"));
    }

    @Test
    public void buyingOpensTheCheckoutOfThatSpecAndCount() {
        serve("Buyer.getIsNew", ok("[{\"is_new\":\"0\"}]"));
        GoodsDetailActivity a = open();
        a.findViewById(R.id.btn_buy).performClick();
        Dialog d = specDialog(a);
        // One tap on the add button takes the count from 1 to 2, the goods_num checked below.
        d.findViewById(R.id.btn_add).performClick();
        d.findViewById(R.id.btn_buy).performClick();

        // The one-slot array carries the intent out of the lambda, because getNextStartedActivity
        // removes the intent it returns and cannot be called again for it.
        Intent[] started = new Intent[1];
        assertTrue(await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null));
        assertEquals(GoodsMakeOrderActivity.class.getName(), started[0].getComponent().getClassName());
        // The checkout gets TYPE 1 and one module named after the shop, holding spec s1 at count
        // 2.
        assertEquals("1", started[0].getStringExtra("TYPE"));
        ShoppingCartModuleBean module = ((List<ShoppingCartModuleBean>) started[0].getSerializableExtra("mallShoppingCartList")).get(0);
        assertEquals("果园店", module.getName());
        assertEquals("2", module.getList().get(0).getGoods_num());
        assertEquals("s1", module.getList().get(0).getBasket_specs_arr().getSpec_id());
        // The new-buyer check is sent with the goods id before the checkout opens.
        assertEquals("11", Backend.formOf("Buyer.getIsNew").get("goods_id"));
    }

    @Test
    public void aRefusedBuyerCheckShowsWhyAndOpensNothing() {
        serve("Buyer.getIsNew", failed(1001, "新人专享商品仅限新用户购买"));
        GoodsDetailActivity a = open();
        a.findViewById(R.id.btn_buy).performClick();
        specDialog(a).findViewById(R.id.btn_buy).performClick();

        assertTrue(await(() -> "新人专享商品仅限新用户购买".equals(ShadowToast.getTextOfLatestToast())));
        // Nothing was started, so buying stops at the refused check.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
