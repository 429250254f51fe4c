package com.pelbelia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.pelbelia.common.CommonAppContext;

import java.util.UUID;

/**
 * 设备
 */
public class PhoneUtil {

    /***
     * 获取设备id
     * @return
     */
    public static String getDeviceId() {
        String androidId = Settings.Secure.getString(CommonAppContext.sInstance.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceId;
        // An empty id or this specific value falls back to a random UUID, which is generated once
        // and stored so that later calls return the same value.
        if (TextUtils.isEmpty(androidId) || TextUtils.equals("9774d56d682e549c", androidId)) {
            SharedPreferences sp = CommonAppContext.sInstance.getSharedPreferences("phone_util", Context.MODE_PRIVATE);
            deviceId = sp.getString("device_uuid", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                sp.edit().putString("device_uuid", deviceId).apply();
            }
        } else {
            // Both halves come from one 32-bit hash, and the lower 32 bits of the low half are
            // always zero.
            deviceId = new UUID(androidId.hashCode(), ((long) androidId.hashCode()) << 32).toString();
        }
        // With the dashes removed, 32 hex characters remain.
        return deviceId.replace("-", "");
    }

    /***
     * 获取设备名称
     * @return
     */
    public static String getDeviceName() {
        return Build.BRAND + Build.MODEL;
    }

    //客户端类型
    public static String getClientType() {
        return "sAndroid";
    }
}
