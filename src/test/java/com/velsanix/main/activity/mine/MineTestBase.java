package com.velsanix.main.activity.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ImTestBase;

import org.robolectric.annotation.Config;

/**
 * Tests of the mine tab and the screens it leads to: the logged-in user and the IM of ImTestBase
 * (the tab shows the IM's unread badge), and a look at the texts a screen shows.
 */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class MineTestBase extends ImTestBase {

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
}
