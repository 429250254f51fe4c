/*
 * Reports whether the app may show notifications and opens the system screen where the user can
 * turn them on, picking that screen by Android version.
 */
package com.lib.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知开关
 */
public class NotificationUtil {

    /**
     * Whether the user lets this app show notifications.
     */
    public static boolean checkNotify(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the app's notification settings (the app details page before Android 8).
     */
    public static void openSetting(Activity activity) {
        Intent intent;
        // Android 8 (API 26) has a notification screen for each app, found by the package name in
        // an extra; older releases only offer the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
