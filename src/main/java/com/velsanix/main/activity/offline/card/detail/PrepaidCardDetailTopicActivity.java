/*
 * Hosts the prepaid card detail flow. It reads the order id from the launching intent into its
 * view model, shows the detail fragment in fg_container, and reacts to the model's navigation
 * value. On PAGE_LOG it builds the consumption log fragment through ARouter with the same id and
 * stacks it over the detail, so pressing back returns to the detail.
 */
package com.velsanix.main.activity.offline.card.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivityPrepaidCardDetailBinding;

public class PrepaidCardDetailTopicActivity extends MvvmActivity<MainActivityPrepaidCardDetailBinding, PrepaidCardDetailViewModel> {

    private FragmentTransaction tran;

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_prepaid_card_detail;
    }

    @Override
    public Class<PrepaidCardDetailViewModel> onBindBaseViewMode() {
        return PrepaidCardDetailViewModel.class;
    }

    @Override
    public void bindData() {
        // Only PAGE_LOG is handled; other values are ignored.
        viewModel.navigation.observe(this, navValue -> {
            switch (navValue) {
                case PrepaidCardDetailViewModel.PAGE_LOG:
                    openConsumeHistory();
                    break;
            }
        });
    }

    @Override
    public void init() {

        // Set before the detail fragment is committed, since that fragment's first fetch sends
        // this id.
        viewModel.id = getIntent().getStringExtra("id");

        tran = getSupportFragmentManager().beginTransaction();
        tran.replace(R.id.fg_container, new PrepaidCardDetailFragment()).commit();
    }

    private void openConsumeHistory() {
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build(CouponLogListFragment.PATH_COUPON_LOG)
                .withString("oderId", viewModel.id)
                .navigation();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(CouponLogListFragment.PATH_COUPON_LOG);
        // The four values are enter, exit, pop-enter and pop-exit; zero means no pop-enter
        // animation.
        transaction.setCustomAnimations(R.anim.left_anim_enter, R.anim.anim_alhpa_exit, 0, R.anim.left_anim_exit);
        // add rather than replace keeps the detail fragment, and its polling loop, alive beneath
        // the log.
        transaction.add(R.id.fg_container, fragment).commit();
    }
}
