/*
 * Generic result callback; callback is required and callError does nothing by default.
 */
package com.velsanix.common.interfaces;

public abstract class CommonCallback<T> {
    public abstract void callback(T result);

    public void callError() {
    }
}
