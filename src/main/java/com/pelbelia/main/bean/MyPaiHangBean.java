/*
 * Holds the current user's leaderboard row: rank, total score, nickname and avatar, all as
 * strings. fastjson uses the @JSONField names on the accessors, and the Parcelable methods write
 * and read the four fields in one shared order.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class MyPaiHangBean implements Parcelable {
    /**
     * Rank and total score are strings, so numeric comparison or arithmetic needs parsing, and a
     * null from an absent key must be handled first.
     */
    private String mRank;             /* 排名 */
    private String mSumScore;             /* 总积分 */
    private String mUserNicename;             /* 昵称 */
    private String mAvatarThumb;            /* 头像 */

    /**
     * Getters and setters repeat the same JSON key so parsing and serialising match.
     */
    @JSONField(name = "rank")
    public String getRank() {
        return mRank;
    }

    @JSONField(name = "rank")
    public void setRank(String rank) {
        mRank = rank;
    }

    @JSONField(name = "sum_score")
    public String getSumScore() {
        return mSumScore;
    }

    @JSONField(name = "sum_score")
    public void setSumScore(String sumScore) {
        mSumScore = sumScore;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is rank, sum score, nickname, avatar. The Parcel constructor must read in
        // exactly this order.
        dest.writeString(mRank);
        dest.writeString(mSumScore);
        dest.writeString(mUserNicename);
        dest.writeString(mAvatarThumb);
    }

    public MyPaiHangBean(){

    }
    public MyPaiHangBean(Parcel in) {
        mRank = in.readString();
        mSumScore = in.readString();
        mUserNicename = in.readString();
        mAvatarThumb = in.readString();
    }

    /**
     * Android needs this CREATOR to rebuild the bean from a Parcel.
     */
    public static final Creator<MyPaiHangBean> CREATOR = new Creator<MyPaiHangBean>() {
        @Override
        public MyPaiHangBean createFromParcel(Parcel in) {
            return new MyPaiHangBean(in);
        }

        @Override
        public MyPaiHangBean[] newArray(int size) {
            return new MyPaiHangBean[size];
        }
    };
}
