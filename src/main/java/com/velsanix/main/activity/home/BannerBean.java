package com.velsanix.main.activity.home;

/**
 * One home slide. type is the jump type: "1" opens slide_url, "2" opens the in-app page of
 * relate_id.
 */
public class BannerBean {
  private String slide_pic; //轮播图片的地址
  private String slide_url; //轮播的跳转地址
  private String type;      //跳转类型，1，地址；2，应用内页id
  private String relate_id; //跳转id

  public String getSlide_pic() {
    return slide_pic;
  }

  public String getSlide_url() {
    return slide_url;
  }

  public String getType() {
    return type;
  }

  public String getRelate_id() {
    return relate_id;
  }
}
