package com.velsanix.common;

/**
 * Holds the hot-fix state read at exit. The hot-fix stub application that set it in the original
 * build is not used here (the manifest names ShiShiApplication), so no reload is ever pending.
 */
public class SophixStubApplication {

    /**
     * True when a downloaded patch needs a restart to take effect.
     */
    public static boolean isNeedReload = false;
}
