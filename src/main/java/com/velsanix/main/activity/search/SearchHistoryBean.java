/*
 * Serializable search-history holder that fastjson maps to "type" and "list". The initializers
 * leave non-null values when the JSON omits a field.
 */
package com.velsanix.main.activity.search;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchHistoryBean implements Serializable {
    @JSONField(name = "type")
    public String type="";
    @JSONField(name = "list")
    public List<String> list=new ArrayList<>();
}
