package com.lib.mvvm;

import android.app.Application;

/**
 * Holds the Application for the library. startCreate must run before WordUtil or the http client
 * are first used.
 */
public class MvvmApp {
    private static final MvvmApp sInstance = new MvvmApp();
    private static Application sApplication;

    private MvvmApp() {
    }

    public static MvvmApp getInstance() {
        return sInstance;
    }

    public void startCreate(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }
}
