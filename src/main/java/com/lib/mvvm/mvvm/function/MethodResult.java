/*
 * Mutable holder for a success flag and a message string.
 */
package com.lib.mvvm.mvvm.function;

public class MethodResult {
    public boolean isSuc;
    public String msg;

    public MethodResult(boolean isSuc, String msg) {
        this.isSuc = isSuc;
        this.msg = msg;
    }

}
