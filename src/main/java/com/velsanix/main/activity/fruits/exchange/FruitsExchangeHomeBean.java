package com.velsanix.main.activity.fruits.exchange;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The exchange home: its goods categories (one tab each) and the slides of the banner row.
 */
public class FruitsExchangeHomeBean implements Serializable {
    @JSONField(name = "category")
    public List<CategoryBean> category = new ArrayList<>();
    @JSONField(name = "slide")
    public List<SlideBean> slide = new ArrayList<>();

    public static class CategoryBean implements Serializable {
        @JSONField(name = "gc_id")
        public String gcId;
        @JSONField(name = "gc_name")
        public String gcName;
    }

    /**
     * type is the jump type of BannerUIBean: "1" opens slide_url, "2" the in-app page of relate_id.
     */
    public static class SlideBean implements Serializable {
        @JSONField(name = "slide_pic")
        public String slidePic;
        @JSONField(name = "slide_url")
        public String slideUrl;
        @JSONField(name = "type")
        public String type;
        @JSONField(name = "relate_id")
        public String relateId;
    }
}
