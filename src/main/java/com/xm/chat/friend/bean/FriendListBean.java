/*
 * Maps one JSON page of users to a list of rows plus a total, with every value kept as a string.
 */
package com.xm.chat.friend.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FriendListBean implements Serializable {

    /**
     * The empty list set here stays in place when a response has no list key, so callers get an
     * empty list rather than null.
     */
    @JSONField(name = "list")
    public List<ListBean> list = new ArrayList<>();

    public static class ListBean implements Serializable {

        /**
         * alternateNames lets two response shapes fill the same bean: the nickname comes from
         * user_nicename or nickname, the id from sub_user or id, and the follow state from follow
         * or status.
         */
        @JSONField(name = "user_nicename", alternateNames = "nickname")
        public String nickname;
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "create_time")
        public String createTime;
        @JSONField(name = "sub_user", alternateNames = "id")
        public String id;
        @JSONField(name = "follow", alternateNames = "status")
        public String follow;

    }

    @JSONField(name = "total")
    public String total;
}
