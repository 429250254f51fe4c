/*
 * Plain holder for one withdrawal-log row: CashOutLogAdapter shows type_name, money, addTime and
 * stat_name in its four text views.
 */
package com.velsanix.main.activity.cashout.bean;

public class CashOutLogUIBean {
    public String id;
    public String type;
    public String money;
    public String stat_name;
    public String addTime;
    /**
     * 申请提现方式--类型名字：支付宝 微信
     * <p>
     * 微信提现/支付宝提现
     */
    public String type_name;


}
