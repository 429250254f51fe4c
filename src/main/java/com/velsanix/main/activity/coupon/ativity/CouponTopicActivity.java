/*
 * Hosts every coupon page in one container and swaps them whenever the shared view model's
 * nextPageTag changes. init asks the view model for its home page, and the observer in bindData
 * turns each tag into a new fragment and replaces the container content. Every page except the
 * home page is pushed onto the back stack, so Back returns to the page shown before. Tags other
 * than "0", "1" and "2" are ignored.
 */
package com.velsanix.main.activity.coupon.ativity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.velsanix.main.R;
import com.velsanix.main.activity.coupon.CouponViewModel;
import com.velsanix.main.activity.coupon.fragment.CouponFragment;
import com.velsanix.main.activity.coupon.fragment.CouponListFragment;
import com.velsanix.main.activity.coupon.fragment.CouponLogListFragment;
import com.velsanix.main.databinding.MainActivityCouponBinding;

/**
 * 优惠券主页
 */
public class CouponTopicActivity extends MvvmActivity<MainActivityCouponBinding,CouponViewModel> {

    private FragmentTransaction tran;

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_coupon;
    }

    @Override
    public Class onBindBaseViewMode() {
        return CouponViewModel.class;
    }

    @Override
    public void bindData() {
        viewModel.nextPageTag.observe(this, s -> {
            // getFragment returns null for any unmapped tag, so a tag such as "5" changes nothing
            // on screen.
            if (getFragment(s)==null){
                return;
            }
            tran = getSupportFragmentManager().beginTransaction();
            // Leaving the home page off the back stack means Back from the home page has nothing
            // to pop.
            if (!s.equals(viewModel.getHomePage())){
                tran.addToBackStack(s);
            }
            // 首页不使用切换动画
            if (!"0".equals(s)) {
                tran.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            }
            tran.replace(R.id.fg_container, getFragment(s)).commit();

        });
    }

    @Override
    public void init() {
        tran = getSupportFragmentManager().beginTransaction();
        viewModel.showHomePage();
    }

    /**
     * Maps "0" to the goods home page, "1" to the coupon list and "2" to the log list, building a
     * new instance on every call and returning null for any other tag.
     */
    private Fragment getFragment(String pageTag){
        DataBindFragment fragment = null;
        switch (pageTag) {
            case "0":
                fragment = new CouponFragment();
                break;
            case "1":
                fragment = new CouponListFragment();
                break;
            case "2":
                fragment = new CouponLogListFragment();
                break;
        }
        return fragment;
    }
}
