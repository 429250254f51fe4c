/*
 * Holds account binding data: a phone, a customer service contact text, whether WeChat is bound as
 * a string such as "0", and the WeChat nickname. The class has only getters and never sets its
 * fields.
 */
package com.velsanix.main.bean;

public class AccountBindInitBean {

    /**
     * tel : 电话客服和微信客服
     * is_binding_wx : 0
     * wx_name : 微信昵称
     */

    private String phone;
    private String tel;
    private String is_binding_wx;
    private String wx_name;

    public String getPhone() {
        return phone;
    }

    public String getTel() {
        return tel;
    }

    public String getIs_binding_wx() {
        return is_binding_wx;
    }

    public String getWx_name() {
        return wx_name;
    }
}
