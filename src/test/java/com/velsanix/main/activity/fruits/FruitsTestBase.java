package com.velsanix.main.activity.fruits;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.bean.UserBean;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/**
 * Fruits and sunshine tests: a logged-in user with a fruit and sunshine balance, screens opened by
 * their route, and the texts a screen shows. A tall screen lays out whole lists.
 */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class FruitsTestBase extends AppTestBase {

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Screens started here are destroyed after the test: the fruit total and the sunshine event
     * are app-wide, and a screen left resumed would still observe them in the next test.
     */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        started.clear();
        idle();
    }

    protected static void login(String coin, String score) {
        UserBean user = new UserBean();
        user.setCoin(coin);
        user.setScore(score);
        CommonAppConfig.getInstance().setUserBean(user);
        CommonAppConfig.getInstance().setLoginInfo("1001", "token-1", true);
    }

    /** Follows the route to its screen and starts it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(String path, Class<T> cls) {
        RouteUtil.forward(path);
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** The values of one form field over every request of a service, in order. */
    protected static List<String> sent(String service, String field) {
        List<String> out = new ArrayList<>();
        for (Backend.Request r : Backend.requests()) {
            if (service.equals(r.service)) out.add(r.form.get(field));
        }
        return out;
    }

    protected static boolean shows(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    protected static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }
}
