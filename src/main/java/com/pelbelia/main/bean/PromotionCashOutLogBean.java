/*
 * Holds one promotion withdrawal record as strings that are filled by field name and exposed only
 * through getters. Because nothing here converts values, the amount and the time stay raw text.
 */
package com.pelbelia.main.bean;

/**
 * 推广赚钱提现记录
 */

public class PromotionCashOutLogBean {
    private String id;         //提现流水里面的id
    private String money;       //提现金额
    private String status;       //状态
    private String stat_name;   //状态名
    private String type;        //提现方式
    private String addtime;        //提现时间
    private String platform_status;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getStat_name() {
        return stat_name;
    }

    public String getAddtime() {
        return addtime;
    }
}
