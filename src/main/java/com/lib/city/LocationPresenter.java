/*
 * Keeps the shared selected-city name and uploads a chosen position in the background. The city
 * name is posted to CommonAppConfig.newSyncUserPosition only when the server reports success, and
 * any failure is only logged.
 */
package com.lib.city;

import com.lib.city.api.LocationApis;
import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.velsanix.common.CommonAppConfig;

public class LocationPresenter {
    /**
     * Seeded with a default name; LocationCityActivity shows this name instead of starting a
     * location request whenever it holds a value.
     */
    public static NewestLiveData<String> userSelectCityName=new NewestLiveData<>("东莞市");


    /**
     * 上传用户位置
     */
    public static void setUserPosition(String name, Double lng, Double lat) {
        RxjavaExecutor.doInBackForever(() -> {
            if (LocationApis.updateUserLocation(name, lng, lat)) {
                //将城市名传递给需要的地方
                CommonAppConfig.newSyncUserPosition.postValue(name);
            }
        }, e -> XMLog.e("setUserPosition", e));
    }
}
