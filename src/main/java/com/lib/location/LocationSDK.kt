/*
 * Runs one fresh location request at a time through Tencent's location manager and publishes each
 * outcome as a LocationBean. The companion object extends the class, so callers share one instance
 * and its flag and counter. getLocation sets locating before requesting; the listener or a nonzero
 * request result clears it. Every outcome goes to locationLiveDate, but only outcomes with a city
 * code also go to newOkLocationLiveData.
 */
package com.lib.location

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import com.lib.mvvm.livedata.NewestLiveData
import com.lib.mvvm.log.XMLog
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager

open class LocationSDK {
    companion object Instance : LocationSDK()

    var locating = false
    var requestTime = 0

    open fun getLocation(context: Context) {
        // A call made while a request is pending is dropped and not counted.
        if (locating) {
            return
        }
        // The first call stamps its result with 1; the counter is read when the callback runs.
        requestTime += 1
        locating = true
        val mLocationManager = TencentLocationManager.getInstance(context)
        mLocationManager.setDebuggable(true)

        val result = mLocationManager.requestSingleFreshLocation(null, object : TencentLocationListener {
            override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
                locating = false
                // A non-null fix with an empty city code still counts as a failure.
                if (location != null && !TextUtils.isEmpty(location.cityCode)) {
                    val locationBean = LocationBean(
                        true, location.city, location.cityCode,
                        location.longitude, location.latitude, requestTime, null
                    )
                    locationLiveDate.postValue(locationBean)
                    newOkLocationLiveData.postValue(locationBean)
                } else {
                    val locationBean =
                        LocationBean(false, "定位失败", "", 0.0, 0.0, requestTime, null)
                    locationLiveDate.postValue(locationBean)
                }
            }

            override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
                XMLog.v("LocationSDK", desc)
            }
        }, Looper.getMainLooper())
        // A nonzero return is treated as a failed start, so the flag is reset here and not left to
        // the listener.
        if (result != 0) {
            locating = false
        }
    }

    open var locationLiveDate: NewestLiveData<LocationBean> = NewestLiveData()

    /**
     * 只保存定位成功的结果
     */
    open var newOkLocationLiveData: NewestLiveData<LocationBean> = NewestLiveData()

}
