package com.velsanix.main.bean;

import java.io.Serializable;

/**
 * A banner of the user center (User.GetUserCenter banner, promotion summary): picture, link and
 * jump type.
 */
public class UserBannerBean implements Serializable {

    public String image;
    public String url;
    public String type;
}
