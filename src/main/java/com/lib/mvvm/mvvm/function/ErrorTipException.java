/*
 * Checked exception whose tip text, returned by getTips, is simply its message.
 */
package com.lib.mvvm.mvvm.function;

public class ErrorTipException extends Exception {

    public String getTips() {
        return getMessage();
    }

}
