package com.velsanix.main.activity.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.bean.UserBean;

import org.junit.Before;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Tests of the mine tab and the screens it leads to: a logged-in user, and a look at the texts a
 * screen shows.
 */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class MineTestBase extends AppTestBase {
    protected static final String ME = "1001";

    @Before
    public void login() {
        CommonAppConfig.getInstance().setUserBean(new UserBean());
        CommonAppConfig.getInstance().setLoginInfo(ME, "token-1", true);
    }

    /** True when a visible text under root contains text. */
    protected static boolean shows(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Room refuses queries on the main thread, which is the test's thread. */
    protected static <T> T offMain(Callable<T> query) {
        FutureTask<T> task = new FutureTask<>(query);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
