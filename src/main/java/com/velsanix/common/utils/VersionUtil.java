/*
 * Decides whether an update prompt is needed by comparing the server's version string with the
 * app's configured version name, and shows that prompt. isLatest needs an exact string match, so
 * any difference, newer or older, counts as not latest. The prompt is a DialogUitl.Builder dialog
 * that back and outside touches cannot close. Confirming opens the download url with an
 * ACTION_VIEW intent.
 */
package com.velsanix.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.bean.ConfigBean;

/**
 * Compares the installed version with the server's and offers the download.
 */
public class VersionUtil {

    public static String getVersion() {
        return CommonAppConfig.versionName;
    }

    /**
     * A missing server version counts as latest.
     */
    public static boolean isLatest(String version) {
        if (TextUtils.isEmpty(version)) {
            return true;
        }
        // Plain string equality: "1.2" and "1.2.0" count as different, and so do a newer and an
        // older server version.
        return version.equals(getVersion());
    }

    /**
     * Asks whether to update; confirming opens the download url in the browser.
     */
    public static void showDialog(final Context context, ConfigBean configBean, final String downloadApkUrl) {
        new DialogUitl.Builder(context)
                .setTitle("发现新版本")
                .setContent("发现新版本 " + configBean.getVersion() + "，是否立即更新？")
                .setConfrimString("立即更新")
                .setCancelString("以后再说")
                .setCancelable(false)
                .setBackgroundDimEnabled(true)
                .setClickCallback(new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        // With an empty url, confirm only closes the dialog.
                        if (TextUtils.isEmpty(downloadApkUrl)) {
                            return;
                        }
                        // If the intent cannot start, for example because no app handles the url,
                        // the failure is only logged.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadApkUrl));
                            // NEW_TASK lets the intent start from a context that is not an
                            // activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .build()
                .show();
    }
}
