/*
 * Supplies a fixed three-page pager of log list fragments. Each page is built from a TabInfo that
 * pairs a state code ("0", "1", "2") with the matching entry of titleList. The fragments are
 * created once in the constructor and returned by position, so page index, state code and title
 * index stay aligned.
 */
package com.velsanix.main.activity.fruits;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velsanix.main.bean.TabInfo;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private String[] titleList;
    /**
     * Bundle keys shared with GoldLogFragment, which writes them in newInstance and reads them
     * back in init.
     */
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_STATE = "KEY_STATE";

    /**
     * titleList must hold at least three entries: indexes 0 to 2 are read here, and getPageTitle
     * reads the same array by position.
     */
    public FragmentPagerAdapter(@NonNull FragmentManager fm, String[] titleList) {
        super(fm);
        this.titleList = titleList;

        fragments.add(GoldLogFragment.newInstance(new TabInfo("0", titleList[0])));//全部果实
        fragments.add(GoldLogFragment.newInstance(new TabInfo("1", titleList[1])));//已获取
        fragments.add(GoldLogFragment.newInstance(new TabInfo("2", titleList[2])));//已使用
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList[position];
    }


}
