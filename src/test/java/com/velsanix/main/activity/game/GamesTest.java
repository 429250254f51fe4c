/*
 * Robolectric tests of the blind-box game screen, with its list page and game page, and of the pin
 * game screen, driven through their web views. A pretreatment service registered in ARouter's
 * internal tables before each test records every route path and holds back screens outside these
 * tests. The js helper calls the page bridge's methods the way page script would, and lastUrl
 * reads what the app pushed back to the page. Looper time is advanced by hand for the loading bar
 * and hide delays. The 500 ms back-press guard is cleared by resetting its static field.
 */
package com.velsanix.main.activity.game;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.ClickUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.game.box.BoxActivity;
import com.velsanix.main.activity.game.pin.PinActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GamesTest extends AppTestBase {

    /** Notes each path the app navigates to; the ones in {@code held} are not opened (other parts' screens). */
    public static class RoutesAsked implements PretreatmentService {
        /**
         * Static and shared across tests, which is why noteRoutes clears it before each one.
         */
        static final List<String> paths = new ArrayList<>();
        /**
         * Paths in this list are recorded but refused, so no other screen opens during these
         * tests.
         */
        static final List<String> held = Arrays.asList("/main/FruitsExchange", "/main/LoginActivity");

        @Override
        public boolean onPretreatment(Context context, Postcard postcard) {
            paths.add(postcard.getPath());
            // In ARouter, returning false from pretreatment stops that navigation, so a held path
            // is noted but never opened.
            return !held.contains(postcard.getPath());
        }

        @Override
        public void init(Context context) {
        }
    }

    /** Registers RoutesAsked as ARouter's pretreatment service (ARouter asks for it on every navigation). */
    @Before
    public void noteRoutes() throws Exception {
        RoutesAsked.paths.clear();
        // A provider route whose destination is RoutesAsked, built so ARouter can create it like
        // any registered service.
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, RoutesAsked.class, "/test/routesAsked", "test", null, -1, -2147483648);
        // ARouter finds providers by interface name in this index, so this entry makes RoutesAsked
        // the PretreatmentService it uses.
        warehouse("providersIndex").put(PretreatmentService.class.getName(), meta);
        // The provider is then instantiated from its route entry, so the path must be present in
        // the routes table too.
        warehouse("routes").put(meta.getPath(), meta);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, RouteMeta> warehouse(String index) throws Exception {
        // Warehouse holds its tables in static fields, so they are read by reflection with a null
        // target.
        Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(index);
        f.setAccessible(true);
        return (Map<String, RouteMeta>) f.get(null);
    }

    /** Calls the page's bridge ("android") as the page's script would. */
    private static void js(WebView web, String method, String... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // Every argument is a string, so the method is looked up with that many String parameters.
        // For example, navToBox with "12" resolves to navToBox(String).
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method m = bridge.getClass().getMethod(method, types);
        m.setAccessible(true);
        m.invoke(bridge, (Object[]) args);
        // Runs whatever the bridge call posted to the main looper before the test checks the
        // result.
        idle();
    }

    private static String lastUrl(WebView web) {
        // Each javascript: call the app makes is also a load, so this shows the app's latest
        // message to the page as well as the page address.
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The page has come through (the list and game pages talk to a page only once it has). */
    private static void loaded(WebView web) {
        shadowOf(web).getWebViewClient().onPageStarted(web, lastUrl(web), null);
    }

    private static void later(long ms) {
        // Moves the paused main looper's clock forward and runs every task that falls due, so
        // timed UI steps can be checked at set points.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The app ignores a back press within 500 ms of the last one; the user waits. */
    private static void waitClick() throws Exception {
        // Setting the last-click time to 0 makes the next guarded click count as outside the 500
        // ms window.
        Field f = ClickUtil.class.getDeclaredField("sLastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
    }

    private static void back(android.app.Activity activity) throws Exception {
        waitClick();
        activity.onBackPressed();
        idle();
    }

    private static BoxActivity openBox() {
        RouteUtil.forwardBoxList();
        Intent intent = nextStarted();
        assertEquals(BoxActivity.class.getName(), intent.getComponent().getClassName());
        return launch(BoxActivity.class, intent);
    }

    private static WebView listPage(BoxActivity a) {
        return a.bind.boxList.findViewById(R.id.web_view);
    }

    private static WebView gamePage(BoxActivity a) {
        return a.bind.boxGame.findViewById(R.id.web_view);
    }

    @Test
    public void boxListLoadsWithTheUserAndAPickedBoxOpensTheGame() throws Exception {
        CommonAppConfig.getInstance().setLoginInfo("7", "tk7", true);
        BoxActivity a = openBox();
        String list = lastUrl(listPage(a));
        // The list page address carries the status bar height, then the logged-in uid and token at
        // its end.
        assertTrue(list, list.startsWith(CommonAppConfig.getHost() + "/portal/game/blind_h5/#/index?status_height="));
        assertTrue(list, list.endsWith("&uid=7&token=tk7"));
        // The game view stays hidden until a box is picked.
        assertEquals(View.INVISIBLE, a.bind.boxGame.getVisibility());

        // the game page's first load did not come through; this one will
        shadowOf(gamePage(a)).performSuccessfulPageLoadClientCallbacks();
        js(listPage(a), "navToBox", "12");
        assertEquals(View.VISIBLE, a.bind.boxGame.getVisibility());
        String game = lastUrl(gamePage(a));
        assertTrue(game, game.startsWith(CommonAppConfig.getHost() + "/portal/Game/Blind?status_height="));
        assertTrue(game, game.endsWith("&uid=7&token=tk7"));
        // the loaded page is told the box when its engine is up
        js(gamePage(a), "cocosComplete");
        // The three arguments are the uid, the token and the box id passed to navToBox.
        assertEquals("javascript:boxLoading('7','tk7','12')", lastUrl(gamePage(a)));
    }

    @Test
    public void loadingBarStopsAt99UntilTheListPageIsReady() throws Exception {
        BoxActivity a = openBox();
        TextView tips = a.bind.boxProgressBar.findViewById(R.id.progress_bar_tips);
        later(2500);
        assertEquals("99%", tips.getText().toString());
        assertTrue(a.bind.boxLoading.getParent() != null);

        js(listPage(a), "h5Complete");
        later(1000);
        assertEquals("100%", tips.getText().toString());
        later(400);
        assertNull(a.bind.boxLoading.getParent());
    }

    @Test
    public void guestPickingABoxIsSentToLoginAndTheListIsToldTheLogin() throws Exception {
        BoxActivity a = openBox();
        loaded(listPage(a));
        js(listPage(a), "navToBox", "12");
        assertEquals("/main/LoginActivity", RoutesAsked.paths.get(RoutesAsked.paths.size() - 1));
        assertEquals(View.INVISIBLE, a.bind.boxGame.getVisibility());

        CommonAppConfig.getInstance().setLoginInfo("7", "tk7", true);
        idle();
        assertEquals("javascript:updateAppUrl('7','tk7')", lastUrl(listPage(a)));
    }

    @Test
    public void boxBackGoesToTheGameWhenItAsksThenClosesTheGameThenLeaves() throws Exception {
        CommonAppConfig.getInstance().setLoginInfo("7", "tk7", true);
        BoxActivity a = openBox();
        loaded(listPage(a));
        js(listPage(a), "navToBox", "12");
        WebView game = gamePage(a);
        js(game, "cocosComplete");

        js(game, "setInterceptBackEvent", "1");
        back(a);
        assertEquals("javascript:backEvent()", lastUrl(game));
        assertEquals(View.VISIBLE, a.bind.boxGame.getVisibility());

        js(game, "setInterceptBackEvent", "0");
        // Clears the 500 ms guard before finishBox as well as before the next back press.
        waitClick();
        js(game, "finishBox");
        assertEquals("javascript:setBoxGameVisible('0')", lastUrl(game));
        later(300);
        assertEquals(View.INVISIBLE, a.bind.boxGame.getVisibility());
        assertEquals("javascript:updateAppBox()", lastUrl(listPage(a)));
        assertFalse(a.isFinishing());

        back(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void pinHidesItsLoadingOnCocosCompleteAndLeadsToTheExchangeAndTheBox() throws Exception {
        RouteUtil.forward(RouteUtil.PATH_PIN_GAME);
        Intent intent = nextStarted();
        assertEquals(PinActivity.class.getName(), intent.getComponent().getClassName());
        PinActivity a = launch(PinActivity.class, intent);
        WebView web = a.findViewById(R.id.web_view);
        // The pin page is told to restart its game as soon as the screen opens.
        assertEquals("javascript:restartGame()", lastUrl(web));
        assertEquals(View.VISIBLE, a.bind.pinGameLoading.getVisibility());

        js(web, "cocosComplete");
        assertEquals(View.GONE, a.bind.pinGameLoading.getVisibility());

        js(web, "toExchangeGoods");
        // The exchange path is held by RoutesAsked, so it is recorded but not opened, while the
        // box route below does start BoxActivity.
        assertEquals("/main/FruitsExchange", RoutesAsked.paths.get(RoutesAsked.paths.size() - 1));
        js(web, "toBoxGame");
        assertEquals(BoxActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pinBackGoesToTheGameOnlyWhileItAsks() throws Exception {
        PinActivity a = launch(PinActivity.class);
        WebView web = a.findViewById(R.id.web_view);
        js(web, "setInterceptBackEvent", "1");
        // Goes through the activity's back dispatcher rather than onBackPressed of the box test.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("javascript:backEvent()", lastUrl(web));
        assertFalse(a.isFinishing());

        js(web, "setInterceptBackEvent", "0");
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());

        // the game's view going tells the page to quit, then lets its web view go
        PinActivity p = Robolectric.buildActivity(PinActivity.class).setup().get();
        WebView old = p.findViewById(R.id.web_view);
        p.getSupportFragmentManager().beginTransaction().detach(p.getSupportFragmentManager().findFragmentById(R.id.pin_fragment)).commitNow();
        assertEquals("javascript:quitGame()", lastUrl(old));
        assertTrue(shadowOf(old).wasDestroyCalled());
    }
}
