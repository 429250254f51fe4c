package com.lib.location;

/**
 * The module's layouts declare no variables; only _all exists.
 */
public class BR {
    public static final int _all = 0;
}
