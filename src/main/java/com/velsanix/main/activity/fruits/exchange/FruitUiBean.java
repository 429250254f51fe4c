/*
 * Serializable row model for the exchange list. Its type field picks a banner row, whose images
 * come from bannerList, or a goods row, whose fields fill the product card. The field defaults
 * apply whenever a loader leaves them unset.
 */
package com.velsanix.main.activity.fruits.exchange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FruitUiBean implements Serializable {
    public static final String TYPE_BANNER = "banner";
    public static final String TYPE_GOODS = "goods";

    public String type;
    public String id;
    public List<Banner> bannerList = new ArrayList<>();

    /**
     * isHead shows the card's leading tag, and an isRecommend of exactly "1" switches to the
     * recommend layout, which also reads goodsRecommendPic.
     */
    public Boolean isHead = false;
    //商品相关
    public String isRecommend = "0";
    public String goodsThumb = "https://oss.example/admin/20210626/c4a5c69a44bf38cfd29820012f473f5f.jpg";
    public String goodsName = "一加9 Pro 5G";
    public String goodsSpec = "8GB+256GB（绿洲）; 8GB+256GB（闪银）; 8GB+256GB（黑洞）";
    public String goodsPrice = "1000";
    //推荐图的图片
    public List<String> goodsRecommendPic = new ArrayList<>();

    /**
     * One slide: the picture to display, plus the URL, type and related id that are passed on when
     * the slide is tapped.
     */
    public static class Banner {
        public String bannerPictureUrl;
        public String bannerUrl;
        public String bannerType;
        public String bannerRelateId;
    }


}
