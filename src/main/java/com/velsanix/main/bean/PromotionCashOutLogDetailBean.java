/*
 * Holds the full record of one withdrawal: amounts, channel fee, payout channel, receiving
 * account, order numbers, status and timestamps. It carries more than PromotionCashOutLogBean,
 * including a readable platform_status that the list bean stores without a getter. Every field is
 * a String with a getter and no setter.
 */
package com.velsanix.main.bean;

public class PromotionCashOutLogDetailBean {
    private String id;
    private String uid;
    private String type;
    private String order_no;
    /**
     * money and actual_money are kept as separate Strings, and the class computes nothing between
     * them or with service_fee; any difference must be worked out by the caller.
     */
    private String money;
    private String service_fee;//渠道手续费
    private String trade_no;//第三方订单号
    private String user_platform_id;
    private String pay_type;//支付类型 1支付宝 2微信 3余额
    /**
     * These receiving-account fields are plain Strings, and the class does not check them against
     * pay_type.
     */
    private String account_bank;//开户行
    private String account;//账号
    private String name;//账号姓名
    private String platform_order_no; //平台提供订单号
    /**
     * status holds the app-side code listed beside it, while platform_status is stored separately.
     * The two can therefore disagree, and both are exposed.
     */
    private String status; //状态 4已拒绝 3打款失败 2电子账户状态更新已打款 1处理中
    private String platform_status;// 平台状态
    private String arrive_time;// 到账时间
    private String actual_money;//实际到账
    private String desc;// 备注描述
    private String isdel;//是否删除 0否 1是
    private String addtime;
    private String uptime;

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
