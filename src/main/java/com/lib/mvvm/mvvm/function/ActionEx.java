/*
 * Callback with no argument or result whose body may throw a checked exception.
 */
package com.lib.mvvm.mvvm.function;

public interface ActionEx {
    void run() throws Exception;
}
