/*
 * Holds the full detail of one promotion withdrawal as read-only strings, matched to incoming keys
 * by field name. It tracks two separate status codes, one for this site's withdrawal flow and one
 * for the payout platform.
 */
package com.pelbelia.main.bean;

/**
 * 推广赚钱提现记录详情
 */

public class PromotionCashOutLogDetailBean {
    private String id;          //提现流水id
    private String uid;         //用户id
    /**
     * The type is a code: 1 means Alipay, 2 means WeChat and 3 means bank card. Bank cards also
     * depend on pay_type and account_bank.
     */
    private String type;        //提现方式 1支付宝，2微信，3银行卡（分企业和个人）
    private String order_no;    //订单号
    private String money;       //提现金额
    private String service_fee; //手续费
    private String trade_no;    //本站提现流水号
    private String user_platform_id; //用户支付宝等id号
    private String pay_type;    //用户绑定类型(银行卡存了)
    private String account_bank;    //银行卡
    private String account;     //提现账号
    private String name;        //提现人
    private String platform_order_no; //平台方订单号
    /**
     * The local status and the platform status use different code sets. "2" means failed in status
     * but processing in platform_status, so the two values must never be compared directly.
     */
    private String status;          //本站提现流水 1提现中 2提现失败 3成功
    private String platform_status;  //平台方流水 1待处理 2处理中 3提现成功 4提现失败 5已撤销
    private String arrive_time;     //预计到账时间
    /**
     * The actual amount received can differ from money because service_fee is recorded separately.
     * Both are unparsed strings.
     */
    private String actual_money;    //实际到账金额
    private String desc;        //描述信息
    private String isdel;   //是否删除
    private String addtime; //提交时间
    private String uptime;  //修改时间

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getType() {
        return type;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getMoney() {
        return money;
    }

    public String getService_fee() {
        return service_fee;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getUser_platform_id() {
        return user_platform_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getAccount_bank() {
        return account_bank;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getPlatform_order_no() {
        return platform_order_no;
    }

    public String getStatus() {
        return status;
    }

    public String getPlatform_status() {
        return platform_status;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public String getActual_money() {
        return actual_money;
    }

    public String getDesc() {
        return desc;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getUptime() {
        return uptime;
    }
}
