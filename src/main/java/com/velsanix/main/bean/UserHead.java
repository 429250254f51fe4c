/*
 * Holds a user's id and avatar thumbnail as public fields, with JSON names fixed through fastjson
 * annotations.
 */
package com.velsanix.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UserHead {

    @JSONField(name = "avatar_thumb")
    public String avatar_thumb;

    @JSONField(name = "id")
    public String id;
}
