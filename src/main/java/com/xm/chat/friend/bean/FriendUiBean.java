/*
 * Extends the shared row data with a row type and two count strings, so one multi-type adapter can
 * tell header, normal, empty and footer rows apart through getItemType.
 */
package com.xm.chat.friend.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//列表页面item数据
public class FriendUiBean extends CommonFriendUiBean implements MultiItemEntity {

    public static final int ITEM_TYPE_HEAD = 1;
    public static final int ITEM_TYPE_NORMAL = 2;
    public static final int ITEM_TYPE_EMPTY = 3;
    public static final int ITEM_TYPE_FOOTER = 4;

    /**
     * Starts at 0, which matches none of the ITEM_TYPE constants, so each row must be given a type
     * before it is shown.
     */
    public int type = 0;

    //共新增粉丝数
    public String appendFansNumber = "0";

    //共关注数
    public String totalNumber = "0";

    @Override
    public int getItemType() {
        return type;
    }
}
