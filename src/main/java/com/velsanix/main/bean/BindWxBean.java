package com.velsanix.main.bean;

/**
 * A withdrawal account of Spread.GetUserWithdrawalInfo's list; type "1" is a bound WeChat account.
 */
public class BindWxBean {

    private String id;
    private String type;
    private String nickname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
