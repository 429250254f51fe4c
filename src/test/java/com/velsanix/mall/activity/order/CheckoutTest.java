/*
 * Covers the checkout built from cart modules. It loads the addresses, chooses the default one,
 * runs the postage check for it and shows the total; on submit it runs the new-buyer check and
 * creates the order before opening payment. A refused or failed postage check closes the loading
 * dialog and turns submit into a toast. A stock error from order creation shows a list dialog
 * whose confirm leaves the checkout. start serves addresses and the new-buyer answer and launches
 * the screen; open also serves postage and waits for the total.
 */
package com.velsanix.mall.activity.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velsanix.mall.MallTestBase;
import com.velsanix.mall.R;
import com.velsanix.mall.activity.pay.GoodsPayActivity;
import com.velsanix.mall.bean.BuyerAddressBean;
import com.velsanix.mall.bean.ShoppingCartModuleBean;
import com.velsanix.mall.widget.GoodsStockErrorListDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckoutTest extends MallTestBase {

    /**
     * One module for shop 果园店 with one line: goods 11, spec s1, two items at 12.50.
     */
    private static final String MODULES = "[{\"id\":\"5\",\"name\":\"果园店\",\"list\":[{\"id\":\"101\",\"goods_id\":\"11\",\"name\":\"赣南脐橙\","
            + "\"goods_num\":\"2\",\"give_set\":\"1\",\"basket_specs_arr\":{\"spec_id\":\"s1\",\"spec_name\":\"5斤\",\"price\":\"12.50\",\"give_score\":\"10\"}}]}]";

    /** The checkout of the cart's modules, as the cart opens it, with its postage shown. */
    private GoodsMakeOrderActivity2 open() {
        // Postage 6 with no allowance. Two items at 12.50 make 25.00, and adding 6 gives the 31.00
        // total awaited below.
        serve("Buyer.OrderBeforeCheck2", ok("[{\"postage\":[{\"postage\":\"6\",\"allowance\":\"0\"}],\"enable_allowance\":\"0\"}]"));
        GoodsMakeOrderActivity2 a = start();
        TextView total = a.findViewById(R.id.tv_total_amount);
        assertTrue(await(() -> "31.00".equals(total.getText().toString())));
        return a;
    }

    private GoodsMakeOrderActivity2 start() {
        // The second address, 李四, carries is_default 1, so the checkout must choose it over the
        // first.
        serve("Buyer.getBuyerAddress", ok("[{\"id\":\"3\",\"name\":\"张三\",\"phone\":\"13800000000\",\"province\":\"江西\",\"city\":\"赣州\",\"area\":\"章贡区\",\"address\":\"1号\",\"is_default\":0},"
                + "{\"id\":\"4\",\"name\":\"李四\",\"phone\":\"13900000000\",\"province\":\"江西\",\"city\":\"南昌\",\"area\":\"东湖区\",\"address\":\"2号\",\"is_default\":1}]"));
        serve("Buyer.getIsNew", ok("[{\"is_new\":\"0\"}]"));
        List<ShoppingCartModuleBean> modules = new Gson().fromJson(MODULES, new TypeToken<List<ShoppingCartModuleBean>>() {
        }.getType());
        // Type 2 is passed through here and comes back as the type field of the create request.
        GoodsMakeOrderActivity2.forward(caller(), modules, "2");
        return launch(GoodsMakeOrderActivity2.class, nextStarted());
    }

    @Test
    public void checkoutSendsTheModulesToTheDefaultAddressAndOpensPayment() {
        serve("Buyer.buyerCreateOrder2", ok("[{\"orderid\":\"900\"}]"));
        GoodsMakeOrderActivity2 a = open();
        assertEquals("李四", ((TextView) a.findViewById(R.id.name)).getText().toString());
        // The postage check is sent for the default address id 4.
        assertEquals("4", Backend.formOf("Buyer.OrderBeforeCheck2").get("address_id"));
        a.findViewById(R.id.tv_submit).performClick();

        Intent[] started = new Intent[1];
        assertTrue(await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null));
        assertEquals("11", Backend.formOf("Buyer.getIsNew").get("goods_id"));
        Map<String, String> form = Backend.formOf("Buyer.buyerCreateOrder2");
        assertEquals("4", form.get("address_id"));
        assertEquals("2", form.get("type"));
        // goods is a JSON array of modules, each an array of lines holding goods id, spec id and
        // count as strings.
        assertEquals("[[{\"goods_id\":\"11\",\"spec_id\":\"s1\",\"nums\":\"2\"}]]", form.get("goods"));
        assertEquals(GoodsPayActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("900", started[0].getStringExtra("id"));
        // Payment receives the same total, written as 31.0 rather than the displayed 31.00.
        assertEquals("31.0", started[0].getStringExtra("amount"));
    }

    @Test
    public void aRefusedPostageCheckShowsItsMessageOnSubmit() {
        // No successful postage answer is ever served in this case.
        serve("Buyer.OrderBeforeCheck2", failed(1, "不在配送范围"));
        GoodsMakeOrderActivity2 a = start();
        // the loading dialog closes once the refusal is in
        assertTrue(postageCheckedAndLoadingClosed(a));
        a.findViewById(R.id.tv_submit).performClick();

        assertTrue(await(() -> "不在配送范围".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal is toasted again on submit, and the checkout stays open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void anotherAddressRefusedByItsPostageCheckIsNotOrdered() throws Exception {
        GoodsMakeOrderActivity2 a = open();
        // The refusal is served only after the first check succeeded, so it answers the check made
        // for the newly picked address.
        serve("Buyer.OrderBeforeCheck2", failed(1, "不在配送范围"));
        a.findViewById(R.id.btn_address).performClick();
        Intent picked = new Intent().putExtra("mallBuyerAddress", new Gson().fromJson("{\"id\":\"3\",\"name\":\"张三\"}", BuyerAddressBean.class));
        // The picker's result is delivered by hand with only id 3 and a name, in the extra the
        // book returns.
        shadowOf(a).receiveResult(nextStarted(), Activity.RESULT_OK, picked);
        // Picking triggers a fresh postage check, now for address 3.
        assertTrue(await(() -> "3".equals(Backend.formOf("Buyer.OrderBeforeCheck2").get("address_id"))));
        assertTrue(postageCheckedAndLoadingClosed(a));
        Thread.sleep(600); // the screen drops a second click within 500 ms
        a.findViewById(R.id.tv_submit).performClick();

        assertTrue(await(() -> "不在配送范围".equals(ShadowToast.getTextOfLatestToast())));
        // No new-buyer request was ever sent, so the order never got past the refused check.
        assertEquals(null, Backend.lastRequest("Buyer.getIsNew"));
    }

    @Test
    public void aPostageCheckAnsweredWithAnHttpErrorClosesTheLoadingDialog() {
        // with no data for the check the stand-in answers HTTP 404
        assertTrue(postageCheckedAndLoadingClosed(start()));
    }

    /**
     * On each poll, idles the main looper 100 ms so delayed work such as the dialog dismissal can
     * run. It then reports true once a postage check was recorded and no fragment tagged dialog is
     * left.
     */
    private boolean postageCheckedAndLoadingClosed(GoodsMakeOrderActivity2 a) {
        return await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Backend.lastRequest("Buyer.OrderBeforeCheck2") != null
                    && a.getSupportFragmentManager().findFragmentByTag("dialog") == null;
        });
    }

    @Test
    public void aStockErrorListsTheGoodsAndClosingItLeavesTheCheckout() {
        // A raw reply rather than ok: ret 200, but with an inner code 10010 and an info list of
        // the goods that ran short.
        serve("Buyer.buyerCreateOrder2", "{\"ret\":200,\"msg\":\"\",\"data\":{\"code\":10010,\"msg\":\"库存不足\","
                + "\"info\":[{\"goods_name\":\"赣南脐橙\",\"goods_thumb\":\"\"}]}}");
        GoodsMakeOrderActivity2 a = open();
        a.findViewById(R.id.tv_submit).performClick();

        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof GoodsStockErrorListDialog));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("赣南脐橙", ((TextView) d.findViewById(R.id.tv_good_name)).getText().toString());
        d.findViewById(R.id.tv_confirm).performClick();
        // Idling lets the confirm's queued work run before the checkout is checked for finishing.
        idle();
        assertTrue(a.isFinishing());
    }
}
