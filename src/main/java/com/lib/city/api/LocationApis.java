/*
 * Wraps the two location endpoints. Each one posts a named action through the shared HttpClient,
 * executes it, and parses the response into a RespDTO whose isSuc flag decides the result. The
 * callers shown here run both inside RxjavaExecutor background tasks.
 */
package com.lib.city.api;

import com.lib.mvvm.http.RespDTO;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;

import java.util.ArrayList;
import java.util.List;

public class LocationApis {

    /**
     * 获取城市列表
     */
    public static List<CityBean> getCityList() throws Exception {
        RespDTO<List<CityBean>> result = ResponseParse.parseList(
                HttpClient.getNetInstance().okPost("Area.getAreaCityLists").execute(), CityBean.class);
        // An unsuccessful response yields an empty list rather than null, so the view model's
        // grouping loop produces no items; thrown network or parse errors still propagate.
        if (result.isSuc) {
            return result.data;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 上传用户位置
     */
    public static boolean updateUserLocation(String name, Double lng, Double lat) throws Exception {
        RespDTO<Void> result = ResponseParse.parse(HttpClient.getNetInstance().okPost("User.updateUserPosition")
                .params("city", name)
                .params("lng", lng.doubleValue())
                .params("lat", lat.doubleValue())
                .execute(), Void.class);
        return result.isSuc;
    }
}
