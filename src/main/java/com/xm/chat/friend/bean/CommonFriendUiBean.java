/*
 * Holds one list row's user id, name, image URL and follow flag, kept as a string.
 */
package com.xm.chat.friend.bean;

import java.io.Serializable;

//列表页面item数据
public class CommonFriendUiBean implements Serializable{
    public String uid;
    public String name;
    public String imgUrl;
    /**
     * Only the exact string "1" counts as followed. Any other value, null included, reads as not
     * followed.
     */
    public String isFollow = "0"; // 0：未关注，1：已关注

    public Boolean isFollow() {
        return "1".equals(isFollow);
    }

}
