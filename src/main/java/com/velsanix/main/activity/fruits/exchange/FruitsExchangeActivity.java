/*
 * Screen for the fruit exchange: it gives the MVVM base its layout and view model type, and in
 * init places a new FruitsExchangeFragment into fg_container.
 */
package com.velsanix.main.activity.fruits.exchange;

import com.lib.mvvm.mvvm.MvvmActivity;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivityFruitsExchangeBinding;

/**
 * 果实兑换: hosts FruitsExchangeFragment and owns the view model it shares.
 */
public class FruitsExchangeActivity extends MvvmActivity<MainActivityFruitsExchangeBinding, FruitsExchangeTopicViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_fruits_exchange;
    }

    @Override
    public Class<FruitsExchangeTopicViewModel> onBindBaseViewMode() {
        return FruitsExchangeTopicViewModel.class;
    }

    @Override
    public void init() {
        // replace, not add, so fg_container ends up holding only this fragment. commit is
        // asynchronous, so the fragment attaches after init returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fg_container, new FruitsExchangeFragment())
                .commit();
    }

    @Override
    public void bindData() {

    }
}
