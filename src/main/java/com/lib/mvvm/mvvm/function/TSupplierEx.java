/*
 * Produces a typed value from no input and may throw a checked exception.
 */
package com.lib.mvvm.mvvm.function;

public interface TSupplierEx<R> {
    R get() throws Exception;
}
