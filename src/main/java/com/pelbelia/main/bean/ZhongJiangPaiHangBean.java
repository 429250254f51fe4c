/*
 * Holds one row of a winners' ranking: member number, total value, nickname, avatar and rank. Each
 * is a string mapped from JSON by the annotated accessors and carried across a Parcel in a fixed
 * order. Unlike the other beans here, it has no id or activity fields of its own.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 中奖排行
 */
public class ZhongJiangPaiHangBean implements Parcelable {
    /**
     * 会员编号
     */
    private String mMemberId;
    /**
     * 总价值
     */
    private String mTotalValue;
    /**
     * 用户昵称
     */
    private String mUserNicename;
    /**
     * 头像
     */
    private String mAvatarThumb;
    /**
     * 排名
     */
    private String mRank;

    /**
     * Empty instance for JSON parsing; keys missing from the JSON leave their fields null.
     */
    public ZhongJiangPaiHangBean() {
    }

    @JSONField(name = "member_id")
    public String getMemberId() {
        return mMemberId;
    }

    @JSONField(name = "member_id")
    public void setMemberId(String memberId) {
        this.mMemberId = memberId;
    }

    /**
     * Kept as text. Summing or comparing totals needs parsing first.
     */
    @JSONField(name = "total_value")
    public String getTotalValue() {
        return mTotalValue;
    }

    @JSONField(name = "total_value")
    public void setTotalValue(String totalValue) {
        this.mTotalValue = totalValue;
    }

    @JSONField(name = "user_nicename")
    public String getUserNicename() {
        return mUserNicename;
    }

    @JSONField(name = "user_nicename")
    public void setUserNicename(String userNicename) {
        this.mUserNicename = userNicename;
    }

    @JSONField(name = "avatar_thumb")
    public String getAvatarThumb() {
        return mAvatarThumb;
    }

    @JSONField(name = "avatar_thumb")
    public void setAvatarThumb(String avatarThumb) {
        this.mAvatarThumb = avatarThumb;
    }

    /**
     * Rank stays a string, so ordering rows by it as text puts "10" before "2".
     */
    @JSONField(name = "rank")
    public String getRank() {
        return mRank;
    }

    @JSONField(name = "rank")
    public void setRank(String rank) {
        this.mRank = rank;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mMemberId);
        out.writeString(mTotalValue);
        out.writeString(mUserNicename);
        out.writeString(mAvatarThumb);
        out.writeString(mRank);
    }

    /**
     * Parcelable requires this: it rebuilds instances through the Parcel constructor and allocates
     * typed arrays.
     */
    public static final Creator<ZhongJiangPaiHangBean> CREATOR = new Creator<ZhongJiangPaiHangBean>() {
        @Override
        public ZhongJiangPaiHangBean createFromParcel(Parcel in) {
            return new ZhongJiangPaiHangBean(in);
        }

        @Override
        public ZhongJiangPaiHangBean[] newArray(int size) {
            return new ZhongJiangPaiHangBean[size];
        }
    };

    /**
     * Reads the five strings back in the same order writeToParcel wrote them.
     */
    public ZhongJiangPaiHangBean(Parcel in) {
        mMemberId = in.readString();
        mTotalValue = in.readString();
        mUserNicename = in.readString();
        mAvatarThumb = in.readString();
        mRank = in.readString();
    }
}
