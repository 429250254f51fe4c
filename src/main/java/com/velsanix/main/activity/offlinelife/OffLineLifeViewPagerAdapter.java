/*
 * Serves a fixed list of category fragments to a ViewPager and uses each category's name as the
 * page title, so index i of both lists must refer to the same category.
 */
package com.velsanix.main.activity.offlinelife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velsanix.main.activity.offlinelife.list.OfflineLifeCateUiBean;

import java.util.ArrayList;
import java.util.List;

public class OffLineLifeViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<OfflineLifeCateUiBean> cateList = new ArrayList<>();

    /**
     * Copies both lists, so later changes to the caller's lists do not reach the adapter.
     * getPageTitle needs cates to be at least as long as frags.
     */
    public OffLineLifeViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> frags, List<OfflineLifeCateUiBean> cates) {
        super(fm);
        fragments.clear();
        fragments.addAll(frags);
        cateList.clear();
        cateList.addAll(cates);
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
        return cateList.get(position).cate_name;
    }

}
