/*
 * Hosts the pin game screen using PinViewModel, and hides the loading view once the game page
 * reports that it has finished loading.
 */
package com.velsanix.main.activity.game.pin;

import android.view.View;

import com.lib.mvvm.mvvm.MvvmActivity;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivityPinBinding;

public class PinActivity extends MvvmActivity<MainActivityPinBinding, PinViewModel> {
  @Override
  public int onBindLayout() {
    return R.layout.main_activity_pin;
  }

  @Override
  public void init() {

  }

  @Override
  public Class onBindBaseViewMode() {
    return PinViewModel.class;
  }

  @Override
  public void bindData() {
    // Any emitted value hides the loader, whether true or false.
    viewModel.cosComplete.observe(this, aBoolean -> {
      bind.pinGameLoading.setVisibility(View.GONE);
    });
  }
}
