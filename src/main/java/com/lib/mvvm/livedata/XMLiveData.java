/*
 * A MutableLiveData subclass that adds no members or behavior.
 */
package com.lib.mvvm.livedata;

import androidx.lifecycle.MutableLiveData;

public class XMLiveData<T> extends MutableLiveData<T> {
}
