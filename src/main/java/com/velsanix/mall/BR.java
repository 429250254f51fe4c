package com.velsanix.mall;

/**
 * The mall module binds no variables, so only _all (0) is defined.
 */
public class BR {
    public static final int _all = 0;

    public BR() {
    }
}
