package com.lib.mvvm.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData. It keeps its current value, so a new observer receives the latest value at
 * once.
 */
public class NewestLiveData<T> extends MutableLiveData<T> {

    public NewestLiveData() {
        super();
    }

    public NewestLiveData(T value) {
        super(value);
    }
}
