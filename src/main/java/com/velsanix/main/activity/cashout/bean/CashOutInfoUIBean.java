/*
 * Maps the withdrawal info response: the withdrawable amount, the notice text and the list of
 * bound accounts. Each account has a type, a logo, a nickname and the two identifiers documented
 * below.
 */
package com.velsanix.main.activity.cashout.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CashOutInfoUIBean implements Serializable {
    @JSONField(name = "money")
    public String money;//可提现金额

    @JSONField(name = "withdrawal_explain")
    public String withdrawalExplain;//须知

    /**
     * The list starts empty, so it is not null when the response has no list key.
     */
    @JSONField(name = "list")
    public List<ListBean> list = new ArrayList<>();

    /**
     * ListBean is a non-static inner class, so each instance belongs to an enclosing
     * CashOutInfoUIBean.
     */
    public class ListBean implements Serializable {
        @JSONField(name = "id")
        public String id;

        @JSONField(name = "type")
        public String type;

        @JSONField(name = "logo")
        public String logo;

        @JSONField(name = "nickname")
        public String nickname;

        /**
         * 用户Openid
         */
        @JSONField(name = "other_id")
        public String otherId;

        /**
         * 公众号Appid
         */
        @JSONField(name = "appid")
        public String appid;

        /**
         * Only a type of exactly "1" counts as WeChat; null gives false.
         */
        public Boolean isWx() {
            return "1".equals(type);
        }
    }

}
