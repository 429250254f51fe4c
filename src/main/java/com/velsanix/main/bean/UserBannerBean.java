package com.velsanix.main.bean;

/**
 * Banner of the mine tab and the promotion pages: picture, link and jump type.
 */
public class UserBannerBean {
    public String image;
    public String url;
    public String type;
}
