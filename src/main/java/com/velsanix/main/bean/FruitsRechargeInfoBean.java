/*
 * Describes a recharge card record mapped by fastjson. It turns the card's use_type code into a
 * status label, a button label and a usable flag. All three methods read the same codes: "0"
 * unused, "1" used, "-1" reported lost.
 */
package com.velsanix.main.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FruitsRechargeInfoBean implements Serializable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "add_time")
    public String addTime;
    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "use_type")
    public String useType;
    @JSONField(name = "use_time")
    public String useTime;
    @JSONField(name = "end_time")
    public String endTime;
    @JSONField(name = "card_no")
    public String cardNo;
    @JSONField(name = "number")
    public String number;
    @JSONField(name = "user_nicename")
    public String userNicename;
    @JSONField(name = "end_time_str")
    public String endTimeStr;

    //0 未使用 1 已使用 -1已挂失
    public String getUseType() {
        // A null or empty code returns 不明状态 before the switch, because switching on a null String
        // would throw NullPointerException.
        if(TextUtils.isEmpty(useType)) return "不明状态";
        switch (useType) {
            case "-1":
                return "已挂失";
            case "0":
                return "未使用";
            case "1":
                return "已使用";
            default:
                return "不明状态";
        }
    }

    /**
     * Only "0" gives the action label 立即领取. Empty, null or unknown codes give 不能使用.
     */
    public String getCommitButtonText(){
        if(TextUtils.isEmpty(useType)) return "不能使用";
        switch (useType) {
            case "-1":
                return "已挂失";
            case "0":
                return "立即领取";
            case "1":
                return "已使用";
            default:
                return "不能使用";
        }
    }


    /**
     * Returns true only for "0" and false for everything else, including null. The result is a
     * boxed Boolean but is never null.
     */
    public Boolean usable(){
        if(TextUtils.isEmpty(useType)) return false;
        if("0".equals(useType)) {
            return true;
        }
        return false;
    }

}
