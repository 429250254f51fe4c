/*
 * Response model for a payment-status query, holding the success field as a string.
 */
package com.velsanix.mall.bean;

public class PayResultBean {
    private String is_pay_success;

    public String getIs_pay_success() {
        return is_pay_success;
    }
}
