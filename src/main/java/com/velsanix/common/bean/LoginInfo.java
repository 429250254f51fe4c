package com.velsanix.common.bean;

/**
 * Login result: id is the user id, token the session token. After a WeChat login a uid of "0"
 * means the WeChat account has no phone bound yet.
 */
public class LoginInfo {
    public String id;
    public String uid;
    public String token;
}
