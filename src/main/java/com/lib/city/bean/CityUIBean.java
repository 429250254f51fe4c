/*
 * Picker list item that is either a letter header or a city row. The constructor used sets
 * itemType, which the adapter reads to choose the layout.
 */
package com.lib.city.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CityUIBean implements MultiItemEntity {

    private int itemType;
    public String firstKey ;
    //对于key 只有这一项担当
    public CityUIBean(String firstKey) {
        itemType = UIType.KEY;
        this.firstKey=firstKey;
    }

    //对于城市 用以下几项
    public String cityCode;
    public String cityName;
    public Double longitude;
    public Double latitude;


    /**
     * City rows also keep firstKey. The header comes before its cities in the list, so a letter
     * search that takes the first match finds the header.
     */
    public CityUIBean( String cityCode, String cityName, String firstKey, Double longitude, Double latitude) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.firstKey = firstKey;
        this.longitude = longitude;
        this.latitude = latitude;
        this.itemType=UIType.CITY;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
