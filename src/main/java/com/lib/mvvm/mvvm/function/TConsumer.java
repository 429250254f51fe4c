/*
 * Single-method callback that takes one typed value and returns nothing, without checked
 * exceptions.
 */
package com.lib.mvvm.mvvm.function;

@FunctionalInterface
public interface TConsumer<T> {
    void accept(T t);
}
