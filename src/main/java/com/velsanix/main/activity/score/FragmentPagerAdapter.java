/*
 * Supplies the sunlight-log tabs to a ViewPager. The constructor builds one SunLogFragment per
 * title up front, with state codes "0", "1" and "2", and pages and titles are then read back by
 * the same position.
 */
package com.velsanix.main.activity.score;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velsanix.main.bean.TabInfo;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * These are the bundle keys that SunLogFragment.newInstance writes and SunLogFragment.init
     * reads, so both sides must keep using these constants.
     */
    public final static String KEY_TITLE = "KEY_TITLE";
    public final static String KEY_STATE = "KEY_STATE";

    private List<Fragment> fragments = new ArrayList<>();
    private String[] titleList;

    /**
     * titleList must hold at least three entries or this throws ArrayIndexOutOfBoundsException,
     * and any entries past the third are never paged.
     */
    public FragmentPagerAdapter(FragmentManager manager, String[] titleList) {
        super(manager);
        this.titleList = titleList;
        fragments.add(SunLogFragment.newInstance(new TabInfo("0", titleList[0])));
        fragments.add(SunLogFragment.newInstance(new TabInfo("1", titleList[1])));
        fragments.add(SunLogFragment.newInstance(new TabInfo("2", titleList[2])));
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
