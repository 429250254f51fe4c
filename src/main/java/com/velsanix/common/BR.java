/*
 * Integer constants: _all is 0, while search and sendFruitsViewModel get 1 and 2 in the static
 * block.
 */
package com.velsanix.common;

public class BR {
    public static final int search;
    public static final int sendFruitsViewModel;
    public static final int _all = 0;

    static {
        search = 1;
        sendFruitsViewModel = 2;
    }

    public BR() {
    }
}
