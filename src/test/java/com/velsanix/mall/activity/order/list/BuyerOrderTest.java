/*
 * Opens the buyer order list on its second tab and checks that this tab requests its own order
 * type. It also checks that an order row shows the shop, the paid amount and the wait-pay actions.
 * It then checks that cancelling through the confirm dialog posts Buyer.buyerCancelOrder with that
 * order's id. Both services are stubbed before the activity starts, and the row is reached through
 * the pager's currently selected page.
 */
package com.velsanix.mall.activity.order.list;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsanix.common.listfragment.ComListFragment;
import com.velsanix.mall.MallTestBase;
import com.velsanix.mall.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class BuyerOrderTest extends MallTestBase {

    /**
     * One order with status "0", which the test expects to show the wait-pay action bar. Its
     * actual_amount of 31.00 is the amount the row must show.
     */
    private static final String ORDERS = "[{\"id\":\"900\",\"shop_name\":\"果园店\",\"status\":\"0\",\"status_name\":\"待付款\",\"delivery_type\":\"1\","
            + "\"total\":\"31.00\",\"total_allowance\":\"0\",\"actual_amount\":\"31.00\",\"generation_time_stamp\":\"0\","
            + "\"goods_list\":[{\"goods_id\":\"11\",\"goods_name\":\"赣南脐橙\",\"spec_name\":\"5斤\",\"nums\":\"2\",\"price\":\"12.50\"}]}]";

    @Test
    public void orderListShowsTheTabsAndCancelsAnOrder() throws Exception {
        serve("Buyer.getGoodsOrderList", ok(ORDERS));
        serve("Buyer.buyerCancelOrder", ok("[]"));
        // Index 1 selects the second tab: the list has six tabs, tab 1 is 待付款, and its list
        // request must carry type wait_payment.
        BuyerOrderActivity.forward(caller(), 1);
        BuyerOrderActivity a = launch(BuyerOrderActivity.class, nextStarted());
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(6, tabs.getTabCount());
        assertEquals("待付款", tabs.getTabAt(1).getText().toString());
        // the tab opened (待付款) loads its own orders
        assertTrue(await(() -> Backend.requests().stream().anyMatch(r -> "Buyer.getGoodsOrderList".equals(r.service)
                && "wait_payment".equals(r.form.get("type")))));

        // A one-element array lets the lambda passed to await store the list it found, because a
        // captured local variable must stay effectively final.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(await(() -> (list[0] = visibleList(a)) != null));
        View order = row(list[0], 0);
        assertEquals("果园店", ((TextView) order.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("¥31.00", ((TextView) order.findViewById(R.id.tv_actual_amount)).getText().toString());
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_wait_pay).getVisibility());

        // Cancel only opens a confirm dialog. The request is sent after the dialog's confirm
        // button is clicked, and the test then waits up to 5000 ms for it.
        order.findViewById(R.id.tv_cancel_1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_confirm).performClick();
        assertNotNull(Backend.awaitRequest("Buyer.buyerCancelOrder", 5000));
        assertEquals("900", Backend.formOf("Buyer.buyerCancelOrder").get("orderid"));
    }

    /** The list of the selected tab, once it has rows. */
    private static RecyclerView visibleList(BuyerOrderActivity a) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        // Gets the fragment for the selected position from the pager's adapter; the cast requires
        // every page to be a ComListFragment.
        ComListFragment page = (ComListFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        // Before the fragment has a view its list is not usable, so null is returned and await
        // keeps polling.
        RecyclerView list = page.getView() == null ? null : page.getRecyclerView();
        // An empty adapter also yields null, so the caller waits until an order is bound, not
        // merely until the list exists.
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
    }
}
