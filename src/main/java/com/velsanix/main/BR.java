/*
 * Integer keys for data-binding variables, with _all as zero.
 */
package com.velsanix.main;

public class BR {
    public static final int search = 1;
    public static final int sendFruitsViewModel = 2;

    public static final int _all = 0;
}
