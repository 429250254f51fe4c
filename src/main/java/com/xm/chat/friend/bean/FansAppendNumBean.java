/*
 * Carries a count of newly added fans, which fastjson reads from the JSON key num as a string.
 */
package com.xm.chat.friend.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

//粉丝新增数bean
public class FansAppendNumBean implements Serializable {
    @JSONField(name = "num")
    public String num;
}
