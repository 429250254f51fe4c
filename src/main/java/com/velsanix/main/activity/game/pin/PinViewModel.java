/*
 * Holds one LiveData flag that the game page's bridge sets when loading finishes and the activity
 * observes.
 */
package com.velsanix.main.activity.game.pin;

import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;

public class PinViewModel extends BaseViewModel {
  public MutableLiveData<Boolean> cosComplete = new MutableLiveData<>();
}
