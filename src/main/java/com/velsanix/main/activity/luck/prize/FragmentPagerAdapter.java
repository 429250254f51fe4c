/*
 * Feeds a ViewPager with three PrizeListFragment pages created eagerly in the constructor, each
 * given a TabInfo built from an id string and the title at the same index; page titles come
 * straight from the given array.
 */
package com.velsanix.main.activity.luck.prize;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velsanix.main.bean.TabInfo;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_STATE = "KEY_STATE";
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titleList;

    /**
     * titles needs at least three entries or indexing throws; only the first three become pages,
     * since getCount is the fragment count.
     */
    public FragmentPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titleList = titles;
        fragments.add(PrizeListFragment.newInstance(new TabInfo("0", titles[0])));
        fragments.add(PrizeListFragment.newInstance(new TabInfo("2", titles[1])));
        fragments.add(PrizeListFragment.newInstance(new TabInfo("3", titles[2])));
    }

    /**
     * Refreshes the page's fragment; position must be 0 to 2.
     */
    public void loadData(int position){
        ((PrizeListFragment)fragments.get(position)).refresh();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList[position];
    }

}
