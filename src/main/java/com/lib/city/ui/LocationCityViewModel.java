/*
 * Loads the city list in the background and turns it into a flat picker list. Cities are grouped
 * by their first value in order of first appearance, and each group is led by a header item. For
 * example, [A1 "A", B1 "B", A2 "A"] becomes [header A, A1, A2, header B, B1].
 */
package com.lib.city.ui;

import com.lib.city.api.CityBean;
import com.lib.city.api.LocationApis;
import com.lib.city.bean.CityUIBean;
import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.lib.mvvm.other.ToastUtilXM;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocationCityViewModel extends BaseViewModel {


    /**
     * Each call creates a new LiveData and starts a new fetch. On error only a toast is shown, and
     * the returned LiveData never receives a value.
     */
    public NewestLiveData<List<CityUIBean>> getCityList() {
        NewestLiveData<List<CityUIBean>> result = new NewestLiveData<>();
        RxjavaExecutor.doInBackForever(
                () -> {
                    //获取数据
                    List<CityBean> cityList = LocationApis.getCityList();
                    //按首字母分组
                    LinkedHashMap<String, List<CityUIBean>> collect = new LinkedHashMap<>();
                    for (CityBean cityBean : cityList) {
                        String first = cityBean.first;
                        List<CityUIBean> cityUIBeans = collect.get(first);
                        // The first city of a group creates the group's list and its header, so
                        // the header always comes before the group's cities.
                        if (cityUIBeans == null) {
                            cityUIBeans = new ArrayList<>();
                            cityUIBeans.add(new CityUIBean(first));
                            collect.put(first, cityUIBeans);
                        }
                        cityUIBeans.add(new CityUIBean( cityBean.id,cityBean.name,cityBean.first,cityBean.lng,cityBean.lat));
                    }
                    List<CityUIBean> resultX = new ArrayList<>();
                    //拉平
                    for (Map.Entry<String, List<CityUIBean>> stringListEntry : collect.entrySet()) {
                        resultX.addAll(stringListEntry.getValue());
                    }
                    //响应
                    result.postValue(resultX);
                },
                err -> {
                    ToastUtilXM.show(err.getMessage());
                }
        );
        return result;
    }


}
