/*
 * Robolectric tests for the offline-life tab, hosted by hostTab(). Before each test, the base
 * class resets the shared city, login and location LiveData and serves two categories and one
 * deal. The tests follow the city through its sources: the default, a city picked in
 * LocationCityActivity, and a location fix with or without login. Each source is checked by
 * counting the deal-list requests whose address field holds that city. Other tests cover the
 * rebuild of the pages on a login change, and the city picker's grouping and side letter bar.
 */
package com.velsanix.main.activity.offlinelife;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lib.city.ui.LocationCityActivity;
import com.lib.location.LocationBean;
import com.lib.mvvm.livedata.LiveDataBus;
import com.tencent.map.geolocation.TencentLocationManager;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.main.R;
import com.velsanix.main.activity.main.MainViewModel;

import org.junit.Test;

import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OffLineLifeTest extends OffLineLifeTestBase {

    /**
     * Three cities, two under G and one under B. The picker turns them into five rows, one header
     * per letter plus the three cities, which is why the tests wait for an item count of 5.
     */
    static final String CITIES = ok("[{\"id\":\"1\",\"name\":\"广州市\",\"first\":\"G\",\"lng\":113.26,\"lat\":23.13},"
            + "{\"id\":\"2\",\"name\":\"北京市\",\"first\":\"B\",\"lng\":116.4,\"lat\":39.9},"
            + "{\"id\":\"3\",\"name\":\"贵阳市\",\"first\":\"G\",\"lng\":106.63,\"lat\":26.65}]");

    @Test
    public void tabListsTheCategoriesAndTheCitysDeals() {
        FragmentActivity host = hostTab();
        TabLayout tabs = host.findViewById(R.id.tab_layout);

        // Two tabs, one for each navigation entry in the served categories.
        assertTrue(await(() -> tabs.getTabCount() == 2));
        assertEquals("美食", tabs.getTabAt(0).getText());
        assertEquals("休闲", tabs.getTabAt(1).getText());
        assertTrue(await(() -> shows(host, "双人火锅套餐")));
        assertTrue(shows(host, "老街火锅"));
        // At least two requests for the default city, because each category page asks for its own
        // list. search_content is empty when no keyword was typed.
        assertTrue(await(() -> dealRequests("东莞市") >= 2));
        assertEquals("", dealRequest("address", "东莞市").get("search_content"));

        // a row opens the deal's page
        ((View) host.findViewById(R.id.sl_root).getParent()).performClick();
        String url = nextStarted().getStringExtra("url");
        assertTrue(url, url.contains("pages/group-manager-goods-details/group-manager-goods-details?&id=12&storeId=50"));
    }

    @Test
    public void pickingACityRefreshesTheDealsAndSyncsThePosition() throws Exception {
        serve("Area.getAreaCityLists", CITIES);
        serve("User.updateUserPosition", ok("[]"));
        FragmentActivity host = hostTab();
        assertTrue(await(() -> shows(host, "双人火锅套餐")));
        // a city picked for another screen's picker is not taken
        LiveDataBus.get().with("LiveDataBus:城市选择", LocationBean.class).setValue(new LocationBean(true, "北京市", "0", 116.4, 39.9, 1, "search"));

        // The picker opens with requestCode main. The city posted above carried the code search,
        // so the tab ignored it, and the last assertion confirms no request followed for that
        // city.
        host.findViewById(R.id.btn_location).performClick();
        Intent route = nextStarted();
        assertEquals(LocationCityActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("main", route.getStringExtra("requestCode"));
        LocationCityActivity picker = launch(LocationCityActivity.class, route);
        RecyclerView cities = picker.findViewById(R.id.recycler_cities);
        assertTrue(await(() -> cities.getAdapter().getItemCount() == 5 && cities.findViewHolderForAdapterPosition(1) != null));
        // Position 1 is the first city under the G header, so the click picks the first city in
        // the served list, with its lng and lat.
        cities.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(picker.isFinishing());
        // The picker posts its choice on the shared bus, tagged with the requestCode it was
        // started with.
        assertEquals("main", LiveDataBus.get().with("LiveDataBus:城市选择", LocationBean.class).getValue().getRequestCode());
        assertTrue(await(() -> dealRequests("广州市") >= 2));
        assertEquals("广州市", ((TextView) host.findViewById(R.id.tv_location_city)).getText().toString());
        // awaitRequest waits up to 5000 ms for the position upload; lng and lat are sent as the
        // picked city's numbers in text form.
        Map<String, String> position = Backend.awaitRequest("User.updateUserPosition", 5000).form;
        assertEquals("广州市", position.get("city"));
        assertEquals("113.26", position.get("lng"));
        assertEquals("23.13", position.get("lat"));
        // Zero: the earlier bus value tagged search never produced a deal request.
        assertEquals(0, dealRequests("北京市"));
    }

    @Test
    public void aReloadRebuildsThePagesInsteadOfAddingToThem() {
        FragmentActivity host = hostTab();
        TabLayout tabs = host.findViewById(R.id.tab_layout);
        assertTrue(await(() -> tabs.getTabCount() == 2));

        ViewPager pager = host.findViewById(R.id.view_pager);
        PagerAdapter first = pager.getAdapter();

        // a login change reloads the categories and builds the pages anew
        LoginStatusHelper.isLogin.setValue(true);
        // A new adapter instance means the pages were rebuilt. Two pages and two tabs afterwards
        // show that nothing was added on top of the old ones.
        assertTrue(await(() -> pager.getAdapter() != first));
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, tabs.getTabCount());
        assertEquals("休闲", tabs.getTabAt(1).getText());
    }

    @Test
    public void aFixWithoutLoginBecomesTheCityOnceLocationIsAllowed() {
        FragmentActivity host = hostTab();
        // Before location is allowed, the tab shows its location tips bar.
        assertEquals(View.VISIBLE, host.findViewById(R.id.view_location_tips).getVisibility());

        allowLocation();
        TencentLocationManager.setFix("深圳市", "440300", 22.54, 114.05);
        // The tab reacts when the main view model's currentPosition is set to 1; only after that
        // is the fix taken up.
        new ViewModelProvider(host).get(MainViewModel.class).currentPosition.setValue(1);

        assertTrue(await(() -> "深圳市".equals(((TextView) host.findViewById(R.id.tv_location_city)).getText().toString())));
        assertEquals(View.GONE, host.findViewById(R.id.view_location_tips).getVisibility());
        // When not logged in, the fix is taken without asking: the shared position value changes
        // as well as the shown city.
        assertEquals("深圳市", CommonAppConfig.newSyncUserPosition.getValue());
        assertTrue(await(() -> dealRequests("深圳市") >= 2));
    }

    @Test
    public void aDifferentFixWhenLoggedInIsAskedBeforeItIsUploaded() throws Exception {
        serve("User.updateUserPosition", ok("[]"));
        CommonAppConfig.getInstance().setLoginInfo("8", "tk8", true);
        allowLocation();
        TencentLocationManager.setFix("深圳市", "440300", 22.54, 114.05);
        FragmentActivity host = hostTab();
        new ViewModelProvider(host).get(MainViewModel.class).currentPosition.setValue(1);

        // When logged in, a fix that differs from the current city opens a dialog first. The shown
        // city keeps the default until the switch button is pressed.
        assertTrue(await(() -> dialogView(host, R.id.btn_switch) != null));
        assertEquals("切换到深圳市", ((TextView) dialogView(host, R.id.tv_btn_content)).getText().toString());
        assertEquals("东莞市", ((TextView) host.findViewById(R.id.tv_location_city)).getText().toString());
        dialogView(host, R.id.btn_switch).performClick();

        // Only after the switch does the position upload carry the new city and its longitude.
        Map<String, String> position = Backend.awaitRequest("User.updateUserPosition", 5000).form;
        assertEquals("深圳市", position.get("city"));
        assertEquals("114.05", position.get("lng"));
        assertTrue(await(() -> "深圳市".equals(((TextView) host.findViewById(R.id.tv_location_city)).getText().toString())));
        assertTrue(await(() -> dealRequests("深圳市") >= 2));
    }

    @Test
    public void citiesAreGroupedUnderTheirFirstLetterFromOneRequest() {
        serve("Area.getAreaCityLists", CITIES);
        LocationCityActivity picker = launch(LocationCityActivity.class);
        RecyclerView cities = picker.findViewById(R.id.recycler_cities);
        assertTrue(await(() -> cities.getAdapter().getItemCount() == 5));
        idle();

        com.lib.city.ui.CityAdapter adapter = (com.lib.city.ui.CityAdapter) cities.getAdapter();
        StringBuilder rows = new StringBuilder();
        // Header rows have no cityName, so they print as [letter]. The expected string puts G
        // before B, the order in which the letters first appear in the reply.
        for (com.lib.city.bean.CityUIBean row : adapter.getData()) {
            rows.append(row.cityName == null ? "[" + row.firstKey + "]" : row.cityName).append(' ');
        }
        assertEquals("[G] 广州市 贵阳市 [B] 北京市 ", rows.toString());
        // Exactly one city-list request built the whole grouped list.
        assertEquals(1, Backend.requests().stream().filter(r -> "Area.getAreaCityLists".equals(r.service)).count());

        // a touch on a drawn letter picks that letter: G, the seventh, drawn from 10dp down in
        // rows of (height - 10dp - 50px) / 23, its baseline 4dp above its row's foot
        com.lib.city.ui.VerticalSideLetterBar bar = picker.findViewById(R.id.vertical_side_letter_bar);
        float dp = bar.getResources().getDisplayMetrics().density;
        // Worked example: at density 2 and a bar 600 px high, row is (600 - 20 - 50) / 23 = 23 px,
        // and y is 20 + 23 * 7 - 14 = 167 px.
        int row = (bar.getHeight() - Math.round(10 * dp) - 50) / 23;
        float y = Math.round(10 * dp) + row * 7 - 7 * dp;
        // A single ACTION_DOWN event 19 dp left of the bar's right edge is enough. The letter is
        // read after idle() lets the bar's LiveData update run.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() - 19 * dp, y, 0));
        idle();
        assertEquals("G", bar.letter.getValue());
    }
}
