package com.ixvato.shishi.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.XMActivityManager;
import com.xm.websocket.IMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host for the app's tests: Robolectric boots ShiShiApplication from the manifest, the backend
 * stand-in answers from the test's own data, the host settings (API, Qiniu upload) point at it,
 * and ARouter's static state is reset after each test (it would otherwise keep the previous test's
 * application).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public abstract class AppTestBase {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Before
    public void startBackend() throws Exception {
        System.setProperty("shishi.host", Backend.start(data.getRoot()));
        // the stand-in is Qiniu's upload host too (plain HTTP)
        System.setProperty("shishi.qiniu.host", Backend.url());
        // The app binds the IM service once a screen shows (MainApplication); the system would
        // create it and hand over its binder, Robolectric hands over none unless told.
        Intent im = new Intent(app(), IMService.class);
        IMService service = Robolectric.buildService(IMService.class, im).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), IMService.class), service.onBind(im));
    }

    @After
    public void resetRouter() throws Exception {
        // posted LiveData values still queued would be dropped with the looper and jam their LiveData
        idle();
        // the IM the app started once a screen showed (MainApplication) ends with the test, as with
        // the process: its socket would otherwise keep calling the next test's backend
        Field im = Class.forName("com.xm.IMPresenter").getDeclaredField("presenter");
        im.setAccessible(true);
        if (im.get(null) != null) {
            ((com.xm.IMPresenter) im.get(null)).destroy();
        }
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        // the app's singletons would keep the previous test's application, stack and values
        setStatic("com.velsanix.common.utils.SpUtil", "sInstance", null);
        setStatic("com.velsanix.common.CommonAppConfig", "sInstance", null);
        // the repeated-tap guard is process-wide: a tap of this test must not swallow the next test's
        setStatic("com.velsanix.common.utils.ClickUtil", "sLastClickTime", 0L);
        clear(XMActivityManager.getInstance(), "activities");
        clear(LiveDataBus.get(), "bus");
    }

    private static void clear(Object owner, String field) throws Exception {
        Field f = owner.getClass().getDeclaredField(field);
        f.setAccessible(true);
        Object v = f.get(owner);
        if (v instanceof java.util.Collection) ((java.util.Collection<?>) v).clear();
        if (v instanceof java.util.Map) ((java.util.Map<?, ?>) v).clear();
    }

    private static void setStatic(String cls, String field, Object value) throws Exception {
        Field f = Class.forName(cls).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Serves {@code json} for a service ("Home.getShopList") or a path ("chat/v1/..."). */
    protected static void serve(String key, String json) {
        Backend.put(key, json);
    }

    /** The usual success envelope around {@code info}. */
    protected static String ok(String info) {
        return "{\"ret\":200,\"msg\":\"\",\"data\":{\"code\":0,\"msg\":\"\",\"info\":" + info + "}}";
    }

    /** An envelope with a business error code. */
    protected static String failed(int code, String msg) {
        return "{\"ret\":200,\"msg\":\"\",\"data\":{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"info\":[]}}";
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until {@code done} holds (the app's calls answer on other threads). */
    protected static boolean await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app(), cls));
    }

    /** The next activity the app asked to start (routes go through startActivity). */
    protected static Intent nextStarted() {
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }
}
