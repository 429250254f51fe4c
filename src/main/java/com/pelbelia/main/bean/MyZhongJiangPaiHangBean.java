/*
 * Holds one winners-ranking row with member id, rank, total value, nickname and avatar, all stored
 * as strings. fastjson maps each JSON key through @JSONField on matching getter and setter pairs.
 * The Parcelable methods serialise the five fields in a fixed positional order, and the Parcel
 * constructor reads them back in that order.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class MyZhongJiangPaiHangBean implements Parcelable {
    private String mMemberId;             /* 参与人id */
    private String mRank;             /* 排名 */
    /**
     * The total value comes from total_value as text and must be parsed before summing or sorting.
     */
    private String mTotalValue;
    private String mUserNicename;             /* 参与人的昵称 */
    private String mAvatarThumb;            /* 缩略图 */

    /**
     * Both accessors name member_id so that reading and writing use the same key.
     */
    @JSONField(name = "member_id")
    public String getMemberId() {
        return mMemberId;
    }

    @JSONField(name = "member_id")
    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    @JSONField(name = "rank")
    public String getRank() {
        return mRank;
    }

    @JSONField(name = "rank")
    public void setRank(String rank) {
        mRank = rank;
    }

    @JSONField(name = "total_value")
    public String getTotalValue() {
        return mTotalValue;
    }

    @JSONField(name = "total_value")
    public void setTotalValue(String totalValue) {
        mTotalValue = totalValue;
    }

    @JSONField(name = "user_nicename")
    public String getUserNicename() {
        return mUserNicename;
    }

    @JSONField(name = "user_nicename")
    public void setUserNicename(String userNicename) {
        mUserNicename = userNicename;
    }

    @JSONField(name = "avatar_thumb")
    public String getAvatarThumb() {
        return mAvatarThumb;
    }

    @JSONField(name = "avatar_thumb")
    public void setAvatarThumb(String avatarThumb) {
        mAvatarThumb = avatarThumb;
    }



    /**
     * Returns zero because the parcel contains only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order member id, rank, total value, nickname, avatar is the parcel format.
        // writeString tolerates null fields.
        dest.writeString(mMemberId);
        dest.writeString(mRank);
        dest.writeString(mTotalValue);
        dest.writeString(mUserNicename);
        dest.writeString(mAvatarThumb);
    }

    public MyZhongJiangPaiHangBean(){

    }
    /**
     * Must mirror writeToParcel exactly, or values land in the wrong fields after unparcelling.
     */
    public MyZhongJiangPaiHangBean(Parcel in) {
        mMemberId = in.readString();
        mRank = in.readString();
        mTotalValue = in.readString();
        mUserNicename = in.readString();
        mAvatarThumb = in.readString();
    }

    /**
     * This is the CREATOR that Android requires to recreate instances and typed arrays.
     */
    public static final Creator<MyZhongJiangPaiHangBean> CREATOR = new Creator<MyZhongJiangPaiHangBean>() {
        @Override
        public MyZhongJiangPaiHangBean createFromParcel(Parcel in) {
            return new MyZhongJiangPaiHangBean(in);
        }

        @Override
        public MyZhongJiangPaiHangBean[] newArray(int size) {
            return new MyZhongJiangPaiHangBean[size];
        }
    };
}
