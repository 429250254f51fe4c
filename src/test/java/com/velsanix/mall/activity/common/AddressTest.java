/*
 * Covers the buyer address book in three roles. It picks a new address for an order, returns a
 * picked address to its caller, and adds and edits addresses when opened as a manager. Two shared
 * addresses are used: 张三 (id 3) is the default and 李四 (id 4) is not. Picking always taps row 1, so
 * the picked id is 4, and requests are checked through the forms the backend recorded.
 */
package com.velsanix.mall.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.mall.MallTestBase;
import com.velsanix.mall.R;
import com.velsanix.mall.bean.BuyerAddressBean;
import com.velsanix.mall.databinding.MallActivityOrderAddressModifyBinding;

import org.junit.Test;

import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends MallTestBase {

    /**
     * Ids 3 and 4. Here is_default is a JSON number, unlike the string fields around it.
     */
    private static final String ADDRESSES = "[{\"id\":\"3\",\"name\":\"张三\",\"phone\":\"13800000000\",\"province\":\"江西\",\"city\":\"赣州\",\"area\":\"章贡区\",\"address\":\"1号\",\"is_default\":1},"
            + "{\"id\":\"4\",\"name\":\"李四\",\"phone\":\"13900000000\",\"province\":\"江西\",\"city\":\"南昌\",\"area\":\"东湖区\",\"address\":\"2号\",\"is_default\":0}]";

    /** Taps an address of the book (row 1 = 李四). */
    private static BuyerAddressManageActivity pickSecond(Intent intent) {
        // The intent comes from the caller, so one helper serves both the order flow and the plain
        // picker.
        BuyerAddressManageActivity book = launch(BuyerAddressManageActivity.class, intent);
        // row waits until the list has at least two items and lays it out, so row 1 has a view to
        // tap.
        row((RecyclerView) book.findViewById(R.id.recyclerView), 1).performClick();
        return book;
    }

    @Test
    public void addressChangeSendsTheNewAddressOfTheOrder() {
        // The order sits under order_info. Its buyer 张三 is what the screen must show before any
        // change.
        serve("Buyer.getGoodsOrderInfo", ok("[{\"order_info\":{\"id\":\"900\",\"username\":\"张三\",\"phone\":\"13800000000\","
                + "\"address_format\":\"江西赣州章贡区1号\",\"goods_list\":[{\"goods_id\":\"11\",\"goods_name\":\"赣南脐橙\",\"nums\":\"2\"}]}}]"));
        serve("Buyer.getBuyerAddress", ok(ADDRESSES));
        serve("Buyer.UpdateOrderAddress", ok("[]"));
        // The screen is reached through its router path with orderId 900, which must reach the
        // info request as orderid.
        ARouter.getInstance().build(RouteUtil.PATH_MODIFY_ORDER_ADDRESS).withString("orderId", "900").navigation();
        OrderAddressModifyActivity a = launch(OrderAddressModifyActivity.class, nextStarted());
        MallActivityOrderAddressModifyBinding bind = a.bind;
        assertTrue(await(() -> "张三".equals(bind.tvName.getText().toString())));
        assertEquals("900", Backend.formOf("Buyer.getGoodsOrderInfo").get("orderid"));

        bind.btnEditAddress.performClick();
        Intent book = nextStarted();
        assertEquals(BuyerAddressManageActivity.class.getName(), book.getComponent().getClassName());
        // No result is delivered by hand here, yet the order screen must switch to 李四 once the
        // book's row is tapped.
        pickSecond(book);
        assertTrue(await(() -> "李四".equals(bind.tvName.getText().toString())));
        // The address line joins province, city, area and street with single spaces, giving 江西 南昌
        // 东湖区 2号.
        assertEquals("江西 南昌 东湖区 2号", bind.tvAddress.getText().toString());

        bind.btnAddressCommit.performClick();
        assertTrue(await(() -> Backend.lastRequest("Buyer.UpdateOrderAddress") != null));
        Map<String, String> form = Backend.formOf("Buyer.UpdateOrderAddress");
        assertEquals("900", form.get("order_id"));
        // The commit sends order 900 with the picked address id 4, not the original one.
        assertEquals("4", form.get("address_id"));
    }

    @Test
    public void theAddressBookReturnsThePickedAddress() {
        serve("Buyer.getBuyerAddress", ok(ADDRESSES));
        // With the mallBuyerAddress flag the book acts as a picker and finishes with a result when
        // a row is tapped.
        Intent intent = new Intent(caller(), BuyerAddressManageActivity.class).putExtra("mallBuyerAddress", true);
        BuyerAddressManageActivity book = pickSecond(intent);

        // No await: the tap finishes the book before the click returns.
        assertTrue(book.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        Intent result = shadowOf(book).getResultIntent();
        // The result carries the pick in several forms: the whole bean under the same key as the
        // request flag, plus its id and phone as strings.
        assertEquals("4", ((BuyerAddressBean) result.getSerializableExtra("mallBuyerAddress")).getId());
        assertEquals("4", result.getStringExtra("address_id"));
        assertEquals("13900000000", result.getStringExtra("mobile"));
    }

    @Test
    public void fromAnEmptyBookTheBuyerAddsAnAddressAndEditsIt() {
        // An empty address list makes the book show its empty view, which is checked before
        // adding.
        serve("Buyer.getBuyerAddress", ok("[]"));
        serve("Buyer.buyerAddAddress", ok("[]"));
        serve("Buyer.buyerModifyAddress", ok("[]"));
        // With isChose false the book acts as a manager, so tapping a row later opens it for
        // editing instead of returning it.
        ARouter.getInstance().build(RouteUtil.PATH_MODIFY_RECEIVE_ADDRESS).withBoolean("isChose", false).navigation();
        BuyerAddressManageActivity book = launch(BuyerAddressManageActivity.class, nextStarted());
        assertTrue(await(() -> book.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE));

        book.findViewById(R.id.btn_add).performClick();
        // The six fields and their values are paired by index.
        int[] fields = {R.id.et_name, R.id.et_phone, R.id.et_province, R.id.et_city, R.id.et_area, R.id.et_address};
        String[] values = {"王五", "13700000000", "江西", "赣州", "章贡区", "3号"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) book.findViewById(fields[i])).setText(values[i]);
        }
        ((CheckBox) book.findViewById(R.id.cb_default)).setChecked(true);
        // The list is served again with the new address, id 5, before saving, so the refresh after
        // the save shows exactly one row.
        serve("Buyer.getBuyerAddress", ok("[{\"id\":\"5\",\"name\":\"王五\",\"phone\":\"13700000000\",\"province\":\"江西\",\"city\":\"赣州\","
                + "\"area\":\"章贡区\",\"address\":\"3号\",\"is_default\":1}]"));
        book.findViewById(R.id.btn_save).performClick();
        // Waiting for row 0 of the refreshed list also gives the add request time to be recorded
        // before its form is read.
        View row = row((RecyclerView) book.findViewById(R.id.recyclerView), 0);
        Map<String, String> added = Backend.formOf("Buyer.buyerAddAddress");
        assertEquals("王五", added.get("name"));
        assertEquals("章贡区", added.get("area"));
        // The checked default box is sent as is_default 1.
        assertEquals("1", added.get("is_default"));

        // Tapping the row fills the same form in the book with that address, so et_phone is looked
        // up on the book again.
        row.performClick();
        EditText phone = book.findViewById(R.id.et_phone);
        assertEquals("13700000000", phone.getText().toString());
        phone.setText("13600000000");
        book.findViewById(R.id.btn_save).performClick();
        assertTrue(await(() -> Backend.lastRequest("Buyer.buyerModifyAddress") != null));
        Map<String, String> modified = Backend.formOf("Buyer.buyerModifyAddress");
        // The modify request carries the row's id 5, the changed phone and the untouched street.
        assertEquals("5", modified.get("id"));
        assertEquals("13600000000", modified.get("phone"));
        assertEquals("3号", modified.get("address"));
    }
}
