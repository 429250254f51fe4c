package com.lib.mvvm.performance;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.lib.mvvm.log.XMLog;

/**
 * Main-thread block watchdog: startMonitor arms a check on a worker thread, removeMonitor disarms
 * it. When a main-thread message runs longer than TIME_BLOCK ms, the main thread's stack is logged.
 */
public class LogMonitor {
    private static final long TIME_BLOCK = 1000L;
    private static final LogMonitor sInstance = new LogMonitor();

    private final Handler mIoHandler;

    private final Runnable mLogRunnable = new Runnable() {
        @Override
        public void run() {
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                sb.append(element.toString()).append("\n");
            }
            XMLog.e("LogMonitor", sb.toString());
        }
    };

    private LogMonitor() {
        HandlerThread logThread = new HandlerThread("log");
        logThread.start();
        mIoHandler = new Handler(logThread.getLooper());
    }

    public static LogMonitor getsInstance() {
        return sInstance;
    }

    public void startMonitor() {
        mIoHandler.postDelayed(mLogRunnable, TIME_BLOCK);
    }

    public void removeMonitor() {
        mIoHandler.removeCallbacks(mLogRunnable);
    }
}
