/*
 * Stand-in for the Tencent location SDK's TencentLocationManager (TencentLocationSdk-openplatform;
 * the served AAR needs its Android-only native library, which no JVM host loads): no location
 * service. A single-fix request reports, on the looper it names, the fix a run or test handed to
 * setFix, or an error with no location when none was handed.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TencentLocationManager {

    private static TencentLocationManager sInstance;

    private static volatile TencentLocation sFix;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    /** Hook for a run or test: the fix the next requests report; null for none (they fail). */
    public static void setFix(String city, String cityCode, double latitude, double longitude) {
        sFix = new TencentLocation() {
            @Override
            public String getCity() {
                return city;
            }

            @Override
            public String getCityCode() {
                return cityCode;
            }

            @Override
            public double getLatitude() {
                return latitude;
            }

            @Override
            public double getLongitude() {
                return longitude;
            }
        };
    }

    /** Hook for a run or test: no fix any more. */
    public static void clearFix() {
        sFix = null;
    }

    public void setDebuggable(boolean debuggable) {
    }

    /** Answers once on {@code looper}: error 0 with the handed fix, or error 404 with no location. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        TencentLocation fix = sFix;
        new Handler(looper).post(() -> listener.onLocationChanged(fix, fix != null ? 0 : 404, fix != null ? "OK" : "no fix"));
        return 0;
    }
}
