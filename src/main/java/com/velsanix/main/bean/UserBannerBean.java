package com.velsanix.main.bean;

import java.io.Serializable;

/**
 * Banner of the mine tab and the promotion pages: picture, link and jump type.
 */
public class UserBannerBean implements Serializable {
    public String image;
    public String url;
    public String type;
}
