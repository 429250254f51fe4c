package com.lib.mvvm.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Holds one bound observer at a time: observing again removes the observer bound before, so a
 * result reaches only the latest caller.
 */
public class SingleBindLiveData<T> extends MutableLiveData<T> {
    private Observer<? super T> bound;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (bound != null) {
            removeObserver(bound);
        }
        bound = observer;
        super.observe(owner, observer);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        if (observer == bound) {
            bound = null;
        }
        super.removeObserver(observer);
    }
}
