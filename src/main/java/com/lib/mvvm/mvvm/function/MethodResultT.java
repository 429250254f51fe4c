/*
 * Mutable holder for a success flag, a message string and a typed data value.
 */
package com.lib.mvvm.mvvm.function;

public class MethodResultT<T> {
    public boolean isSuc;
    public String msg;
    public T data;

    public MethodResultT(boolean isSuc, String msg, T data) {
        this.isSuc = isSuc;
        this.msg = msg;
        this.data = data;
    }
}
