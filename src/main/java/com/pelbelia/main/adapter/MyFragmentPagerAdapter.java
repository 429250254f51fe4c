/*
 * Feeds a ViewPager from a fragment list handed in by the caller, with an optional array of page
 * titles. getCount and getItem read that list, and getPageTitle and setPageTitle index the titles
 * array. The constructor used decides which fields are set: only the three-argument form stores
 * titles. Because getItemPosition always answers POSITION_NONE, every notifyDataSetChanged from
 * clearData or setPageTitle makes the pager drop and rebuild all its pages.
 */
package com.pelbelia.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragmentsList;
    private String[] titles;

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyFragmentPagerAdapter(FragmentManager fm,
                                  ArrayList<Fragment> fragmentsList) {
        super(fm);
        this.fragmentsList = fragmentsList;
    }

    public MyFragmentPagerAdapter(FragmentManager fm,
                                  ArrayList<Fragment> fragmentsList, String[] titles) {
        super(fm);
        this.fragmentsList = fragmentsList;
        this.titles = titles;
    }


    /**
     * Empties the list object the caller passed in, not a copy, so the caller's list is cleared
     * too. The pager then sees a count of zero.
     */
    public void clearData() {
        fragmentsList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return fragmentsList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentsList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Positions outside the titles array are ignored with no notify; with three titles, position 3
     * or -1 does nothing.
     */
    public void setPageTitle(int position, String title) {
        if (position >= 0 && position < titles.length) {
            titles[position] = title;
            notifyDataSetChanged();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);//释放
        ((ViewPager) container).getChildAt(position);

    }

    @Override
    public int getItemPosition(Object object) {
        // 返回 POSITION_NONE，notifyDataSetChanged 时重建页面
        return POSITION_NONE;
    }

}
