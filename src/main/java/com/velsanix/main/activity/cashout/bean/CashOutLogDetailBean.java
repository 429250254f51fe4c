/*
 * Maps the detail of one withdrawal record from JSON. It covers the requester, the target account
 * and bank, the order, actual and fee amounts, and three order numbers. It also holds the time of
 * each stage and the review and platform status codes. Every value is kept as a string, so any
 * arithmetic or status test belongs to the caller. fastjson matches each field through its
 * @JSONField name rather than the Java name, so renaming a field does not affect parsing.
 */
package com.velsanix.main.activity.cashout.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CashOutLogDetailBean implements Serializable {
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "uid")
    public String uid;

    @JSONField(name = "user_platform_id")
    public String userPlatformId;

    @JSONField(name = "type")
    public String type;

    @JSONField(name = "account")
    public String account;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "account_bank")
    public String accountBank;

    /**
     * 订单金额
     */
    @JSONField(name = "money")
    public String money;

    /**
     * 实际金额
     */
    @JSONField(name = "actual_money")
    public String actualMoney;

    /**
     * 手续费
     */
    @JSONField(name = "service_fee")
    public String serviceFee;

    @JSONField(name = "order_no")
    public String orderNo;

    /**
     * 交易单号
     */
    @JSONField(name = "trade_no")
    public String tradeNo;

    /**
     * 平台订单号
     */
    @JSONField(name = "platform_order_no")
    public String platformOrderNo;

    @JSONField(name = "addtime")
    public String addtime;

    /**
     * 申请提现时间
     */
    @JSONField(name = "audit_time")
    public String auditTime;

    /**
     * 预计到账时间
     */
    @JSONField(name = "arrive_time")
    public String arriveTime;

    /**
     * 实际到账时间
     */
    @JSONField(name = "handle_time")
    public String handleTime;

    /**
     * 审校状态:0正在审核，1是审核成功，2审核失败
     */
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "desc")
    public String desc;

    @JSONField(name = "uptime")
    public String uptime;

    @JSONField(name = "isdel")
    public String isdel;

    @JSONField(name = "logo")
    public String logo;

    @JSONField(name = "pay_type")
    public String payType;

    /**
     * CashOutLogDetailUIBean.isArrive treats platform status "2" together with review status "1"
     * as arrived.
     */
    @JSONField(name = "platform_status")
    public String platformStatus;

}
