/*
 * Banner slide fields for display; the two constants are the jumpType codes for a link target and
 * an in-app target.
 */
package com.velsanix.main.bean;

public class BannerUIBean {

    public static final String jumpTypeURL = "1";
    public static final String jumpTypeApp = "2";

    public String slidePic;
    public String slideUrl;
    public String jumpType;
    public String relateId;

}
