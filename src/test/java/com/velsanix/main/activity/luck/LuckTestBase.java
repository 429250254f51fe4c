package com.velsanix.main.activity.luck;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.bean.UserBean;

import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Lottery tests: a logged-in user with a fruit balance, a plain activity to host the lottery tab,
 * and a look at the texts a screen shows. A tall screen lays out whole lists.
 */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class LuckTestBase extends AppTestBase {

    /** Hosts one fragment, as the main screen hosts the lottery tab in its container. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.ixvato.shishi.R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(View.generateViewId());
            setContentView(content);
        }

        public void show(Fragment fragment) {
            getSupportFragmentManager().beginTransaction()
                    .add(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).getId(), fragment)
                    .commitNow();
        }
    }

    protected static void login(String coin) {
        UserBean user = new UserBean();
        user.setCoin(coin);
        CommonAppConfig.getInstance().setUserBean(user);
        CommonAppConfig.getInstance().setLoginInfo("1001", "token-1", true);
    }

    /** Every text shown under root (laid-out, visible views). */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    protected static boolean shows(View root, String text) {
        for (String t : texts(root)) {
            if (t.contains(text)) return true;
        }
        return false;
    }
}
