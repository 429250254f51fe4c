/*
 * Stand-in for the Tencent location SDK's TencentLocation (see TencentLocationManager): the fields
 * of a fix the app reads.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {

    String getCity();

    String getCityCode();

    double getLatitude();

    double getLongitude();
}
