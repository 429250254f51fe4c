/*
 * Item-type codes that CityUIBean stores and CityAdapter maps to the header and city layouts.
 */
package com.lib.city.bean;

public class UIType {
    public final static int KEY = 0;
    public final static int CITY = 1;
}
