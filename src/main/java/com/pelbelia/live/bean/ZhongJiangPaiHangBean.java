/*
 * Holds one row of a ranking list keyed by member_id and total_value, with the user's nickname,
 * avatar thumbnail and rank, all as strings. fastjson maps each field through matching @JSONField
 * names on the getter and setter. Parcelable writes and reads the five fields in the same fixed
 * order so the bean can be passed through an Intent or Bundle.
 */
package com.pelbelia.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ZhongJiangPaiHangBean implements Parcelable {

    /**
     * member_id is mapped here instead of the uid used by the other ranking bean, so the two list
     * types cannot share parsing code without handling that key.
     */
    private String mMemberId;
    /**
     * total_value stays a string; comparing or summing it needs parsing by the caller, and null
     * means the key was absent.
     */
    private String mTotalValue;
    private String mUserNicename;
    private String mAvatarThumb;
    private String mRank;

    public ZhongJiangPaiHangBean() {
    }

    @JSONField(name = "member_id")
    public String getMemberId() {
        return mMemberId;
    }

    @JSONField(name = "member_id")
    public void setMemberId(String id) {
        mMemberId = id;
    }

    @JSONField(name = "total_value")
    public String getTotalValue() {
        return mTotalValue;
    }

    @JSONField(name = "total_value")
    public void setTotalValue(String title) {
        mTotalValue = title;
    }

    @JSONField(name = "user_nicename")
    public String getUserNicename() {
        return mUserNicename;
    }

    @JSONField(name = "user_nicename")
    public void setUserNicename(String thumb) {
        mUserNicename = thumb;
    }

    @JSONField(name = "avatar_thumb")
    public String getAvatarThumb() {
        return mAvatarThumb;
    }

    @JSONField(name = "avatar_thumb")
    public void setAvatarThumb(String joinScore) {
        mAvatarThumb = joinScore;
    }

    @JSONField(name = "rank")
    public String getRank() {
        return mRank;
    }

    @JSONField(name = "rank")
    public void setRank(String joinerLimit) {
        mRank = joinerLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order must mirror writeToParcel exactly. With member_id "7" and total_value "900",
     * swapping the first two reads would set mMemberId to "900".
     */
    public ZhongJiangPaiHangBean(Parcel parcel) {
        mMemberId = parcel.readString();
        mTotalValue = parcel.readString();
        mUserNicename = parcel.readString();
        mAvatarThumb = parcel.readString();
        mRank = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMemberId);
        dest.writeString(mTotalValue);
        dest.writeString(mUserNicename);
        dest.writeString(mAvatarThumb);
        dest.writeString(mRank);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray gives Android a correctly
     * typed array when unparcelling lists.
     */
    public static final Creator<ZhongJiangPaiHangBean> CREATOR = new Creator<ZhongJiangPaiHangBean>() {
        @Override
        public ZhongJiangPaiHangBean createFromParcel(Parcel parcel) {
            return new ZhongJiangPaiHangBean(parcel);
        }

        @Override
        public ZhongJiangPaiHangBean[] newArray(int size) {
            return new ZhongJiangPaiHangBean[size];
        }
    };


}
