/*
 * Drives the mall search screen against a stubbed backend. Two goods are served for
 * Home.searchShop, a key is typed and the search button tapped, and the test waits for both rows
 * before checking the sent key and the hidden empty view.
 */
package com.velsanix.main.activity.main;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.main.R;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MallSearchTest extends AppTestBase {

    @Test
    public void searchSendsTheKeyAndListsTheGoods() {
        serve("Home.searchShop", ok("[{\"id\":\"1\",\"name\":\"苹果\",\"thumb\":\"\",\"price\":\"9.90\",\"postage\":\"0\",\"give_score\":\"0\"},"
                + "{\"id\":\"2\",\"name\":\"青苹果\",\"thumb\":\"\",\"price\":\"6.00\",\"postage\":\"5\",\"give_score\":\"0\"}]"));
        MallSearchActivity activity = launch(MallSearchActivity.class);
        ((EditText) activity.findViewById(R.id.et_search)).setText("苹果");
        activity.findViewById(R.id.tv_search).performClick();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The reply reaches the list asynchronously, so the row count is polled rather than read
        // once.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("苹果", Backend.lastRequest("Home.searchShop").form.get("key"));
        assertEquals(View.GONE, activity.findViewById(R.id.vg_no_data).getVisibility());
    }
}
