/*
 * Installs a Printer as the main Looper's message logger, replacing any logger set before. The
 * Looper prints a ">>>>> Dispatching" line before each message and a "<<<<< Finished" line after
 * it. As a result, startMonitor and removeMonitor on LogMonitor bracket every dispatched message.
 */
package com.lib.mvvm.performance;

import android.os.Looper;
import android.util.Printer;

public class BlockDetectByPrinter {//卡顿监测
    private static final String START = ">>>>> Dispatching";
    private static final String END = "<<<<< Finished";

    public static void start() {
        Looper.getMainLooper().setMessageLogging(new Printer() {
            @Override
            public void println(String x) {
                if (x.startsWith(START)) {
                    LogMonitor.getsInstance().startMonitor();
                }
                if (x.startsWith(END)) {
                    LogMonitor.getsInstance().removeMonitor();
                }
            }
        });
    }
}
