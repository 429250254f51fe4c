/*
 * Serves a fixed set of pages to a ViewPager. The constructor copies the given fragments into its
 * own list and keeps the title array. The pager then asks for the page count, each fragment and
 * each title by position.
 */
package com.velsanix.mall.activity.order.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_STATE = "KEY_STATE";
    private List<Fragment> fragments = new ArrayList<>();
    private String mTitleList[] ={};
    /**
     * Titles pair with fragments by index, so the array needs at least as many entries as there
     * are fragments, or getPageTitle fails for the extra positions.
     */
    public FragmentPagerAdapter(FragmentManager fm, String[] list, List<Fragment> fragments) {
        super(fm);
        this.mTitleList = list;
        this.fragments.clear();
        this.fragments.addAll(fragments);
    }



    @Override
    public Fragment getItem(int position) {

        return this.fragments.get(position) ;
    }


    @Override
    public int getCount() {

        return this.fragments.size() ;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList[position];
    }
}
