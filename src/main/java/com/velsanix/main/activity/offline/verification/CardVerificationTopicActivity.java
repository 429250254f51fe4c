/*
 * Hosts the verification screens in one container and swaps them whenever the view model's
 * nextPageTag changes. init copies the scan data from the intent into the view model and posts the
 * home tag, which loads the order screen; the order screen later posts the amount-edit tag.
 */
package com.velsanix.main.activity.offline.verification;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lib.mvvm.mvvm.MvvmActivity;
import com.velsanix.common.activity.OffLineScanBean;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivityOffLineBinding;

public class CardVerificationTopicActivity extends MvvmActivity<MainActivityOffLineBinding, CardVerificationViewModel> {
    private FragmentTransaction tran;

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_off_line;
    }

    @Override
    public Class<CardVerificationViewModel> onBindBaseViewMode() {
        return CardVerificationViewModel.class;
    }

    @Override
    public void bindData() {
        viewModel.nextPageTag.observe(this, (String it) -> {
            Fragment f = getFragment(it);
            if (f == null) {
                return;
            }

            tran = getSupportFragmentManager().beginTransaction();
            // Only pages other than the home page go on the back stack with a fade, so back from
            // the amount screen returns to the order screen, while the home page is placed without
            // a back entry.
            if (!it.equals(viewModel.getHomePage())) {
                tran.addToBackStack(it);
                tran.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            }
            tran.replace(R.id.fg_container, f).commit();
        });
    }

    @Override
    public void init() {
        viewModel.scanBean = (OffLineScanBean) getIntent().getSerializableExtra("data");
        viewModel.nextPageTag.postValue(viewModel.getHomePage());
    }

    /**
     * Unknown tags return null, which makes the observer ignore the change.
     */
    private Fragment getFragment(String key) {
        switch (key) {
            case CardVerificationViewModel.cardVerification:
                return new CardVerificationFragment();
            case CardVerificationViewModel.prePaidCardAmountEdit:
                return new PrepaidCardAmountEditFragment();
        }
        return null;
    }
}
