/*
 * Holds one record of seven string fields, among them expend_score, read from JSON and passed
 * between Android components as a Parcelable. fastjson creates it through the no-argument
 * constructor and fills it through the annotated setters, which map the snake_case keys onto the
 * m-prefixed fields. writeToParcel and the Parcel constructor share one field order, and CREATOR
 * rebuilds instances from that layout.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class JiFenLaiYuanBean implements Parcelable {

    /**
     * Needed by fastjson, which instantiates the bean first and then calls the setters; fields
     * missing from the JSON stay null.
     */
    public JiFenLaiYuanBean(){}

    private String mId;
    private String mActivityPeriods;
    private String mMemberId;
    private String mExpendScore;
    private String mUserNicename;
    private String mAvatarThumb;
    private String mCreatedAt;

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "activity_periods")
    public String getActivityPeriods() {
        return mActivityPeriods;
    }

    @JSONField(name = "activity_periods")
    public void setActivityPeriods(String activityPeriods) {
        mActivityPeriods = activityPeriods;
    }

    @JSONField(name = "member_id")
    public String getMemberId() {
        return mMemberId;
    }

    @JSONField(name = "member_id")
    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    /**
     * expend_score is kept as a String exactly as received, so callers do any numeric parsing
     * themselves.
     */
    @JSONField(name = "expend_score")
    public String getExpendScore() {
        return mExpendScore;
    }

    @JSONField(name = "expend_score")
    public void setExpendScore(String expendScore) {
        mExpendScore = expendScore;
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

    @JSONField(name = "created_at")
    public String getCreatedAt() {
        return mCreatedAt;
    }

    @JSONField(name = "created_at")
    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout, and the Parcel constructor reads in exactly
        // this order; null strings are allowed and come back as null.
        dest.writeString(this.mId);
        dest.writeString(this.mActivityPeriods);
        dest.writeString(this.mMemberId);
        dest.writeString(this.mExpendScore);
        dest.writeString(this.mUserNicename);
        dest.writeString(this.mAvatarThumb);
        dest.writeString(this.mCreatedAt);
    }

    public JiFenLaiYuanBean(Parcel in) {
        this.mId = in.readString();
        this.mActivityPeriods = in.readString();
        this.mMemberId = in.readString();
        this.mExpendScore = in.readString();
        this.mUserNicename = in.readString();
        this.mAvatarThumb = in.readString();
        this.mCreatedAt = in.readString();
    }

    /**
     * Android finds this public static final field by its exact name when unparcelling.
     */
    public static final Creator<JiFenLaiYuanBean> CREATOR = new Creator<JiFenLaiYuanBean>() {
        @Override
        public JiFenLaiYuanBean createFromParcel(Parcel source) {
            return new JiFenLaiYuanBean(source);
        }

        @Override
        public JiFenLaiYuanBean[] newArray(int size) {
            return new JiFenLaiYuanBean[size];
        }
    };
}
