/*
 * Single-method callback that takes two typed values and returns nothing.
 */
package com.lib.mvvm.mvvm.function;

@FunctionalInterface
public interface T2Consumer<T1, T2> {
    void accept(T1 t1, T2 t2);
}
