/*
 * Fixed integer ids for the names _all, search and sendFruitsViewModel, numbered from 0.
 */
package com.lib.xmqq;

public class BR {

    public static final int _all = 0;

    public static final int search = 1;

    public static final int sendFruitsViewModel = 2;
}
