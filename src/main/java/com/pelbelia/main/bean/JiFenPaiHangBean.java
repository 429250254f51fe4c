/*
 * Holds one row of five string fields, uid, sum_score, user_nicename, avatar_thumb and rank, read
 * from JSON and passed through a Parcel. fastjson fills it through the no-argument constructor and
 * the annotated setters. writeToParcel and the Parcel constructor share one order, and CREATOR
 * rebuilds instances from it.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class JiFenPaiHangBean implements Parcelable {

    public JiFenPaiHangBean(){}
    private String mUid;
    private String mSumScore;
    private String mUserNicename;
    private String mAvatarThumb;
    private String mRank;

    @JSONField(name = "uid")
    public String getUid() {
        return mUid;
    }

    @JSONField(name = "uid")
    public void setUid(String uid) {
        mUid = uid;
    }

    /**
     * sum_score and rank stay Strings as received, so any numeric ordering is left to callers.
     */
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

    @JSONField(name = "rank")
    public String getRank() {
        return mRank;
    }

    @JSONField(name = "rank")
    public void setRank(String rank) {
        mRank = rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these five strings back in this exact order, so both sides
        // must change together.
        dest.writeString(this.mUid);
        dest.writeString(this.mSumScore);
        dest.writeString(this.mUserNicename);
        dest.writeString(this.mAvatarThumb);
        dest.writeString(this.mRank);
    }

    public JiFenPaiHangBean(Parcel in) {
        this.mUid = in.readString();
        this.mSumScore = in.readString();
        this.mUserNicename = in.readString();
        this.mAvatarThumb = in.readString();
        this.mRank = in.readString();
    }

    /**
     * Android finds this public static final field by its exact name when unparcelling.
     */
    public static final Creator<JiFenPaiHangBean> CREATOR = new Creator<JiFenPaiHangBean>() {
        @Override
        public JiFenPaiHangBean createFromParcel(Parcel source) {
            return new JiFenPaiHangBean(source);
        }

        @Override
        public JiFenPaiHangBean[] newArray(int size) {
            return new JiFenPaiHangBean[size];
        }
    };
}
