/*
 * Listener with one method for each activity or fragment lifecycle event.
 */
package com.velsanix.common.interfaces;

public interface LifeCycleListener {
    void onCreate();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
    void onReStart();
    void onStart();
}
