/*
 * Holds one location result: success flag, city, coordinates, the request count that produced it
 * and a code.
 */
package com.lib.location

data class LocationBean constructor(
    val isOk: Boolean,
    var cityName: String?,
    var cityCode: String?,
    var longitude: Double?,
    var latitude: Double?,
    val requestTime: Int = 1,
    val requestCode: String?,
)
