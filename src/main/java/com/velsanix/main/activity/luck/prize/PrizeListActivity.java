/*
 * Prize-list screen: three PrizeListFragment pages in a ViewPager linked to a BadgeTabLayout whose
 * tabs are replaced with custom title-and-badge views. Selecting a page refreshes its fragment,
 * tab listeners restyle the custom titles, and a PrizeFreshEvent from the address screen jumps to
 * the second page. The screen stays registered with EventBus from init until onDestroy.
 */
package com.velsanix.main.activity.luck.prize;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lib.mvvm.mvvm.DataBindActivity;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivityPrizeListBinding;
import com.velsanix.main.event.PrizeFreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrizeListActivity extends DataBindActivity<MainActivityPrizeListBinding> implements View.OnClickListener {
    public static void forward(Context context) {
        context.startActivity(new Intent(context, PrizeListActivity.class));
    }

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_prize_list;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        bind.tvTitle.setText("我的奖品");
        paddingStatusBar(bind.llTitle);
        addTabToTabLayout();
        bind.ivGoBack.setOnClickListener(this);
        // Must follow addTabToTabLayout, because badge setup needs the pager already linked. It
        // also creates the custom views that the tab listeners read.
        setUpTabBadges(0, 0);
    }

    // badge counts for the second and third tab; the first tab never shows one
    public void setUpTabBadges(int secondTabBadge, int thirdTabBadge) {
        // Counts go to all three tabs with a fixed 0 first, so setUpTabBadges(3, 1) shows no
        // badge, then 3, then 1. Every tab view is rebuilt and the current selection is bolded.
        bind.tabLayout.setUpTabBadges(bind.tabLayout.getSelectedTabPosition(), 0, secondTabBadge, thirdTabBadge);
    }


    private FragmentPagerAdapter pagerAdapter;

    private void addTabToTabLayout() {
        String[] titles = {"全部奖品", "待发货","待收货"};

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), titles);
        bind.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers both other pages, so all three fragments stay alive.
        bind.viewPager.setOffscreenPageLimit(3);
        bind.tabLayout.setupWithViewPager(bind.viewPager);
        bind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every page change, whether by swipe, tab tap or setCurrentItem, refreshes the
                // newly shown fragment.
                pagerAdapter.loadData(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        bind.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                // Uses the same color int and bold face that BadgeTabLayout gives the selected tab
                // when it rebuilds tabs.
                tvTitle.setTextColor(-300993);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    // Exceptions are swallowed here, so a tab without a custom view or title is
                    // skipped silently.
                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextColor(-10066330);
                    tvTitle.setTypeface(Typeface.DEFAULT);
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }



    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_go_back) {
            finish();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrizeFreshEvent(PrizeFreshEvent e){
        if (bind.viewPager!=null){
            // Jumps to the second page without animation. ViewPager dispatches onPageSelected only
            // when the page actually changes, so no refresh runs if that page is already showing.
            bind.viewPager.setCurrentItem(1,false);
        }
    }
}
