/*
 * One navigation category entry, mapped field by field with @JSONField. The id, store_id and value
 * fields arrive as strings, and img is bound even though the sample lacks it.
 */
package com.velsanix.main.activity.offlinelife.list;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OfflineLifeCateBean implements Serializable {
    /**
     "id": "35",
     "store_id": "1",
     "title": "首页",
     "value": "1"
     */
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "store_id")
    public String storeId;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "value")
    public String value;

    @JSONField(name = "img")
    public String img;
}
