package com.velsanix.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.lib.mvvm.mvvm.XMActivityManager;

/**
 * Base application of the common module. It keeps the instance for code that needs a Context
 * (SpUtil, H5, ...), and feeds the activity stack and the foreground state from the activity
 * lifecycle callbacks.
 */
public class CommonApplication extends Application {

    public static CommonApplication sInstance;

    /**
     * Activities between onStart and onStop; the app is in the foreground while it is above 0.
     */
    private int mStartedCount;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        CommonAppConfig.INNER_PATH = getCacheDir().getAbsolutePath();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (info.versionName != null) {
                CommonAppConfig.versionName = info.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                XMActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mStartedCount++;
                if (mStartedCount == 1) {
                    CommonAppConfig.getInstance().setFrontGround(true);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mStartedCount--;
                if (mStartedCount <= 0) {
                    mStartedCount = 0;
                    CommonAppConfig.getInstance().setFrontGround(false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                XMActivityManager.getInstance().removeActivity(activity);
            }
        });
    }
}
