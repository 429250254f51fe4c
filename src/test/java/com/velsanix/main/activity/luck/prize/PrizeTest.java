/*
 * Tests the prize screens. prizeList serves one prize list answer with tab counts, routes to the
 * list and launches it. row finds the first page's row that shows a given text, and actions lists
 * that row's visible action buttons. The tests cover the pages and badges, the actions for each
 * status, changing the address through the address book with the activity result handed back by
 * hand, and the logistics time line.
 */
package com.velsanix.main.activity.luck.prize;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.luck.LuckTestBase;
import com.velsanix.mall.activity.common.BuyerAddressManageActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PrizeTest extends LuckTestBase {

    /**
     * The placeholders are id, name and status, and activity_type is always 1.
     */
    private static final String PRIZE = "{\"id\":\"%s\",\"name\":\"%s\",\"activity_type\":\"1\",\"status\":\"%s\",\"add_time\":\"2024-01-01\"}";

    @Before
    public void user() {
        login("100");
    }

    private static PrizeListActivity prizeList(String... prizes) {
        // Every page asks the same service, so each page gets this answer, and the counts feed the
        // tab badges.
        serve("Draw.MyPrizeList", ok("[{\"count\":{\"wait_shipments\":\"2\",\"wait_receive\":\"1\"},\"list\":["
                + String.join(",", prizes) + "]}]"));
        RouteUtil.forwardPrizeList();
        return launch(PrizeListActivity.class, nextStarted());
    }

    /** The row of the first page (全部奖品) that shows text, or null. */
    private static View row(PrizeListActivity a, String text) {
        // Fragment 0 is the first page, and rows are read from the laid-out children rather than
        // from the adapter.
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static String actions(View row) {
        List<String> out = new ArrayList<>();
        // The order of the ids fixes the order of the output, and only visible buttons are listed.
        for (int id : new int[]{R.id.tv_confirm, R.id.tv_address_confirm, R.id.tv_logistics, R.id.tv_receive}) {
            TextView v = row.findViewById(id);
            if (v.getVisibility() == View.VISIBLE) out.add(v.getText().toString());
        }
        return out.toString();
    }

    @Test
    public void myPrizesListPerStateAndReceivingSendsThePrizeId() {
        PrizeListActivity a = prizeList(String.format(PRIZE, "61", "蓝牙耳机", "2"));
        assertTrue(await(() -> row(a, "蓝牙耳机") != null));
        TreeSet<String> types = new TreeSet<>();
        for (Backend.Request r : Backend.requests()) {
            // A TreeSet gathers the type of each list request, sorted and without duplicates.
            if ("Draw.MyPrizeList".equals(r.service)) types.add(r.form.get("type"));
        }
        // The pages loaded so far sent types 0, 2 and 3.
        assertEquals("[0, 2, 3]", types.toString());
        // Tab 1 shows wait_shipments 2, and tab 2 shows wait_receive 1.
        assertEquals("2", ((TextView) a.bind.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_badge)).getText().toString());
        assertEquals("1", ((TextView) a.bind.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_badge)).getText().toString());

        // Status 2 shows the receive button.
        row(a, "蓝牙耳机").findViewById(R.id.tv_receive).performClick();
        assertTrue(await(() -> Backend.lastRequest("Draw.ReceiveMyPrize") != null));
        Map<String, String> form = Backend.formOf("Draw.ReceiveMyPrize");
        assertEquals("61", form.get("id"));
        assertEquals("1", form.get("activity_type"));
    }

    @Test
    public void eachPrizeStateOffersItsOwnActions() {
        PrizeListActivity a = prizeList(String.format(PRIZE, "1", "待领取奖品", "0"), String.format(PRIZE, "2", "待发货奖品", "1"),
                String.format(PRIZE, "3", "已完成奖品", "3"), String.format(PRIZE, "4", "失效奖品", "-1"));
        assertTrue(await(() -> row(a, "失效奖品") != null));

        // Status 0 offers only filling in an address, 1 offers changing it, 3 offers logistics,
        // and -1 offers nothing but shows an expired mark.
        assertEquals("[填写地址]", actions(row(a, "待领取奖品")));
        assertTrue(shows(row(a, "待领取奖品"), "包邮"));
        assertEquals("[修改地址]", actions(row(a, "待发货奖品")));
        assertEquals("[物流信息]", actions(row(a, "已完成奖品")));
        assertEquals("[]", actions(row(a, "失效奖品")));
        assertTrue(shows(row(a, "失效奖品"), "已失效"));
    }

    @Test
    public void changingTheAddressSendsTheChosenOne() {
        PrizeListActivity list = prizeList(String.format(PRIZE, "61", "蓝牙耳机", "1"));
        assertTrue(await(() -> row(list, "蓝牙耳机") != null));
        serve("Buyer.getAwardAddress", ok("[{\"name\":\"张三\",\"phone\":\"13800000000\",\"province\":\"浙江省\",\"city\":\"杭州市\","
                + "\"area\":\"西湖区\",\"address\":\"文三路1号\",\"address_id\":\"5\"}]"));
        serve("Buyer.getBuyerAddress", ok("[{\"id\":\"77\",\"name\":\"李四\",\"phone\":\"13900000000\",\"province\":\"江苏省\","
                + "\"city\":\"南京市\",\"area\":\"鼓楼区\",\"address\":\"中山路2号\"}]"));
        serve("Buyer.updatePrizeAddress", ok("[]"));

        row(list, "蓝牙耳机").findViewById(R.id.tv_address_confirm).performClick();
        PrizeAddressActivity a = launch(PrizeAddressActivity.class, nextStarted());
        assertTrue(await(() -> shows(a.getWindow().getDecorView(), "浙江省杭州市西湖区文三路1号")));
        // Commit stays hidden until another address is chosen.
        assertEquals(View.GONE, a.findViewById(R.id.prize_address_commit).getVisibility());

        a.findViewById(R.id.prize_to_check_address).performClick();
        Intent pick = nextStarted();
        assertEquals(BuyerAddressManageActivity.class.getName(), pick.getComponent().getClassName());
        BuyerAddressManageActivity book = launch(BuyerAddressManageActivity.class, pick);
        RecyclerView rows = book.findViewById(com.velsanix.mall.R.id.recyclerView);
        assertTrue(await(() -> rows.getChildCount() == 1));
        rows.getChildAt(0).performClick();
        // Robolectric does not pass results between activities by itself, so the address book's
        // result intent is delivered to the prize screen by hand.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(book).getResultIntent());

        // Commit sends the chosen address 77, not address_id 5 of the current one.
        a.findViewById(R.id.prize_address_commit).performClick();
        assertTrue(await(a::isFinishing));
        Map<String, String> form = Backend.formOf("Buyer.updatePrizeAddress");
        assertEquals("61", form.get("id"));
        assertEquals("77", form.get("address_id"));
        assertEquals("1", form.get("type"));
    }

    @Test
    public void logisticsShowsTheTimeLine() {
        serve("Buyer.getPrizeDetails", ok("[{\"name\":\"蓝牙耳机\",\"redeem_no\":\"R100\",\"add_time\":\"2024-01-01\",\"statusName\":\"已发货\","
                + "\"real_name\":\"张三\",\"mobile\":\"13800000000\",\"address\":\"文三路1号\",\"express_info\":{\"stateName\":\"运输中\","
                + "\"traces\":[{\"accept_station\":\"已揽收\",\"accept_time\":\"2024-01-01 10:00\"},"
                + "{\"accept_station\":\"到达杭州\",\"accept_time\":\"2024-01-02 09:00\"}]}}]"));
        // forward needs a context to start from, and the Host gives one.
        prizeLogisticsActivity.forward(launch(Host.class), "61", "1");
        prizeLogisticsActivity a = launch(prizeLogisticsActivity.class, nextStarted());
        assertTrue(await(() -> a.bind.rvTimeLine.getChildCount() == 2));

        assertEquals("奖品单号: R100", a.bind.tvOrderNo.getText().toString());
        assertEquals("订单状态: 已发货", a.bind.tvStatus.getText().toString());
        assertEquals("61", Backend.formOf("Buyer.getPrizeDetails").get("id"));
        // Child order need not follow adapter order, so the upper row is picked by its position on
        // screen.
        View first = a.bind.rvTimeLine.getChildAt(0), second = a.bind.rvTimeLine.getChildAt(1);
        View top = first.getTop() < second.getTop() ? first : second;
        // The top row holds the later trace, 到达杭州, together with the state name, so the newest
        // trace is listed first.
        assertTrue(shows(top, "到达杭州") && shows(top, "运输中") && shows(top, "2024-01-02"));
    }
}
