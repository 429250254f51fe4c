/*
 * Maps a value of one type to another and may throw a checked exception.
 */
package com.lib.mvvm.mvvm.function;

public interface TRSupplierEx<T,R> {
    R get(T t) throws Exception;
}
