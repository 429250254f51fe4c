/*
 * Activity-scoped view model holding a current position, starting at 0, observed by fragments.
 */
package com.velsanix.main.activity.main;

import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;

public class MainViewModel extends BaseViewModel {

    public NewestLiveData<Integer> currentPosition = new NewestLiveData<>(0);

}
