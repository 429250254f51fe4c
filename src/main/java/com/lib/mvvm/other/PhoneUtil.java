package com.lib.mvvm.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class PhoneUtil {
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty id, or this one listed value, falls back to a random UUID that is made once
        // and stored, so later calls return the same value.
        if (TextUtils.isEmpty(androidId) || TextUtils.equals("9774d56d682e549c", androidId)) {
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences("phone_util", Context.MODE_PRIVATE);
            String uuid = sp.getString("device_uuid", null);
            if (uuid == null) {
                uuid = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("device_uuid", uuid).apply();
            }
            return uuid;
        }
        // Both UUID halves come from one 32-bit hash. Example: hash 1 gives 0000000000000001 and
        // 0000000100000000, which becomes "00000000000000010000000100000000".
        return new UUID(androidId.hashCode(), (long) androidId.hashCode() << 32)
                .toString().replace("-", "");
    }

    public static String getDeviceName() {
        // Brand and model are joined with no separator.
        return Build.BRAND + Build.MODEL;
    }

    public static String getClientType() {
        return "sAndroid";
    }

}
