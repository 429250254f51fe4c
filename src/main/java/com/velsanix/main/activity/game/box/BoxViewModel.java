/*
 * Shared state for the box screen, scoped to BoxActivity and read by both web fragments. Its
 * setters use postValue, so they can be called from JavaScript bridge threads as well as the main
 * thread.
 */
package com.velsanix.main.activity.game.box;

import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;

public class BoxViewModel extends BaseViewModel {
    public MutableLiveData<String> boxId = new MutableLiveData<>();
    public MutableLiveData<Integer> updateBoxListListener = new MutableLiveData<>();
    public MutableLiveData<Boolean> allInitComplete = new MutableLiveData<>();

    public MutableLiveData<Integer> progress = new MutableLiveData<>();

    public MutableLiveData<Boolean> boxGameIsVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> boxGameNeedBack = new MutableLiveData<>();

    /**
     * Guards allInitComplete so it is posted at most once per view model, even if the list page
     * reports ready again.
     */
    private boolean boxListComplete = false;
    public boolean boxGameIsInterceptBackEvent = false;

    public void setBoxId(String boxId) {
        this.boxId.postValue(boxId);
    }

    public void updateBoxListView() {
        // The value 0 carries nothing; each post only signals the list fragment to refresh its
        // page.
        updateBoxListListener.postValue(0);
    }

    public void boxListComplete() {
        if (boxListComplete) return;
        this.boxListComplete = true;
        allInitComplete.postValue(true);
    }

    public void boxGameComplete() {
    }

}
