/*
 * Contract whose one method, onCleared, takes no arguments and returns nothing.
 */
package com.lib.mvvm.mvvm.model;

public interface IDataSource {
    void onCleared();
}
