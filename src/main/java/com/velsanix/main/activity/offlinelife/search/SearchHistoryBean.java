/*
 * Search history record for fastjson: a type tag and a keyword list, both preset so an absent key
 * leaves non-null defaults.
 */
package com.velsanix.main.activity.offlinelife.search;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchHistoryBean implements Serializable {

    @JSONField(name = "type")
    public String type = "";

    /**
     * 关键字
     */
    @JSONField(name = "list")
    public List<String> list = new ArrayList<>();
}
