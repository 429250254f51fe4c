/*
 * Hosts the cash-out screens as fragments in one container and switches between them on string
 * page tags published by the shared CashOutTopicViewModel. init copies the injected type and
 * homePage into the view model and then asks it to show the home page. Each tag that arrives on
 * nextPageTag replaces the container's fragment. Each tag that arrives on returnPageTag pops the
 * back stack down through that tag.
 */
package com.velsanix.main.activity.cashout.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.velsanix.main.R;
import com.velsanix.main.activity.cashout.CashOutTopicViewModel;
import com.velsanix.main.activity.cashout.fragment.CashOutAddBankCardFragment;
import com.velsanix.main.activity.cashout.fragment.CashOutAddBankCardNoFragment;
import com.velsanix.main.activity.cashout.fragment.CashOutBankSelectFragment;
import com.velsanix.main.activity.cashout.fragment.CashOutFragment;
import com.velsanix.main.activity.cashout.fragment.CashOutLogDetailFragment;
import com.velsanix.main.activity.cashout.fragment.CashOutLogFragment;
import com.velsanix.main.activity.cashout.fragment.CashOutWayFragment;
import com.velsanix.main.databinding.MainActivityCashOutBinding;

public class CashOutTopicActivity  extends MvvmActivity<MainActivityCashOutBinding, CashOutTopicViewModel> {
    @Autowired(name = "type")
    int type ;
    @Autowired(name = "homePage")
    String homePage;


    @Override
    public int onBindLayout() {
        return R.layout.main_activity_cash_out;
    }

    @Override
    public Class onBindBaseViewMode() {
        return CashOutTopicViewModel.class;
    }

    @Override
    public void bindData() {
        // Only tags "0" to "6" map to fragments in getFragment, so any other tag is dropped before
        // the keyboard is hidden or a transaction is started.
        viewModel.nextPageTag.observe(this, pageTag -> {
            if (getFragment(pageTag)==null) return;
            KeyboardUtils.hideSoftInput(this);
            tran = getSupportFragmentManager().beginTransaction();
            // The home page is never put on the back stack, so popping the later pages returns to
            // it, and a back press with an empty stack falls through to the activity.
            if (!pageTag.equals(viewModel.getHomePage())) {
                tran.addToBackStack(pageTag);
            }
            tran.setCustomAnimations(R.anim.left_anim_enter,R.anim.anim_alhpa_exit);
            // getFragment runs a second time here, so the committed fragment is a fresh instance,
            // not the one built for the null check above.
            tran.replace(R.id.fg_container, getFragment(pageTag)).commit();
        });
        viewModel.returnPageTag.observe(this, tag -> removeFragment(tag));
    }
    private FragmentTransaction tran;

    @Override
    public void init() {
        paddingStatusBar(bind.root);
        viewModel.pageType = type;
        viewModel.homePage = homePage;
        viewModel.showHomePage();
        bind.getRoot().setOnClickListener(view -> KeyboardUtils.hideSoftInput(this));
    }

    private void removeFragment(String tag) {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named by tag is popped
        // together with every entry above it, and a tag that is not on the stack pops nothing.
        getSupportFragmentManager().popBackStackImmediate(tag, 1);
    }

    private Fragment getFragment(String type) {
        switch (type) {
            case "0": return new CashOutFragment();
            case "1":return new CashOutWayFragment();
            case "2": return new CashOutLogFragment();
            case "3": return new CashOutLogDetailFragment();
            case "4": return new CashOutAddBankCardNoFragment();
            case "5": return new CashOutAddBankCardFragment();
            case "6": return new CashOutBankSelectFragment();

        }
        return  null;
    }

    @Override
    public void onBackPressed() {
        // The delete-mode reset is posted and so applies later, while the back press itself still
        // goes through in this same call.
        if (viewModel.getIsDeleteMode()) {
            viewModel.isDeleteMode.postValue(false);
        }
        super.onBackPressed();
    }
}
