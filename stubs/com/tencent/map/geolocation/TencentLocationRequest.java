/*
 * Stand-in for the Tencent location SDK's TencentLocationRequest (see TencentLocationManager): the
 * app passes none (null), so it has no members.
 */
package com.tencent.map.geolocation;

public final class TencentLocationRequest {

    private TencentLocationRequest() {
    }
}
