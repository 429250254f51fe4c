/*
 * Hosts the card pages as stacked fragments in fg_container. Each value set on the view model's
 * navigation LiveData builds a MultiListMyCardFragment through ARouter, passing that page type and
 * its title, and adds it on top. init sets PAGE_TYPE_MAIN, so the main page is always first. Every
 * later page goes on the back stack, so Back removes it and shows the page underneath again.
 */
package com.velsanix.main.activity.offline.card;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.velsanix.common.databinding.ActivityFragmentContainerNoTitleBinding;
import com.velsanix.main.R;

public class MyCardTopicActivity extends MvvmActivity<ActivityFragmentContainerNoTitleBinding, MyCardTopicViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_fragment_container_no_title;
    }

    @Override
    public Class<MyCardTopicViewModel> onBindBaseViewMode() {
        return MyCardTopicViewModel.class;
    }

    @Override
    public void bindData() {
        viewModel.navigation.observe(this, this::switchPage);
    }

    private void switchPage(int pageType) {
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build(MultiListMyCardFragment.PATH_MY_CARD_FRAGMENT)
                .withInt("pageType", pageType)
                .withString("titleName", getTitleBy(pageType))
                .navigation();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The main page is added without a back stack entry, so pressing Back on it leaves the
        // activity instead of showing an empty container.
        if (pageType != MyCardTopicViewModel.PAGE_TYPE_MAIN) {
            transaction.addToBackStack(String.valueOf(pageType));
            // The enter and exit animations apply to this add. popEnter is 0, so the page revealed
            // by Back has no animation, while the removed page uses left_anim_exit.
            transaction.setCustomAnimations(R.anim.left_anim_enter, R.anim.anim_alhpa_exit, 0, R.anim.left_anim_exit);
        }

        transaction.add(R.id.fg_container, fragment).commit();
    }

    @Override
    public void init() {
        // 0 is PAGE_TYPE_MAIN.
        viewModel.navigation.setValue(0);
    }

    private String getTitleBy(int pageType) {
        switch (pageType) {
            case MyCardTopicViewModel.PAGE_TYPE_MAIN:
                return "我的卡券";

            case MyCardTopicViewModel.PAGE_TYPE_COUPON:
                return "消费券";

            case MyCardTopicViewModel.PAGE_TYPE_COUPON_HISTORY:
                return "历史记录";

            case MyCardTopicViewModel.PAGE_TYPE_CARD:
                return "消费卡";

            case MyCardTopicViewModel.PAGE_TYPE_CARD_HISTORY:
                return "历史卡片";

            default:
                // Unknown page types get an empty title.
                return "";
        }
    }
}
