/*
 * Activity-scoped state shared by BoxActivity and both fragments, used mostly as change signals.
 * setBoxId and updateBoxListView use postValue so the JavaScript bridge threads can call them.
 * boxListComplete raises allInitComplete once; later calls are ignored.
 */
package com.velsanix.main.activity.box;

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
     * Guards allInitComplete so the loading overlay is dismissed only once.
     */
    private boolean boxListComplete = false;

    /**
     * Written from the game page's bridge and read in BoxActivity.onBackPressed.
     */
    public boolean boxGameIsInterceptBackEvent = false;

    public void setBoxId(String id) {
        this.boxId.postValue(id);
    }

    public void updateBoxListView(){
        updateBoxListListener.postValue(0);
    }

    public void boxListComplete() {
        if (boxListComplete) {
            return;
        }
        boxListComplete = true;
        allInitComplete.postValue(true);
    }

    public void boxGameComplete(){

    }
}
