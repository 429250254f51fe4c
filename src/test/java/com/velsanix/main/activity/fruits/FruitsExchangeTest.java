/*
 * Opens the fruit-exchange screen by its route for a user holding 300 fruits, with the home and
 * goods-list services stubbed. It checks that the categories, the goods with its fruit price and
 * the user's balance are shown, and that the first category's id is sent with the goods request.
 * It then checks the taps that open a goods and open search.
 */
package com.velsanix.main.activity.fruits;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;
import com.velsanix.main.activity.fruits.exchange.FruitsExchangeActivity;
import com.velsanix.main.activity.search.SearchTopicActivity;
import com.velsanix.mall.activity.goods.GoodsExchangeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FruitsExchangeTest extends FruitsTestBase {

    @Test
    public void showsTheCategoriesAndTheirGoodsAndOpensAGoods() {
        // Fruit balance 300 and score 0, so the balance text can be looked for on screen.
        login("300", "0");
        serve("User.getBaseInfo", ok("[{\"id\":\"1001\",\"coin\":\"300\"}]"));
        serve("Shop.getExchangeHome", ok("[{\"category\":[{\"gc_id\":\"3\",\"gc_name\":\"数码\"},{\"gc_id\":\"4\",\"gc_name\":\"家居\"}],"
                + "\"slide\":[{\"slide_pic\":\"\",\"slide_url\":\"\",\"type\":\"1\",\"relate_id\":\"\"}]}]"));
        serve("Shop.getExchangeGoodsList", ok("[{\"id\":\"77\",\"name\":\"蓝牙耳机\",\"thumb\":\"\",\"specs_name\":\"白色\",\"price\":\"260\",\"isrecom\":\"0\"}]"));
        FruitsExchangeActivity a = open("/main/FruitsExchange", FruitsExchangeActivity.class);

        // Waits for both responses: the goods name and the balance appear only once loaded.
        assertTrue(await(() -> shows(a, "蓝牙耳机") && shows(a, "300")));
        assertTrue(shows(a, "260果实兑换"));
        assertTrue(shows(a, "数码") && shows(a, "家居"));
        // Goods for the first category (gc_id 3) are requested without any tap.
        assertTrue(sent("Shop.getExchangeGoodsList", "gc_id").contains("3"));

        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The goods row sits at adapter position 1 in this list.
        RecyclerView.ViewHolder goods = list.findViewHolderForAdapterPosition(1);
        goods.itemView.findViewById(R.id.rootView).performClick();
        Intent intent = nextStarted();
        assertEquals(GoodsExchangeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("77", intent.getStringExtra("mallGoodsId"));

        // The search box opens the shared search screen.
        a.findViewById(R.id.sl_search).performClick();
        assertEquals(SearchTopicActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
