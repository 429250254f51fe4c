/*
 * Wraps AndroidX Activity Result launchers to check and request runtime permissions and publish
 * the outcome as a Boolean on NewestLiveData. The constructor registers both launchers, so it must
 * run before the caller reaches the started state, as the Activity Result API requires.
 * requestPermission first checks the current grants itself and only launches the system dialog
 * when something is missing.
 */
package com.velsanix.common.security;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.lib.mvvm.livedata.NewestLiveData;

public class XMRequestPermission {

    /**
     * Its callback evaluates the grant and discards it, so nothing observes a result from this
     * launcher.
     */
    ActivityResultLauncher single;
    ActivityResultLauncher<String[]> multipleRequest;

    /**
     * requestPermission replaces this instance, so later results reach the live data passed by the
     * most recent caller.
     */
    NewestLiveData<Boolean> isGrant = new NewestLiveData<>();


    public XMRequestPermission(ActivityResultCaller caller) {
        init(caller);
    }

    private void init(ActivityResultCaller caller) {
        single = caller.registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> result.booleanValue());

        // Posts false on the first denied entry and true otherwise, so an empty result map also
        // yields true.
        multipleRequest = caller.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            for (boolean b : result.values()) {
                if (!b) {
                    isGrant.setValue(false);
                    return;
                }
            }
            isGrant.setValue(true);
        });
    }

    /**
     * Counts granted entries and compares with the array length, so an empty array returns true.
     */
    public static boolean check(Context context, String[] permissions) {
        int check = 0;
        for (String s : permissions) {
            boolean grant = ContextCompat.checkSelfPermission(context, s) == PackageManager.PERMISSION_GRANTED;
            if (grant) {
                ++check;
            }
        }
        return permissions.length == check;
    }

    /**
     * 这个检查有权限  请求权限 无权限
     */
    public void requestPermission(Context context, String[] permissions, NewestLiveData<Boolean> isGrant) {
        this.isGrant = isGrant;
        int check = 0;
        for (String s : permissions) {
            boolean grant = ContextCompat.checkSelfPermission(context, s) == PackageManager.PERMISSION_GRANTED;
            if (grant) {
                ++check;
            }
        }

        //whole list was granted
        if (permissions.length == check) {
            isGrant.setValue(true);
            return;
        }
        // Reached only when at least one permission is missing; the answer arrives asynchronously
        // through the registered callback.
        multipleRequest.launch(permissions);
    }

    /**
     * 只请求所有permissions
     */
    public void onlyRequestPermission(String[] permissions) {
        multipleRequest.launch(permissions);
    }


    public NewestLiveData<Boolean> getIsGrant() {
        return isGrant;
    }
}
