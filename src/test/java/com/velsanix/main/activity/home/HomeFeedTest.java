/*
 * Robolectric tests of the home feed on the main screen. The home list holds five rows built from
 * the stubbed shop and draw replies. The first test lays rows out at fixed sizes to reach the draw
 * strip and the banner, taps a draw to switch tabs, and taps a banner page to open its url. The
 * second test serves a broken reply for feed page 2, then scrolls again, and expects page 2 to be
 * asked for a second time and loaded.
 */
package com.velsanix.main.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvato.shishi.host.AppTestBase;
import com.lzy.okgo.OkGo;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.common.MainWebViewActivity;
import com.velsanix.main.activity.main.MainActivity;
import com.velsanix.main.widget.TabButtonBar;
import com.youth.banner.Banner;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeFeedTest extends AppTestBase {

    /**
     * One slide, one category, one group buy and one feed item, so each home row has content.
     */
    private static final String SHOPS = "[{\"slide\":[{\"slide_pic\":\"\",\"slide_url\":\"http://h/portal/act\",\"type\":\"1\",\"relate_id\":\"\"}],"
            + "\"shoptwoclass\":[{\"gc_id\":\"4\",\"gc_name\":\"水果\",\"gc_icon\":\"\",\"type\":\"1\",\"jump\":\"x\"}],"
            + "\"spell_list\":[{\"id\":\"6\",\"thumbs\":\"\",\"price\":\"9.90\"}],"
            + "\"list\":[{\"id\":\"1\",\"name\":\"苹果\"}]}]";
    /**
     * A single draw whose limit_joiner of 100 feeds the odds label.
     */
    private static final String DRAWS = "[{\"draw_list\":[{\"id\":\"1\",\"cover\":\"\",\"expenses\":\"10\",\"limit_joiner\":\"100\"}]}]";

    /**
     * A list outside a window has no size, so it is measured and laid out by hand, which makes the
     * layout manager create the row views. 6000 px is tall enough to hold all five home rows at
     * once.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The first view under {@code v} that takes taps (a banner page). */
    private static View clickable(View v) {
        // Searches depth first and returns the first view found with a click listener, or null if
        // none exists.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = clickable(g.getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    @Test
    public void homeShowsTheShopsAndDrawsAndItsBannerOpensItsPage() {
        serve("Home.getShopList", ok(SHOPS));
        serve("Home.GetHomeDrawActivityList", ok(DRAWS));
        RouteUtil.forwardMain(0);
        MainActivity main = launch(MainActivity.class, nextStarted());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertTrue(await(() -> list.getAdapter() != null));
        // banner, categories, draws, group buys, feeds
        assertEquals(5, list.getAdapter().getItemCount());

        // Row 2 is the draws row, which holds its own horizontal list.
        View draws = row(list, 2);
        RecyclerView strip = draws.findViewById(R.id.recycler_view);
        assertTrue(await(() -> strip.getAdapter().getItemCount() == 1));
        View draw = row(strip, 0);
        // The label pairs 1 with the draw's limit_joiner of 100.
        assertEquals("1/100中奖率", ((TextView) draw.findViewById(R.id.tv_home_luck_percent)).getText().toString());

        draw.findViewById(R.id.on_click).performClick();
        idle();
        // Tapping a draw switches the bottom tab bar to position 3.
        assertEquals(3, ((TabButtonBar) main.findViewById(R.id.tab_button_bar)).getPosition());

        // Returns to the home tab before the banner is tapped.
        main.findViewById(R.id.ll_home).performClick();
        Banner banner = row(list, 0).findViewById(R.id.banner);
        // The banner is given its own size so its page views are laid out and can be tapped.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1000, 400);
        clickable(banner).performClick();
        Intent page = nextStarted();
        assertEquals(MainWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://h/portal/act", page.getStringExtra("url"));
    }

    private static String feedPage() {
        StringBuilder goods = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            // Builds ten goods with ids 1 to 10, the count the feed is then expected to show.
            goods.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"name\":\"商品").append(i).append("\"}");
        }
        // Swaps the single feed item in SHOPS for the ten goods and keeps the other sections.
        return ok(SHOPS.replace("{\"id\":\"1\",\"name\":\"苹果\"}", goods));
    }

    private static long pageRequests(String p) {
        // Counts every shop-list request for page p, across all requests sent in the test.
        return Backend.requests().stream().filter(r -> "Home.getShopList".equals(r.service) && p.equals(r.form.get("p"))).count();
    }

    @Test
    public void feedAsksForTheNextPageAgainAfterAFailedOne() {
        serve("Home.getShopList", feedPage());
        serve("Home.GetHomeDrawActivityList", ok(DRAWS));
        RouteUtil.forwardMain(0);
        MainActivity main = launch(MainActivity.class, nextStarted());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5));
        RecyclerView feed = row(list, 4).findViewById(R.id.recycler_view);
        assertTrue(await(() -> feed.getAdapter().getItemCount() == 10));
        // A 600 px viewport is shorter than ten rows, so scrolling can reach the end of the feed.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 600);

        // page 2 breaks on the way
        serve("Home.getShopList", "");
        // Scrolling far past the end makes the feed ask for page 2.
        feed.scrollBy(0, 100000);
        assertTrue(await(() -> pageRequests("2") == 1));
        // the broken reply is handed to the main looper once its call is done
        assertTrue(await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        // Delivers the failed page-2 result to the feed before the retry.
        idle();

        serve("Home.getShopList", feedPage());
        // Scrolling up and then back to the end triggers another load of the same page.
        feed.scrollBy(0, -300);
        feed.scrollBy(0, 100000);
        // 20 is the first page's ten goods plus the ten from the retried page 2.
        assertTrue(await(() -> feed.getAdapter().getItemCount() == 20));
        assertEquals(2, pageRequests("2"));
    }
}
