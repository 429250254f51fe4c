/*
 * Hosts the shop page: it stores the shop id from the intent in the activity's view model, then
 * places the fragment that reads it.
 */
package com.velsanix.main.activity.offlinelife.shop;

import com.lib.mvvm.mvvm.MvvmActivity;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivityOfflineLifeShopBinding;

public class OfflineLifeShopActivity extends MvvmActivity<MainActivityOfflineLifeShopBinding, OfflineLifeShopViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_offline_life_shop;
    }

    @Override
    public Class<OfflineLifeShopViewModel> onBindBaseViewMode() {
        return OfflineLifeShopViewModel.class;
    }

    @Override
    public void init() {
        // Must be set before the fragment is added, because the fragment shares this view model
        // and sends shopId in its first requests.
        viewModel.shopId = getIntent().getStringExtra("shop_id");


        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fg_container, new OfflineLifeShopFragment())
                .commit();
    }

    @Override
    public void bindData() {

    }
}
