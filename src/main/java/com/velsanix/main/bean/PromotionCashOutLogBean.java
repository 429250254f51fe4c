/*
 * Holds one line of the cash-out history: amount, status code with its display text in stat_name,
 * and time added. platform_status and type have no getters, so only id, money, status, stat_name
 * and addtime are readable.
 */
package com.velsanix.main.bean;

public class PromotionCashOutLogBean {
    private String id;
    private String money;
    private String platform_status;
    private String status;//状态 4已拒绝 3打款失败 2成功 1处理中
    private String stat_name;
    private String type;//1商笼奖励
    private String addtime;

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
