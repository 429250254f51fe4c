/*
 * Maps an input to an output and may throw a checked exception.
 */
package com.lib.mvvm.mvvm.function;

public interface TRSupplier<I,O> {
    O get(I i) throws Exception;
}
