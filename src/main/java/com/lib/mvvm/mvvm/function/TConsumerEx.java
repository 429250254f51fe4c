/*
 * Callback that takes one typed value and whose body may throw a checked exception.
 */
package com.lib.mvvm.mvvm.function;

public interface TConsumerEx<T> {
    void accept(T t) throws Exception;
}
