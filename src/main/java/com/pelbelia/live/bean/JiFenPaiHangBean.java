/*
 * Holds one row of a ranking list: uid, sum_score, user_nicename, avatar_thumb and rank, all kept
 * as strings. fastjson fills and emits the fields through the annotated getters and setters, so
 * the JSON keys stay snake_case while the Java names stay camelCase. Parcelable lets the bean
 * travel in an Intent or Bundle, using one fixed field order for both writing and reading.
 */
package com.pelbelia.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class JiFenPaiHangBean implements Parcelable {

    /**
     * Each field is a raw string, so any numeric use, such as sorting by rank or summing scores,
     * needs parsing by the caller; a key missing from the JSON leaves its field null.
     */
    private String mUid;
    private String mSumScore;
    private String mUserNicename;
    private String mAvatarThumb;
    private String mRank;

    public JiFenPaiHangBean() {
    }

    @JSONField(name = "uid")
    public String getUid() {
        return mUid;
    }

    @JSONField(name = "uid")
    public void setUid(String id) {
        mUid = id;
    }

    @JSONField(name = "sum_score")
    public String getSumScore() {
        return mSumScore;
    }

    @JSONField(name = "sum_score")
    public void setSumScore(String title) {
        mSumScore = title;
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
     * Reads the five strings in exactly the order writeToParcel writes them. If two reads were
     * swapped, uid "1001" and sum_score "350" would come back as mUid "350" with no error raised.
     */
    public JiFenPaiHangBean(Parcel parcel) {
        mUid = parcel.readString();
        mSumScore = parcel.readString();
        mUserNicename = parcel.readString();
        mAvatarThumb = parcel.readString();
        mRank = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUid);
        dest.writeString(mSumScore);
        dest.writeString(mUserNicename);
        dest.writeString(mAvatarThumb);
        dest.writeString(mRank);
    }

    /**
     * Android calls createFromParcel to rebuild a bean from the stream and newArray to allocate
     * typed arrays when a list of beans is unparcelled.
     */
    public static final Creator<JiFenPaiHangBean> CREATOR = new Creator<JiFenPaiHangBean>() {
        @Override
        public JiFenPaiHangBean createFromParcel(Parcel parcel) {
            return new JiFenPaiHangBean(parcel);
        }

        @Override
        public JiFenPaiHangBean[] newArray(int size) {
            return new JiFenPaiHangBean[size];
        }
    };


}
