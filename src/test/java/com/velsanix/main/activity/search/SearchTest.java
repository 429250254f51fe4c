/*
 * Checks the goods search screen. A typed keyword is posted to the exchange goods list, the result
 * renders with its price, and the keyword is saved in the search history preference. A history
 * entry stored beforehand shows as a chip that searches its keyword and fills the box. An empty
 * search only toasts and sends nothing.
 */
package com.velsanix.main.activity.search;

import android.view.ViewGroup;

import com.velsanix.common.utils.SpUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.fruits.FruitsTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SearchTest extends FruitsTestBase {

    /**
     * One good priced 260. Its row is matched by the price followed by the suffix the list appends
     * to it.
     */
    private static final String GOODS = "[{\"id\":\"77\",\"name\":\"蓝牙耳机\",\"thumb\":\"\",\"specs_name\":\"白色\",\"price\":\"260\"}]";

    @Test
    public void searchSendsTheKeywordListsTheGoodsAndKeepsIt() {
        serve("Shop.getExchangeGoodsList", ok(GOODS));
        SearchTopicActivity a = open("/main/search/history", SearchTopicActivity.class);

        a.bind.etSearch.setText("耳机");
        a.bind.slSearch.performClick();
        assertTrue(await(() -> shows(a, "260果实兑换")));
        assertEquals("耳机", Backend.formOf("Shop.getExchangeGoodsList").get("keywords"));
        // History is kept as one JSON string under this key, so a substring check is enough to
        // find the keyword.
        assertTrue(SpUtil.getInstance().getStringValue("exchange_Search_history").contains("耳机"));
    }

    @Test
    public void aHistoryChipSearchesItsKeywordAndAnEmptySearchIsRefused() throws Exception {
        // Seeded before the screen opens, in the same type and list shape the screen saves, so the
        // chip exists from the first layout.
        SpUtil.getInstance().setStringValue("exchange_Search_history", "{\"type\":\"\",\"list\":[\"台灯\"]}");
        serve("Shop.getExchangeGoodsList", ok(GOODS));
        SearchTopicActivity a = open("/main/search/history", SearchTopicActivity.class);

        a.bind.slSearch.performClick();
        idle();
        assertEquals("请填写要搜索的内容", ShadowToast.getTextOfLatestToast());
        // Waits briefly so a request sent late would still be caught by the null check.
        Thread.sleep(200);
        assertNull(Backend.lastRequest("Shop.getExchangeGoodsList"));

        ViewGroup chips = a.findViewById(R.id.flowlayout);
        // Chip 0 is the single seeded entry 台灯. Tapping it runs the search and also copies the
        // keyword into the box, as both asserts below show.
        chips.getChildAt(0).performClick();
        assertTrue(await(() -> shows(a, "蓝牙耳机")));
        assertEquals("台灯", Backend.formOf("Shop.getExchangeGoodsList").get("keywords"));
        assertEquals("台灯", a.bind.etSearch.getText().toString());
    }
}
