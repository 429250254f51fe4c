/*
 * Runs an action once a set of runtime permissions is held. The constructor finds or adds a
 * fragment with no UI on the activity. requestPermissions runs the action at once when all
 * permissions are granted; otherwise it hands the permissions and action to that fragment. The
 * fragment asks the system and runs the action only if every result comes back granted. The
 * fragment keeps one pending request, so a new request replaces the action of one still
 * unanswered.
 */
package com.velsanix.common.utils;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Asks for runtime permissions through a headless fragment added to the activity, so it can be
 * created at any point of the activity's life. The runnable runs once every permission is granted.
 */
public class ProcessResultUtil {

    private static final String TAG = "ProcessResultUtil";

    private final FragmentActivity mActivity;
    private ProcessFragment mFragment;

    public ProcessResultUtil(FragmentActivity activity) {
        mActivity = activity;
        FragmentManager fm = activity.getSupportFragmentManager();
        // Reusing the fragment stored under TAG keeps a single fragment per activity, even when
        // several instances of this class are created.
        Fragment fragment = fm.findFragmentByTag(TAG);
        if (fragment instanceof ProcessFragment) {
            mFragment = (ProcessFragment) fragment;
        } else {
            mFragment = new ProcessFragment();
            // The commit is not executed at once, so the fragment may not be attached when
            // request() is first called. commitAllowingStateLoss lets this run even after the
            // activity's state was saved.
            fm.beginTransaction().add(mFragment, TAG).commitAllowingStateLoss();
        }
    }

    public void requestPermissions(String[] permissions, Runnable runnable) {
        // An empty array counts as all granted, so the action runs without asking.
        if (allGranted(permissions)) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        mFragment.request(permissions, runnable);
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void release() {
    }

    /**
     * Holds the request until it is attached, then asks and waits for the answer.
     */
    public static class ProcessFragment extends Fragment {
        /**
         * Lets the result callback ignore answers to other requests made through this fragment.
         */
        private static final int REQUEST_CODE = 0x7301;
        private String[] mPermissions;
        private Runnable mRunnable;

        void request(String[] permissions, Runnable runnable) {
            mPermissions = permissions;
            mRunnable = runnable;
            // When the fragment is not yet attached, the request is only stored, and onCreate
            // sends it.
            if (isAdded()) {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions != null) {
                requestPermissions(mPermissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // The pending request is cleared before the results are checked, so a denial also
            // drops the action and it can never run later.
            Runnable runnable = mRunnable;
            mPermissions = null;
            mRunnable = null;
            // An empty result means the request was interrupted, so nothing runs.
            if (grantResults.length == 0) {
                return;
            }
            // A single denied permission skips the action, and no one is told about the denial.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
