/*
 * Supplies a ViewPager with list fragments and tab titles from two lists given at construction:
 * getItem and getCount read the fragment list, and getPageTitle reads the category at the same
 * index and returns its gcName. The two lists must be index-aligned, and the category list must be
 * at least as long as the fragment list, or a title lookup throws.
 */
package com.velsanix.main.activity.fruits.exchange;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velsanix.common.listfragment.ComListFragment;

import java.util.List;

/**
 * One goods list page per category; a page's title is its category name.
 */
public class FruitsExchangeViewPagerAdapter extends FragmentPagerAdapter {
    private List<ComListFragment> fragments;
    private List<FruitsExchangeHomeBean.CategoryBean> titles;

    public FruitsExchangeViewPagerAdapter(@NonNull FragmentManager fm, List<ComListFragment> fragments, List<FruitsExchangeHomeBean.CategoryBean> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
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
        return titles.get(position).gcName;
    }
}
