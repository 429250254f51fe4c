/*
 * Holds one display row of the consumption log as ready-to-show strings.
 */
package com.velsanix.main.activity.offline.card.detail;

public class CouponLogUIBean {

    public String consumeNum;

    public String consumeTime;

    public String consumePrice;

    public String consumeBalance;

}
