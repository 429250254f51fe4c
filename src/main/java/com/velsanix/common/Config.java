package com.velsanix.common;

/**
 * Start-up hook called by ShiShiApplication.init(). Nothing in the tree shows what it set up, and
 * every setting it could hold (hosts, keys) is read on demand from CommonAppConfig, so it has
 * nothing to do.
 */
public class Config {

    public static void init() {
    }
}
