/*
 * Checked exception whose getMessage always returns one fixed text.
 */
package com.velsanix.common.http;

public class NoNetException extends Exception {

    @Override
    public String getMessage() {
        return "\u7f51\u7edc\u5f02\u5e38";
    }
}
