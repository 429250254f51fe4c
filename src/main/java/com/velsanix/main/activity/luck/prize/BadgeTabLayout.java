/*
 * Replaces each tab of a TabLayout linked to a ViewPager with an inflated custom view that holds a
 * title and a numeric badge. Both public methods reach the pager through getViewPager, which reads
 * TabLayout's private viewPager field by reflection, so setupWithViewPager must run before either
 * is called. setUpTabBadges rebuilds every tab at once and bolds the selected one, while
 * setUpTabBadge rebuilds one tab from a different layout.
 */
package com.velsanix.main.activity.luck.prize;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsanix.main.R;

import java.lang.reflect.Field;

public class BadgeTabLayout extends TabLayout {
    private final String TAG = getClass().getSimpleName();

    public BadgeTabLayout(Context context) {
        super(context);
    }

    public BadgeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 设置角标
     *
     * @param currentSelect
     * @param tabMessageNums
     */
    public void setUpTabBadges(int currentSelect, int... tabMessageNums) {
        PagerAdapter pagerAdapter = getViewPager().getAdapter();
        // Counts are matched to tabs by index: extra counts are ignored and tabs beyond the counts
        // get no badge. For example, with three tabs and counts (0, 2, 5), tab 0 hides its badge
        // and tabs 1 and 2 show 2 and 5.
        for (int tabPos = 0; tabPos < getTabCount(); tabPos++) {
            Tab currentTab = getTabAt(tabPos);
            // A missing tab ends the whole loop, so any later tabs keep their old views.
            if (currentTab == null) {
                return;
            }
            View oldCustomView = currentTab.getCustomView();
            if (oldCustomView != null) {
                ViewParent oldParent = oldCustomView.getParent();
                if (oldParent != null) {
                    ((ViewGroup) oldParent).removeView(oldCustomView);
                }
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

            // Inflating with a null root drops the layout root's layout_ attributes, which is why
            // explicit params (content width, full height) are set on the view below.
            View customView = LayoutInflater.from(getContext()).inflate(R.layout.main_tab_common, null);
            TextView tvTitle = customView.findViewById(R.id.tv_title);
            TextView tvBadge = customView.findViewById(R.id.tv_badge);

            tvTitle.setText(pagerAdapter.getPageTitle(tabPos));
            if (tabPos < tabMessageNums.length && tabMessageNums[tabPos] > 0) {
                tvBadge.setText("" + tabMessageNums[tabPos]);
                tvBadge.setVisibility(VISIBLE);
            } else {
                tvBadge.setVisibility(GONE);
            }

            customView.setLayoutParams(layoutParams);

            // Only the selected index is restyled here; other tabs keep the title color from the
            // inflated layout until the tab listeners in PrizeListActivity restyle them.
            if (tabPos == currentSelect) {
                tvTitle.setTextColor(-300993);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            }

            currentTab.setCustomView(customView);
        }
    }

    /**
     * 设置角标
     *
     * @param tabPosition
     * @param tabMessageNums
     */
    public void setUpTabBadge(int tabPosition, int tabMessageNums) {
        // An out-of-range position also returns here, because getTabAt yields null for it.
        ViewPager viewPager = getViewPager();
        if (viewPager == null) {
            return;
        }
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        Tab currentTab = getTabAt(tabPosition);
        if (currentTab == null) {
            return;
        }
        View oldCustomView = currentTab.getCustomView();
        if (oldCustomView != null) {
            ViewParent oldParent = oldCustomView.getParent();
            if (oldParent != null) {
                ((ViewGroup) oldParent).removeView(oldCustomView);
            }
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        View customView = LayoutInflater.from(getContext()).inflate(R.layout.item_tab, null);
        TextView tvTitle = customView.findViewById(R.id.tv_title);
        TextView tvBadge = customView.findViewById(R.id.tv_badge);

        // Title text and color are set only when tab text colors exist; otherwise the title keeps
        // whatever the inflated item_tab layout holds.
        if (getTabTextColors() != null) {
            tvTitle.setText(pagerAdapter.getPageTitle(tabPosition));
            tvTitle.setTextColor(getTabTextColors());
        }
        // The badge text is always set, but a count of 0 or below leaves the badge gone.
        tvBadge.setText("" + tabMessageNums);
        tvBadge.setVisibility(tabMessageNums > 0 ? VISIBLE : GONE);
        customView.setLayoutParams(layoutParams);
        currentTab.setCustomView(customView);
    }

    private ViewPager getViewPager() {
        ViewPager viewPager = null;
        try {
            // The field is looked up by name on TabLayout itself; if it is absent, or null because
            // the pager was never linked, the exception is printed and null is returned.
            Field vp = TabLayout.class.getDeclaredField("viewPager");
            vp.setAccessible(true);
            viewPager = (ViewPager) vp.get(this);
            if (viewPager == null) throw new NullPointerException("Please setupWithViewPager");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewPager;
    }
}
