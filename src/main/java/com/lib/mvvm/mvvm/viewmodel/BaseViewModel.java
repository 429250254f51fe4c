package com.lib.mvvm.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    /**
     * Page index the screen should show; the screen observes it and the view model or its
     * fragments post to it.
     */
    public MutableLiveData<Integer> navigation = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
