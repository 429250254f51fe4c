/*
 * Holds one bank option for the selection list. isRecommend treats only the exact string "1" as
 * recommended, so null or any other value gives false.
 */
package com.velsanix.main.activity.cashout.bean;

public class CashOutBankUIBean {
    public String id;
    public String name;
    public String code;
    public String logo;
    public String is_recommend;

    /**
     * 判断是否推荐
     */
    public Boolean isRecommend() {
        return "1".equals(is_recommend);
    }

}
