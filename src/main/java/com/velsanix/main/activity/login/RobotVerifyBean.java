package com.velsanix.main.activity.login;

/**
 * Result of the verification page; sign holds the page's ticket value.
 */
public class RobotVerifyBean {

    public String randString;
    public String sign;

    public RobotVerifyBean(String randString, String sign) {
        this.randString = randString;
        this.sign = sign;
    }
}
