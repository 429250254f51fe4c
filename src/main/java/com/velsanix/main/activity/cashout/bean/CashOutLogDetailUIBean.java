/*
 * Holds the display values of one withdrawal record as strings, plus two checks derived from them.
 */
package com.velsanix.main.activity.cashout.bean;

import java.io.Serializable;

public class CashOutLogDetailUIBean implements Serializable {
    public String name;
    public String logo;
    /**
     * 类型：1-微信提现
     */
    public String type;
    /**
     * 提现金额
     */
    public String cashOutAmount;
    /**
     * 手续费
     */
    public String serviceFee;
    /**
     * 0-正在审核，1-审核成功（可用的），2-审核失败（返还资产）
     */
    public String status;
    /**
     * reason:留言
     * desc:说明
     */
    public String note;
    /**
     * 到账时间
     */
    public String arrivedTime;
    /**
     * 平台订单号
     */
    public String orderNo;
    /**
     * 平台状态
     */
    public String platformStatus;

    /**
     * 实际到账金额
     */
    public String arrivedAmount;

    /**
     * WeChat only when type is exactly "1".
     */
    public Boolean isWx() {
        return "1".equals(type);
    }

    /**
     * 此提现金额是否到账
     */
    public Boolean isArrive() {
        // Arrived only when the review succeeded (status "1") and platformStatus is exactly "2".
        // Status "1" with platformStatus "1" is not arrived, and neither is any null value.
        return "1".equals(status) && "2".equals(platformStatus);
    }
}
