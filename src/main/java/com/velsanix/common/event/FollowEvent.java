/*
 * Mutable value holder pairing a target user id with an int attention flag; the constructor sets
 * both fields and either setter can replace them later.
 */
package com.velsanix.common.event;

/**
 * des:关注事件
 */
public class FollowEvent {
    private String mToUid;
    private int mIsAttention;

    public FollowEvent(String toUid, int isAttention) {
        mToUid = toUid;
        mIsAttention = isAttention;
    }

    public String getToUid() {
        return mToUid;
    }

    public void setToUid(String toUid) {
        mToUid = toUid;
    }

    public int getIsAttention() {
        return mIsAttention;
    }

    public void setIsAttention(int isAttention) {
        mIsAttention = isAttention;
    }
}
