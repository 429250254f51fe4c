package com.lib.mvvm.mvvm.model;

/**
 * Base of data sources that have nothing to clean up.
 */
public class BaseDataSource implements IDataSource {
    @Override
    public void onCleared() {
    }
}
