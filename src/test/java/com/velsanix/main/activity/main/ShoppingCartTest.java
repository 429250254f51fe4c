/*
 * Tests the cart screen reached through RouteUtil.forwardShoppingCart, with a fixed two-shop cart
 * served before the page opens. Each test reads the page through the cart fragment's binding,
 * because ids such as tv_count also occur inside the rows. One test selects all and checks the
 * count and totals, then unselects the first shop and deletes what is left. The other selects only
 * the second shop, checks out, and checks the Buyer.getIsNew query and the order screen's extras.
 */
package com.velsanix.main.activity.main;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.main.adapter.MainShoppingCartAdapter;
import com.velsanix.main.databinding.MainFragmentMainShoppingCartBinding;
import com.velsanix.mall.MallTestBase;
import com.velsanix.mall.activity.order.GoodsMakeOrderActivity2;
import com.velsanix.mall.bean.ShoppingCartModuleBean;

import org.junit.Test;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShoppingCartTest extends MallTestBase {

    /**
     * Builds one cart line: num becomes goods_num, while price and give_score sit inside
     * basket_specs_arr, whose spec id is "s" followed by goodsId.
     */
    private static String goods(String id, String goodsId, String price, String num, String score) {
        return "{\"id\":\"" + id + "\",\"goods_id\":\"" + goodsId + "\",\"name\":\"商品" + goodsId + "\",\"goods_num\":\"" + num
                + "\",\"give_set\":\"1\",\"basket_specs_arr\":{\"spec_id\":\"s" + goodsId + "\",\"spec_name\":\"标准\",\"spec_num\":\"9\",\"price\":\""
                + price + "\",\"give_score\":\"" + score + "\"},\"specs\":[{\"spec_id\":\"s" + goodsId + "\",\"spec_name\":\"标准\"}]}";
    }

    private static final String CART = "[{\"list\":["
            + "{\"id\":\"5\",\"shop_id\":\"5\",\"name\":\"果园店\",\"source\":\"1\",\"list\":[" + goods("101", "11", "12.50", "2", "10") + "]},"
            + "{\"id\":\"6\",\"shop_id\":\"6\",\"name\":\"茶叶店\",\"source\":\"1\",\"list\":[" + goods("102", "12", "3.00", "1", "0") + "]}]}]";

    private ShoppingCartActivity open() {
        // The cart is served before routing so that the first load already sees CART.
        serve("Buyer.getShoppingCart", ok(CART));
        RouteUtil.forwardShoppingCart(app());
        Intent intent = nextStarted();
        assertEquals(ShoppingCartActivity.class.getName(), intent.getComponent().getClassName());
        ShoppingCartActivity a = launch(ShoppingCartActivity.class, intent);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        return a;
    }

    /** The cart page's own views (ids like tv_count also stand inside its rows). */
    private static MainFragmentMainShoppingCartBinding page(ShoppingCartActivity a) {
        // Takes the first fragment, so the cart fragment must be the first one the activity holds.
        return ((MainShoppingCartFragment) a.getSupportFragmentManager().getFragments().get(0)).bind;
    }

    @Test
    public void cartTotalsTheSelectedLinesAndDeletesOne() throws Exception {
        // The delete reply is served before the page opens, ahead of the tap that sends it.
        serve("Buyer.deleteShoppingCart", ok("[]"));
        MainFragmentMainShoppingCartBinding page = page(open());
        assertEquals("结算", page.tvCount.getText().toString());

        page.llIsSelectAll.performClick();
        // The count is the number of selected lines: both lines, so 2.
        assertEquals("结算(2)", page.tvCount.getText().toString());
        // Worked total: 12.50 × 2 + 3.00 × 1 = 28.00.
        assertEquals("合计：¥28.00", page.tvTotalAmount.getText().toString());
        // Score is 10 × 2 + 0 × 1 = 20.
        assertEquals("可获得：20阳光", page.tvTotalScore.getText().toString());

        // unselect the first shop, then delete what is left selected
        row(page.recyclerView, 0).findViewById(R.id.iv_is_select).performClick();
        assertEquals("合计：¥3.00", page.tvTotalAmount.getText().toString());
        assertEquals(View.GONE, page.tvTotalScore.getVisibility());
        page.tvManager.performClick();
        page.tvDelete.performClick();

        assertNotNull(Backend.awaitRequest("Buyer.deleteShoppingCart", 5000));
        // ids carries the cart line id 102, not goods id 12, and only the line still selected.
        assertEquals("102", Backend.formOf("Buyer.deleteShoppingCart").get("ids"));
    }

    @Test
    public void checkoutTakesOnlyTheSelectedGoodsOnceTheirCheckAnswers() {
        serve("Buyer.getIsNew", ok("[{\"is_new\":\"0\"}]"));
        MainFragmentMainShoppingCartBinding page = page(open());
        row(page.recyclerView, 1).findViewById(R.id.iv_is_select).performClick();
        page.tvCount.performClick();

        // A one-element array lets the lambda store the started intent for the checks that follow.
        Intent[] started = new Intent[1];
        assertTrue(await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null));
        // goods_id 12 shows that the check asked only about the selected goods.
        assertEquals("12", Backend.formOf("Buyer.getIsNew").get("goods_id"));
        assertEquals(GoodsMakeOrderActivity2.class.getName(), started[0].getComponent().getClassName());
        assertEquals("2", started[0].getStringExtra("TYPE"));
        // Only the selected shop travels to the order screen: one module, 茶叶店.
        List<ShoppingCartModuleBean> modules = (List<ShoppingCartModuleBean>) started[0].getSerializableExtra("mallShoppingCartList");
        assertEquals(1, modules.size());
        assertEquals("茶叶店", modules.get(0).getName());
        // the unselected goods stay in the cart the page shows
        assertEquals(1, ((MainShoppingCartAdapter) page.recyclerView.getAdapter()).getData().get(0).getList().size());
    }
}
