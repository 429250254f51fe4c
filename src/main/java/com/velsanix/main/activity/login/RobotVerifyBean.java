package com.velsanix.main.activity.login;

/**
 * Result of the verification page: its random string and ticket.
 */
public class RobotVerifyBean {

    public String randString;
    public String ticket;

    public RobotVerifyBean(String randString, String ticket) {
        this.randString = randString;
        this.ticket = ticket;
    }
}
